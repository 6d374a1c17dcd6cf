/*
 * Checks that heap use staying over its limit after a garbage collection turns off tracking of
 * async activity, driving the monitor by hand through a probe whose numbers the test sets. Each
 * test first passes TRUE to update and then calls run to take a first reading and schedule a
 * follow-up check. It then calls checkMemory directly rather than waiting for that schedule.
 * AgentContext.asyncActivityEnabled is static and shared, so setUp turns it on and tearDown turns
 * it off, keeping each test's result from reaching the next one.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.MemoryProbe;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.lang.management.MemoryUsage;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MemoryUsageMonitorTest {

    /**
     * Memory probe whose used bytes and collection count are plain fields the tests assign.
     * Committed and max are fixed at 100, so used reads directly as a share of the pool, for
     * example 92 of 100.
     */
    static class Probe implements MemoryProbe {
        long used;
        long collections;

        public MemoryUsage getMemoryUsage() {
            // MemoryUsage rejects used above committed with IllegalArgumentException, so
            // probe.used must stay between 0 and 100 here.
            return new MemoryUsage(0L, used, 100L, 100L);
        }

        public long getCollectionCount() {
            return collections;
        }

        public long getCollectionTime() {
            return 0L;
        }
    }

    private final Probe probe = new Probe();
    private MemoryUsageMonitor monitor;

    @Before
    public void setUp() {
        LogConfigFacade.configureAndGet(new PrintStreamLogger("debug"));
        // The proxy answers every call with null. A method returning a primitive would therefore
        // throw NullPointerException when its result is unboxed.
        final IConfigManager configManager = (IConfigManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IConfigManager.class}, (proxy, method, args) -> null);
        final IKernel kernel = new IKernel() {
            public IConfigManager getConfigManager() {
                return configManager;
            }

            public String getInstallDir() {
                return null;
            }

            public AgentSession getLifeCycleManager() {
                return null;
            }
        };
        // The kernel is handed over through a supplier, so the monitor reaches the config manager
        // only when it asks for it.
        monitor = new MemoryUsageMonitor(() -> kernel, probe);
        AgentContext.asyncActivityEnabled = true;
    }

    @After
    public void tearDown() {
        AgentContext.asyncActivityEnabled = false;
    }

    /** Tenured use over its threshold, confirmed after a collection: async activity is no longer tracked. */
    @Test(timeout = 10000)
    public void tenuredBreachAfterCollectionStopsAsyncTracking() {
        // Passes TRUE to update, as a configuration notice would, before the first reading is
        // taken.
        monitor.update(null, Boolean.TRUE);
        probe.used = 92L;
        probe.collections = 1L;
        // First reading is 92 of 100 with one collection counted; the assertions below show that
        // this arms a scheduled check.
        monitor.run();
        assertTrue(monitor.checkScheduled);
        assertNotNull(monitor.checkTask);

        // The count moves from 1 to 2, so a collection has happened since the high reading was
        // seen, and checkMemory reads usage again.
        probe.collections = 2L;
        monitor.checkMemory();

        assertFalse(AgentContext.asyncActivityEnabled);
        assertFalse(monitor.checkScheduled);
        assertNull(monitor.checkTask);
    }

    /** Without a collection since the breach the thresholds are not read again: the check goes on. */
    @Test(timeout = 10000)
    public void breachWithoutCollectionKeepsChecking() {
        monitor.update(null, Boolean.TRUE);
        probe.used = 99L;
        probe.collections = 5L;
        monitor.run();

        // The collection count is still 5, the same as at run, so no collection has happened since
        // the 99 of 100 reading.
        monitor.checkMemory();

        assertTrue(monitor.checkScheduled);
        assertTrue(AgentContext.asyncActivityEnabled);
        // Cancels the scheduled check so it cannot keep running after the test ends.
        monitor.checkTask.cancel(false);
    }
}
