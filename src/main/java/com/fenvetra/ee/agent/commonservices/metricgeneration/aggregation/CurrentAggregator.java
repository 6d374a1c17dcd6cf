package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;

/**
 * Reports the last value observed in the window.
 */
public class CurrentAggregator extends AverageAggregator implements ResettableAggregator, CurrentAggregatedMetric {
    @Override
    public MetricAggregatorType getAggregatorType() {
        return MetricAggregatorType.OBSERVATION;
    }

    @Override
    protected long currentValue() {
        return last;
    }

    /**
     * Drops what was observed, as after a reconnection to the controller.
     */
    @Override
    public void resetState() {
        reset();
    }
}
