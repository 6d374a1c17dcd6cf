package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;

/**
 * Reports the sum of the values recorded in the window.
 */
public class SumAggregator extends AverageAggregator implements CountAggregatedMetric {
    @Override
    public MetricAggregatorType getAggregatorType() {
        return MetricAggregatorType.SUM;
    }

    @Override
    protected long currentValue() {
        return sum;
    }
}
