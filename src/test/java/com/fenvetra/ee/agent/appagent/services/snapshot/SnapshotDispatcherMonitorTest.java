/*
 * Checks that the snapshot debug event for a sent request segment carries the business transaction
 * the monitor resolves for that segment's id. The monitor is allocated without running its
 * constructor and given a registry proxy that records every id asked of getById and returns a
 * checkout transaction. A listener on the shared AgentDebugEventSender collects events, and the
 * sender's run is called on the test thread so delivery happens before the assertions.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BusinessTransactionRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugEvent;
import com.fenvetra.ee.agent.debug.events.AgentDebugSnapshotEvent;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A request segment being sent: the snapshot dispatcher's debug listeners see the business transaction the
 * running transaction monitor (the request context provider SnapshotConfig.start hands the manager) knows by
 * the segment's id.
 */
public class SnapshotDispatcherMonitorTest {

    @Test(timeout = 10000)
    public void aSentSegmentIsReportedWithTheMonitorsBusinessTransaction() throws Exception {
        LogConfigFacade.configureAndGet(new PrintStreamLogger("snapshot"));
        final TransactionContext checkout = new TransactionContext(3L, TransactionEntryPointType.SERVLET, "checkout", null);
        final List<Long> asked = new ArrayList<Long>();
        // No constructor runs here, so every field stays at zero, false or null until set; only
        // the registry is set next.
        TransactionMonitor monitor = allocate(TransactionMonitor.class);
        monitor.setBusinessTransactionRegistry((BusinessTransactionRegistry) Proxy.newProxyInstance(
                BusinessTransactionRegistry.class.getClassLoader(), new Class<?>[]{BusinessTransactionRegistry.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getById")) {
                        asked.add((Long) args[0]);
                        return checkout;
                    }
                    return null;
                }));
        // Only the monitor is passed in and every other dispatcher dependency is null, so the
        // notification path under test must not touch them.
        SnapshotDispatcher dispatcher = new SnapshotDispatcher(null, null, null, null, null, monitor, null);
        final List<AgentDebugEvent> seen = new ArrayList<AgentDebugEvent>();
        AgentDebugEventSender.getInstance().registerListener(event -> {
            seen.add(event);
            return null;
        });
        RequestSegmentData segment = new RequestSegmentData();
        segment.setBusinessTransactionId(42L);
        // hasSnapshotListeners is static and shared. It is turned on only around this call and
        // cleared in finally, so a failure cannot leave it on for later tests in the same JVM.
        AgentDebugEventSender.hasSnapshotListeners = true;
        try {
            dispatcher.notifyListeners(segment, monitor);
            AgentDebugEventSender.getInstance().run();
        } finally {
            AgentDebugEventSender.hasSnapshotListeners = false;
        }
        // The registry was asked for the segment's id, 42, not the transaction's own id, 3.
        assertEquals(Long.valueOf(42L), asked.get(0));
        assertEquals(1, seen.size());
        assertTrue(seen.get(0) instanceof AgentDebugSnapshotEvent);
        assertSame(segment, ((AgentDebugSnapshotEvent) seen.get(0)).getEventObject());
        // The transaction name in the event's text shows that the monitor's lookup reached the
        // event; the same text serves as the failure message.
        assertTrue(seen.get(0).toString(), seen.get(0).toString().contains("checkout"));
    }

    // TransactionMonitor's constructor reads a system property whose (hidden) name is empty
    private static <T> T allocate(Class<T> type) throws Exception {
        // Reaches the sun.misc.Unsafe singleton through its private static field.
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        // allocateInstance creates an instance without running any constructor; calling it through
        // reflection avoids any compile-time reference to the Unsafe type.
        return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }
}
