/*
 * Tests CorrelationStoreImpl as the AgentContext's correlation registry, with transaction records
 * turned on. setUp installs a fresh store and a correlation service that appends each rename as
 * old->new to a buffer, and tearDown clears all three. A ThreadMonitorContext built by newContext
 * has a transaction record and is in the store from the start. Registering it under an incoming
 * guid re-keys it, keeps its record and passes the rename on. With no service set, the getter
 * yields the installed AgentTransactionMonitor. Two tests put a bare TransactionMonitor in the
 * holder and register null again in finally.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Correlation across tiers: a transaction's record in the correlation store, by guid or by the incoming header's name. */
public class CorrelationStoreImplTest {

    private CorrelationStoreImpl store;
    private AgentServices agentContext;
    /**
     * Collects each rename that the correlation service receives, written as old guid, arrow, new
     * guid.
     */
    private final StringBuilder renamed = new StringBuilder();

    @Before
    public void setUp() {
        // Constructed only for its effect; the new instance is not kept.
        new AgentContext(null);
        agentContext = new AgentServices() {
            public RequestMatcher getRequestMatcher() {
                return (requestId, lowerBound, upperBound) -> false;
            }

            public long getLowerBound() {
                return 0L;
            }

            public long getUpperBound() {
                return 0L;
            }

            public InterceptionState getInterceptionState() {
                return null;
            }
        };
        store = new CorrelationStoreImpl();
        AgentContext.correlationRegistry = store;
        AgentContext.transactionRecordsEnabled = true;
        // The lambda receives the old and the new guid and records them as one rename.
        TransactionMonitorServices.setCorrelationService((oldGuid, newGuid) -> renamed.append(oldGuid).append("->").append(newGuid));
    }

    @After
    public void tearDown() {
        AgentContext.correlationRegistry = null;
        AgentContext.transactionRecordsEnabled = false;
        TransactionMonitorServices.setCorrelationService(null);
    }

    private ThreadMonitorContext newContext() {
        // Transaction id 1, POJO entry point and business transaction 7 named bt, which is also
        // the context's first key, so a rename starts from bt.
        TransactionContext bt = new TransactionContext(1L, TransactionEntryPointType.POJO, 7L, "bt", null, null, null);
        return new ThreadMonitorContext(bt, Thread.currentThread(), agentContext, null);
    }

    @Test(timeout = 10000)
    public void contextContinuedFromHeaderIsKeptUnderTheHeaderName() {
        ThreadMonitorContext context = newContext();
        TransactionRecord record = context.getTransactionRecord();
        assertNotNull(record);

        // Re-keying under the caller's guid must keep the record object and produce exactly one
        // rename, bt->guid-from-caller.
        store.register(context, "guid-from-caller");

        assertSame(record, context.getTransactionRecord());
        assertEquals("guid-from-caller", context.getTransactionKey());
        assertSame(context, store.find(record));
        assertEquals("bt->guid-from-caller", renamed.toString());
    }

    @Test(timeout = 10000)
    public void currentTransactionIsNamedByItsGuid() throws Exception {
        ThreadMonitorContext context = newContext();
        context.getExitCalls().add(new CallerChainEntry("orders-db", "JDBC"));
        java.lang.reflect.Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        // allocateInstance yields a Running without running any constructor; only its current
        // field is set afterwards.
        Running running = (Running) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(Running.class);
        running.current = context;
        TransactionMonitorHolder.getInstance().register(running);
        try {
            // store.getName reaches the current transaction through the registered monitor, so it
            // must equal the record's own name.
            assertEquals(context.getTransactionRecord().getName(), store.getName());
        } finally {
            TransactionMonitorHolder.getInstance().register(null);
        }
    }

    /** The running monitor as the store reaches it: the transaction the thread runs. */
    static class Running extends TransactionMonitor {
        /**
         * The context that getCurrentTransaction returns; null until a test sets it.
         */
        ThreadMonitorContext current;
        @Override public ThreadMonitorContext getCurrentTransaction() { return current; }
    }

    @Test(timeout = 10000)
    public void transactionLeavesTheStore() {
        ThreadMonitorContext context = newContext();
        TransactionRecord record = context.getTransactionRecord();

        // A new context is in the store as soon as it exists, yet find by its record gives null
        // until the context is registered under a guid.
        assertTrue(store.contains(context));
        assertNull(store.find(record));
        // A context built without a transaction context is not held.
        assertFalse(store.contains(new ThreadMonitorContext(null, Thread.currentThread(), agentContext, null)));
    }

    @Test(timeout = 10000)
    public void rekeyReachesTheRunningThreadTransactionContext() throws Exception {
        // no service set: the re-key goes to the installed AgentTransactionMonitor (the bootstrap installs it)
        TransactionMonitorServices.setCorrelationService(null);
        // the running monitor, allocated bare: its constructor reads a system property under a hidden (empty) name
        java.lang.reflect.Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        TransactionMonitorHolder.getInstance().register((TransactionMonitor) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(TransactionMonitor.class));
        // One proxy implements both interfaces and answers null to every call; 30, 300 and the
        // store complete the monitor's arguments.
        Object none = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IConfigManager.class, TaskScheduler.class}, (p, m, a) -> null);
        AgentContext.transactionMonitor = new AgentTransactionMonitor((IConfigManager) none, (TaskScheduler) none, 30, 300, null, store);
        try {
            ThreadMonitorContext context = newContext();
            store.register(context, "guid-from-caller");
            assertSame(AgentContext.transactionMonitor, TransactionMonitorServices.getCorrelationService());
            // The re-key still takes effect: the context's key changes and find by its record
            // returns the context.
            assertEquals("guid-from-caller", context.getTransactionKey());
            assertSame(context, store.find(context.getTransactionRecord()));
        } finally {
            AgentContext.transactionMonitor = null;
            TransactionMonitorHolder.getInstance().register(null);
        }
    }
}
