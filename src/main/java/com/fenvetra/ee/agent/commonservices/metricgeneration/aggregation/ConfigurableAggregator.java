package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;

/**
 * Reports the average of the statistics handed to it, sums and counts gathered elsewhere included.
 */
public class ConfigurableAggregator extends AverageAggregator {
    @Override
    public MetricAggregatorType getAggregatorType() {
        return MetricAggregatorType.ADVANCED_AVERAGE;
    }

    @Override
    protected long currentValue() {
        return count == 0 ? 0L : sum / count;
    }
}
