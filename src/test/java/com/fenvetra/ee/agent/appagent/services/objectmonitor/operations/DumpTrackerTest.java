/*
 * Checks that DumpTracker expires an operation that has no memory request. A real MemoryMonitor2
 * is built from proxies that return null, and the tracker is given one DEEP_SIZE record. A single
 * ExpiryTask run must stop tracking id 7 and report the record's value 42 as SUCCESSFUL.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.ReportFlusherImpl;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import com.fenvetra.ee.util.spi.TaskScheduler;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class DumpTrackerTest {

    /**
     * Every proxy method returns null; a method declared to return a primitive would then throw
     * NullPointerException, so the code under test must not call such methods on these stubs.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    /** An operation whose memory request is gone still expires: it is dropped and reported successful. */
    @Test(timeout = 10000)
    public void operationWithoutRequestExpires() {
        MemoryMonitor2 monitor = new MemoryMonitor2(stub(IConfigurationChannel.class),
                LogConfigFacade.configureAndGet(new PrintStreamLogger("test")), stub(InstrumentationContext.class),
                new AgentKernelContext(new JavaAgent()), stub(KernelHandle.class), null, new ReportFlusherImpl(), null, null);
        DumpTracker tracker = new DumpTracker(monitor, stub(InstrumentationContext.class), stub(TaskScheduler.class));
        // The record is created 10 ms in the past and is expected to be past its expiry when
        // ExpiryTask runs.
        tracker.register(Collections.singletonList(new OperationRecord(7L, System.currentTimeMillis() - 10L, 0L,
                OperationInfo.OperationType.DEEP_SIZE, 42L)));

        new ExpiryTask(tracker).run();

        assertFalse(tracker.isTracked(7L));
        // Statuses are keyed by the record's last constructor value, 42, not by its id, 7.
        assertEquals(Collections.singletonMap(42L, AppAgentOperationStatus.SUCCESSFUL), tracker.drainStatuses());
    }
}
