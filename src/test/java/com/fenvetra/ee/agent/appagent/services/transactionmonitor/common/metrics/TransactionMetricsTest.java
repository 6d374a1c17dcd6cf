/*
 * Checks TransactionMetrics, which holds a component's transaction counters inside a
 * DefaultMetricAggregation. The component id comes from a configuration channel proxy. The first
 * test feeds the calls, response time, error and stall counters and checks their values and
 * registration. The second test shows that the HTTP errors counter stays a NullAggregator until a
 * nonzero tier id is seen at onStart.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DefaultMetricAggregation;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.NullAggregator;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class TransactionMetricsTest {

    /**
     * The proxy reads this value on every getComponentID call, so a test can change the id between
     * calls.
     */
    private final long[] componentId = new long[1];

    private TransactionMetrics metrics(DefaultMetricAggregation registry) {
        IConfigurationChannel channel = (IConfigurationChannel) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { IConfigurationChannel.class }, (proxy, method, args) ->
                        method.getName().equals("getComponentID") ? componentId[0] : null);
        return new TransactionMetrics(registry, channel);
    }

    private static DefaultMetricAggregation registry() {
        // The sink proxy returns null for every method, and the aggregation gets 1000 as its third
        // argument.
        EventSink sink = (EventSink) Proxy.newProxyInstance(TransactionMetricsTest.class.getClassLoader(),
                new Class[] { EventSink.class }, (proxy, method, args) -> null);
        return new DefaultMetricAggregation(new LogWrapper(Logger.getLogger("test")), sink, 1000);
    }

    @Test(timeout = 10000)
    public void anEndedTransactionIsCountedWithItsResponseTimeErrorsAndStalls() throws Exception {
        componentId[0] = 7;
        DefaultMetricAggregation registry = registry();
        TransactionMetrics metrics = metrics(registry);

        // Two calls are counted as 1 each, and response times of 40 and 20 are recorded.
        metrics.getCallsPerMinCounter().recordValueIf(1L, true);
        metrics.getCallsPerMinCounter().recordValueIf(1L, true);
        metrics.getAverageResponseTimeCounter().recordValueIf(40, true);
        metrics.getAverageResponseTimeCounter().recordValueIf(20, true);
        metrics.getErrorsPerMinCounter().setCounter(1);
        metrics.getStallsCounter().setCounter(1);

        assertEquals(2, metrics.getCallsPerMinCounter().getCurrentValue());
        // (40 + 20) / 2 = 30.
        assertEquals(30, metrics.getAverageResponseTimeCounter().getCurrentValue());
        assertEquals(1, metrics.getErrorsPerMinCounter().getCurrentValue());
        assertEquals(1, metrics.getStallsCounter().getCurrentValue());
        // The calls counter is the same object the registry holds under the CounterDefinition's
        // metric name.
        assertSame(registry.findAggregation(new CounterDefinition(BTPerformanceCounterType.CALLS_PER_MIN).getMetricName()),
                metrics.getCallsPerMinCounter());
    }

    @Test(timeout = 10000)
    public void errorCountersWaitForTheTierId() {
        // Tier id 0 leaves the HTTP errors counter as the shared NullAggregator.
        componentId[0] = 0;
        TransactionMetrics metrics = metrics(registry());
        assertSame(NullAggregator.getInstance(), metrics.getHttpErrorsCounter());

        componentId[0] = 9;
        // After the id becomes 9, onStart swaps in a real aggregator that keeps the value set on
        // it.
        metrics.onStart();
        metrics.getHttpErrorsCounter().setCounter(1);
        assertNotSame(NullAggregator.getInstance(), metrics.getHttpErrorsCounter());
        assertEquals(1, metrics.getHttpErrorsCounter().getCurrentValue());
    }
}
