package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;

/**
 * Hands out accumulators that are not tied to a registered metric.
 */
public final class AccumulatorFactory {
    private AccumulatorFactory() {
    }

    /** An accumulator that drops every value, for metrics that are switched off. */
    public static MetricAccumulator getNoOpAccumulator() {
        return NullAggregator.getInstance();
    }
}
