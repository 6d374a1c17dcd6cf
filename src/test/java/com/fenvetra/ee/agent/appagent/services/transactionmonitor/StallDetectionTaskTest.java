/*
 * Both tests build the same setup: a configuration channel proxy with component ID 7, an
 * initialized JavaAgent, and TransactionMetrics2 with counters registered and a stall
 * configuration set. The first test asks computeVerdict directly, for several elapsed times,
 * whether a transaction has stalled or been abandoned. The second runs the task over a map holding
 * one active transaction and collects what its observers are told. It swaps in a QuietMonitor
 * through TransactionMonitorHolder and sets SnapshotConfig.maxSnapshots to 0; both are global, so
 * the finally block restores them.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DefaultMetricAggregation;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.StallConfiguration;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** A running transaction is judged against its business transaction's response times: past the stall threshold it stalls, far past it it is abandoned. */
public class StallDetectionTaskTest {

    /**
     * Any interface is proxied over the given handler; type.cast checks the result against the
     * requested type.
     */
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test(timeout = 10000)
    public void stallAndAbandonThresholdsFollowTheAverageResponseTime() {
        // getComponentID answers 7L, boolean methods answer false, and every other method answers
        // null.
        IConfigurationChannel channel = proxy(IConfigurationChannel.class,
                (p, m, a) -> m.getName().equals("getComponentID") ? 7L : m.getReturnType() == boolean.class ? false : null);
        // the registered counters ask the kernel's adapter for its own counter
        new JavaAgent().initialize(System.getProperty("java.io.tmpdir"), null, new EntityFilter(), AgentType.APP_AGENT);
        // The aggregation logs to "test" and writes to an event sink whose methods do nothing; the
        // agent context proxy hands out the channel from getNodeInfo.
        TransactionMetrics2 metrics = new TransactionMetrics2(new DefaultMetricAggregation(new LogWrapper(Logger.getLogger("test")),
                proxy(EventSink.class, (p, m, a) -> null), 1000), 1L,
                proxy(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.class,
                        (p, m, a) -> m.getName().equals("getNodeInfo") ? channel : null));
        metrics.registerCounters(null);
        metrics.setStallConfiguration(new StallConfiguration(0, 3));
        // The transaction context uses id 42 over these metrics.
        TransactionContext checkout = new TransactionContext(42L, metrics, null);
        // No active map and no snapshot manager are given, because computeVerdict is called
        // directly; the threshold provider answers null to everything.
        StallDetectionTask task = new StallDetectionTask(null, channel, proxy(ThresholdProvider.class, (p, m, a) -> null), null);

        // fewer than three calls of the business transaction: no threshold yet
        metrics.getAverageResponseTime().addValue(100);
        // With one sample of 100 recorded, even 5000 ms of running gives no verdict.
        assertNull(task.computeVerdict(checkout, 5000));

        metrics.getAverageResponseTime().addValue(100);
        metrics.getAverageResponseTime().addValue(100);
        // With three samples of 100, 90 ms gives no verdict, 150 ms gives STALL and 700 ms gives
        // ABANDONED.
        assertNull(task.computeVerdict(checkout, 90));
        assertEquals(ThresholdCompareResult.Result.STALL, task.computeVerdict(checkout, 150).getResult());
        assertEquals(ThresholdCompareResult.Result.ABANDONED, task.computeVerdict(checkout, 700).getResult());
    }

    /** The running monitor, made without its constructor (it stops at a hidden system property name); it releases nothing. */
    static class QuietMonitor extends TransactionMonitor {
        /**
         * Does nothing, so an abandoned transaction leaves no further effect on the monitor.
         */
        @Override
        public void onTransactionAbandoned(TransactionContext2 transactionContext, ThreadExecutionContext executionContext) {
        }
    }

    @Test(timeout = 10000)
    public void abandonedTransactionIsToldToObservers() throws Exception {
        IConfigurationChannel channel = proxy(IConfigurationChannel.class,
                (p, m, a) -> m.getName().equals("getComponentID") ? 7L : m.getReturnType() == boolean.class ? false : null);
        new JavaAgent().initialize(System.getProperty("java.io.tmpdir"), null, new EntityFilter(), AgentType.APP_AGENT);
        TransactionMetrics2 metrics = new TransactionMetrics2(new DefaultMetricAggregation(new LogWrapper(Logger.getLogger("test")),
                proxy(EventSink.class, (p, m, a) -> null), 1000), 1L,
                proxy(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.class,
                        (p, m, a) -> m.getName().equals("getNodeInfo") ? channel : null));
        metrics.registerCounters(null);
        metrics.setStallConfiguration(new StallConfiguration(0, 3));
        // Three samples of 100, as in the first test, so a threshold exists.
        for (int i = 0; i < 3; i++) metrics.getAverageResponseTime().addValue(100);
        TransactionContext checkout = new TransactionContext(42L, metrics, null);
        // Any method whose name ends in "Context" returns checkout; hashCode is fixed at 1 and
        // equals compares identity, so the proxy works as a map key; boolean methods answer false
        // and all others null.
        TransactionContext2 running = proxy(TransactionContext2.class, (p, m, a) -> m.getName().endsWith("Context") ? checkout
                : m.getName().equals("hashCode") ? 1 : m.getName().equals("equals") ? (Object) (p == a[0]) : m.getReturnType() == boolean.class ? false : null);
        ConcurrentLongMap<TransactionContext2, ThreadExecutionContext> active = new ConcurrentLongMap<TransactionContext2, ThreadExecutionContext>();
        // running for ten seconds against a 100 ms average: abandoned
        active.put(running, new ThreadExecutionContext(null, System.currentTimeMillis() - 10000, null));

        // sun.misc.Unsafe is reached by reflection so that objects can be allocated without their
        // constructors.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        java.lang.reflect.Method allocate = unsafeField.getType().getMethod("allocateInstance", Class.class);
        // The channel proxy answers true to every call, and the snapshot manager is allocated
        // without a constructor, so its fields hold their defaults.
        StallDetectionTask task = new StallDetectionTask(active, proxy(IConfigurationChannel.class, (p, m, a) -> true),
                proxy(ThresholdProvider.class, (p, m, a) -> null), (SnapshotManager) allocate.invoke(unsafeField.get(null), SnapshotManager.class));
        List<Object> told = new ArrayList<Object>();
        // Each notification's second argument, the abandoned transaction, is kept in order.
        task.addObserver((observable, abandoned) -> told.add(abandoned));
        // The current monitor is saved so that the finally block can register it back.
        TransactionMonitor monitor = AgentLocator.getTransactionMonitor();
        int maxSnapshots = SnapshotConfig.maxSnapshots;
        try {
            TransactionMonitorHolder.getInstance().register((TransactionMonitor) allocate.invoke(unsafeField.get(null), QuietMonitor.class));
            SnapshotConfig.maxSnapshots = 0; // no abandon snapshot is taken
            // The run scans the active map, where the ten-second transaction is past the abandon
            // threshold.
            task.run();
        } finally {
            // The saved monitor is registered back even if the run threw.
            TransactionMonitorHolder.getInstance().register(monitor);
            SnapshotConfig.maxSnapshots = maxSnapshots;
        }
        // Exactly one notification was sent, and it carried the map's key itself.
        assertEquals(Collections.singletonList(running), told);
    }
}
