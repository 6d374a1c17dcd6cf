/*
 * Runs a failing JDBC call through JdbcCallTracker on a thread whose registered monitor exposes a
 * proxy transaction with snapshots enabled. It checks that the failure reaches the snapshot
 * session as a SnapshotExitCall carrying one error. startCall and reportError get the same
 * statement object, and the finally block calls clearCurrent and registers the previous monitor
 * again. allocate creates the Monitor without running its constructor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ExceptionFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class JdbcCallTrackerTest {

    /** A failed JDBC call of a transaction with a snapshot leaves an exit call that counts the error. */
    @Test(timeout = 10000)
    public void failedCallIsAnExitCallWithItsError() throws Exception {
        // A one-slot array lets the anonymous session hand out the exit call it receives.
        final SnapshotExitCall[] added = new SnapshotExitCall[1];
        // All constructor arguments are null; only addExitCall is overridden, and it keeps the
        // call and reports it as added.
        final SnapshotSession session = new SnapshotSession(null, null, null, null, null, null, null) {
            @Override public boolean addExitCall(SnapshotExitCall call) { added[0] = call; return true; }
        };
        Monitor monitor = allocate(Monitor.class);
        // The proxy returns the session and true for isSnapshotEnabled; other boolean methods get
        // false and int methods 0, so no primitive return receives null; everything else gets
        // null.
        monitor.transaction = (TransactionContext2) Proxy.newProxyInstance(TransactionContext2.class.getClassLoader(),
                new Class[] { TransactionContext2.class }, (p, m, a) -> m.getName().equals("getSnapshotSession") ? session
                        : m.getName().equals("isSnapshotEnabled") ? Boolean.TRUE
                        : m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? 0 : null);
        // Kept for the finally block.
        TransactionMonitor running = TransactionMonitorHolder.getMonitor();
        TransactionMonitorHolder.getInstance().register(monitor);
        if (AgentContext.getInstance() == null) new AgentContext(null);
        // as ErrorCollector's constructor sets it
        ErrorHandling.setThrowableFilter(new ExceptionFilter()::isIgnored);
        // The same object goes to startCall and reportError so that both refer to one call.
        Object statement = new Object();
        try {
            JdbcCallTracker.startCall(statement, "select * from orders", "db1");
            JdbcCallTracker.reportError(statement, "Stmt", "execute", new IllegalStateException("db down"));
            assertNotNull(added[0]);
            assertEquals(1, added[0].getErrorCount());
            assertNotNull(added[0].getErrorDetails());
        } finally {
            // Clears the tracker's current call so it cannot carry over into a later test on this
            // thread.
            JdbcCallTracker.clearCurrent();
            TransactionMonitorHolder.getInstance().register(running);
        }
    }

    /** The running monitor as the tracker reaches it: the thread's transaction, errors taken and dropped. */
    static class Monitor extends TransactionMonitor {
        TransactionContext2 transaction;
        @Override public TransactionContext2 getTransactionContext() { return transaction; }
        /**
         * The error reporter discards each ErrorInfo, so the error shows up only in the exit call.
         */
        @Override public ErrorReporter getErrorReporter() { return errorInfo -> { }; }
    }

    // TransactionMonitor's constructor reads a system property whose (hidden) name is empty
    private static <T> T allocate(Class<T> type) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        // allocateInstance skips every constructor, so fields keep their default values until the
        // test sets them; cast gives the result the requested type.
        return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }
}
