/*
 * Keeps the parent's window bookkeeping and changes only the reported value to the window's
 * maximum.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;

/**
 * Reports the largest value recorded in the window.
 */
public class MaxAggregator extends AverageAggregator {
    @Override
    public MetricAggregatorType getAggregatorType() {
        return MetricAggregatorType.MAX;
    }

    @Override
    protected long currentValue() {
        // With nothing recorded, max still holds Long.MIN_VALUE from reset, so 0 is reported
        // instead; values 3, 9 and 4 report 9.
        return count == 0 ? 0L : max;
    }
}
