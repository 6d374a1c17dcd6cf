/*
 * Checks that when TransactionListener finishes a stalled transaction, its TransactionMetrics2
 * counts one call, adds the elapsed time and counts one stall. It also checks that the stall
 * counter is the object held in the metric aggregation under the expected definition. A
 * TransactionMonitor is created without its constructor, given its observer and percentile fields
 * by reflection, initialised with a channel proxy and registered in TransactionMonitorHolder. The
 * finally block clears the holder, so later tests start without this monitor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PerformanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DefaultMetricAggregation;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileMethod;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileMethodHolder;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

/** A business transaction's end as its listener records it: the call, its response time and a stall the stall check flagged. */
public class TransactionListenerTest {

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /**
     * The field is looked up on TransactionMonitor, not on target's class, so only fields declared
     * there can be set.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = TransactionMonitor.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test(timeout = 10000)
    public void endedStalledTransactionIsCountedInItsRegisteredMetrics() throws Exception {
        // getComponentID answers 7, which reappears as the component of the expected stall
        // counter; boolean methods answer false and all others null.
        IConfigurationChannel channel = proxy(IConfigurationChannel.class,
                (p, m, a) -> m.getName().equals("getComponentID") ? 7L : m.getReturnType() == boolean.class ? false : null);
        if (AgentContext.getInstance() == null) { // ThreadMonitorContext's static state reads the current context
            new AgentContext(null);
        }
        // the registered counters ask the kernel's adapter for its own counter
        new JavaAgent().initialize(System.getProperty("java.io.tmpdir"), null, new EntityFilter(), AgentType.APP_AGENT);
        // TransactionMonitor's constructor reads a system property whose (hidden) name is empty: its state is set as it would set it
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        // theUnsafe is a static field, so get takes null.
        Object unsafe = unsafeField.get(null);
        // allocateInstance creates the object without running a constructor, leaving every field
        // at its default until the set calls below fill three of them.
        TransactionMonitor monitor = (TransactionMonitor) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, TransactionMonitor.class);
        set(monitor, "requestObserver", new RequestOutcomeCounter());
        set(monitor, "statisticsObserver", new RequestOutcomeCounter());
        set(monitor, "percentileMethodHolder", new PercentileMethodHolder(PercentileMethod.METHOD_1_EXTENDED_PSQUARE_ALGORITHM));
        // init gets a config manager proxy whose getIConfigChannel returns the channel above; the
        // other five arguments are null.
        monitor.init(proxy(IConfigManager.class, (p, m, a) -> m.getName().equals("getIConfigChannel") ? channel : null),
                null, null, null, null, null);
        // From here the holder hands out this monitor; the finally block undoes this by
        // registering null.
        TransactionMonitorHolder.getInstance().register(monitor);
        try {
            // The aggregation is where the counters registered below are found again with
            // findAggregation.
            DefaultMetricAggregation registry = new DefaultMetricAggregation(new LogWrapper(Logger.getLogger("test")),
                    proxy(EventSink.class, (p, m, a) -> null), 1000);
            // The id 1L passed here is also passed to toMetricDefinition below, so both refer to
            // the same transaction id.
            TransactionMetrics2 metrics = new TransactionMetrics2(registry, 1L, monitor);
            // registerCounters puts the counters into the aggregation; the stall counter checked
            // at the end must come from this call.
            metrics.registerCounters(null);
            ThreadMonitorContext request = new ThreadMonitorContext(new TransactionContext(42L, metrics, null),
                    Thread.currentThread(), proxy(AgentServices.class, (p, m, a) -> m.getReturnType() == long.class ? 0L
                            : m.getName().equals("getRequestMatcher") ? (AgentServices.RequestMatcher) (id, low, high) -> false : null), null);
            TransactionListener listener = new TransactionListener(request);
            // Starts the timing that finishTransaction later returns as elapsed.
            listener.markStart(null);
            request.setStallMessage("stalled");

            // With a single call, the response time sum must equal this one call's elapsed time.
            int elapsed = listener.finishTransaction(request, null);

            assertEquals(1, metrics.getCallsCount());
            assertEquals(elapsed, metrics.getAverageResponseTimeSum());
            assertEquals(1, metrics.getStallTotal());
            // A metric definition is rebuilt from component 7, the stall counter type and id 1;
            // finding the same counter object shows registerCounters stored it under that
            // definition.
            assertSame(metrics.getStallCount(), registry.findAggregation(
                    new PerformanceCounter(7L, BTPerformanceCounterType.NUMBER_OF_STALLS, null).toMetricDefinition(1L)));
        } finally {
            TransactionMonitorHolder.getInstance().register(null);
        }
    }
}
