/*
 * Drives a JDBC statement through to an exit call with no database, using proxied Connection,
 * Statement and DatabaseMetaData objects. The kernel's entry point registration fills the exit
 * call handler array, and the JDBC handler is started against a context stub that returns a real
 * RuleRegistry; the test first checks that the execute probe was registered. The prepare-statement
 * interceptor and the execute interceptor then run on one shared JdbcMonitor, and the resulting
 * call is read from the tracker's per-thread registry. The finally block clears the thread's call
 * state even when an assertion fails.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.PojoKernel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Statement;

import org.junit.Test;

/** A statement executed on a connection becomes a JDBC exit call to the database its connection url names. */
public class StatementExitCallTest {

    /**
     * The metadata proxy's getURL returns this, and the exit call's component id must equal it.
     */
    private static final String URL = "jdbc:mysql://db1.localhost:3306/shop";

    /**
     * Wraps Proxy.newProxyInstance and uses type.cast, so each stub comes back already typed, with
     * no unchecked cast.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(StatementExitCallTest.class.getClassLoader(), new Class<?>[]{type}, handler));
    }

    @Test(timeout = 10000)
    public void executedStatementIsACallToItsConnectionsDatabase() throws Exception {
        // The array is sized to every exit point type so that registration can fill slots by
        // ordinal; the test then reads only the JDBC slot.
        ExitCallHandler[] handlers = new ExitCallHandler[TransactionExitPointType.values().length];
        AgentContext.registerEntryPointMonitors(new PojoKernel(), null, handlers, new ConcurrentLongMap<String, ExitCallHandler>());
        final RuleRegistry registry = new RuleRegistry();
        // Context stub: methods returning RuleRegistry get the local registry, boolean methods get
        // false, and everything else gets null.
        handlers[TransactionExitPointType.JDBC.ordinal()].start(proxy(InstrumentationContext.class,
                (p, m, a) -> m.getReturnType() == RuleRegistry.class ? registry : m.getReturnType() == boolean.class ? false : null),
                new SnapshotConfig2());
        boolean executeRule = false;
        for (BciProbeHandle handle : registry.getAllHandles()) {
            // The |= keeps the flag true once any handle's probe class is the execute interceptor;
            // the loop never stops early.
            executeRule |= handle.getProbeClass() == StatementExecuteInterceptor.class;
        }
        assertTrue(executeRule);

        final DatabaseMetaData metaData = proxy(DatabaseMetaData.class, (p, m, a) -> m.getName().equals("getURL") ? URL : null);
        // Connection and Statement answer hashCode and equals by identity, because a proxy whose
        // hashCode returned null would fail on unboxing, and the tracker later looks calls up by
        // statement.
        final Connection connection = proxy(Connection.class, (p, m, a) -> m.getName().equals("getMetaData") ? metaData
                : m.getName().equals("hashCode") ? System.identityHashCode(p) : m.getName().equals("equals") ? p == a[0] : null);
        Statement statement = proxy(Statement.class, (p, m, a) -> m.getName().equals("getConnection") ? connection
                : m.getName().equals("hashCode") ? System.identityHashCode(p) : m.getName().equals("equals") ? p == a[0] : null);
        // the interceptors the JDBC rules bind work on the kernel's JDBC monitor
        JdbcMonitor monitor = new JdbcMonitor();
        // Ending prepareStatement with the statement proxy as the return value ties the SQL text
        // to that statement before execute runs.
        new PreparedStatementEntryInterceptor(monitor).onMethodEndTracked(null, connection, "Conn", "prepareStatement",
                new Object[]{"select * from orders"}, null, statement, 0);
        try {
            // Starting execute creates the exit call for the statement, using the URL its
            // connection's metadata reports.
            new StatementExecuteInterceptor(monitor).onMethodBeginTracked(statement, "Stmt", "execute", new Object[0], 0);

            // the tracker hands its per-thread calls to no one outside: read as its finishCall reads them
            Field contexts = JdbcCallTracker.class.getDeclaredField("contexts");
            contexts.setAccessible(true);
            // ThreadLocal.get reads only the current thread's registry, so this must run on the
            // thread that ran the execute interceptor.
            JdbcExitCall call = ((ThreadLocal<JdbcCallRegistry>) contexts.get(JdbcCallTracker.getInstance())).get().getCall(statement);
            assertEquals(URL, call.getComponentId());
            assertEquals("select * from orders", call.getDetailString());
        } finally {
            // The execute interceptor's call and the tracker's per-thread state are cleared in
            // finally, so nothing stays on this thread for later tests.
            StatementExecuteInterceptor.exitCall();
            JdbcCallTracker.clearCurrent();
        }
    }
}
