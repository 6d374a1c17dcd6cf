/*
 * Keeps the parent's window bookkeeping and changes only the reported value to the window's
 * minimum.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;

/**
 * Reports the smallest value recorded in the window.
 */
public class MinAggregator extends AverageAggregator {
    @Override
    public MetricAggregatorType getAggregatorType() {
        return MetricAggregatorType.MIN;
    }

    @Override
    protected long currentValue() {
        // With nothing recorded, min still holds Long.MAX_VALUE from reset, so 0 is reported
        // instead; values 7, 2 and 5 report 2.
        return count == 0 ? 0L : min;
    }
}
