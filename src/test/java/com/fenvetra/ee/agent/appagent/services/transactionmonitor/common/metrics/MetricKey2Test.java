/*
 * Checks the MetricDefinition that MetricKey2.buildMetric makes from a component id and a
 * BTPerformanceCounterType. The test covers the aggregator type and time rollup for four counters,
 * and checks that names differ by counter and by component.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

import org.junit.Test;

public class MetricKey2Test {

    @Test
    public void aTransactionsCallsErrorsResponseTimeAndStallsBecomeMetricsOfItsComponent() {
        // All four definitions are built for component 42, so only the counter differs among them.
        MetricDefinition calls = new MetricKey2(42, BTPerformanceCounterType.CALLS_PER_MIN).buildMetric();
        MetricDefinition errors = new MetricKey2(42, BTPerformanceCounterType.ERRORS_PER_MIN).buildMetric();
        MetricDefinition time = new MetricKey2(42, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME).buildMetric();
        MetricDefinition stalls = new MetricKey2(42, BTPerformanceCounterType.NUMBER_OF_STALLS).buildMetric();

        // Calls are summed within an interval and averaged over time, errors are averaged over
        // time, response time is averaged within an interval, and stalls are summed over time.
        assertEquals(MetricAggregatorType.SUM, calls.getAggregatorType());
        assertEquals(MetricTimeRollupType.AVERAGE, calls.getTimeRollup());
        assertEquals(MetricTimeRollupType.AVERAGE, errors.getTimeRollup());
        assertEquals(MetricAggregatorType.AVERAGE, time.getAggregatorType());
        assertEquals(MetricTimeRollupType.SUM, stalls.getTimeRollup());
        // The name must change with the counter and with the component id (42 against 43).
        assertNotEquals(calls.getName(), errors.getName());
        assertNotEquals(calls.getName(), new MetricKey2(43, BTPerformanceCounterType.CALLS_PER_MIN).buildMetric().getName());
    }
}
