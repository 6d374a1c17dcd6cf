/*
 * Presents a TransactionMetrics2 as ThresholdStatistics. The averages and the deviation are read
 * straight from the metrics, and the available minutes come from the aggregation's own window when
 * it reports a positive one. These statistics are never blended.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.ConfigurableAggregator;

/**
 * The current response time statistics of a business transaction: those of its advanced average
 * response time aggregation.
 */
class CurrentStatistics implements ThresholdStatistics {
    protected final TransactionMetrics2 metrics;

    CurrentStatistics(TransactionMetrics2 metrics) {
        this.metrics = metrics;
    }

    @Override
    public boolean hasData() {
        // Check this before the other getters: they dereference metrics without a null check.
        return metrics != null && metrics.hasAverageResponseTime();
    }

    @Override
    public boolean isBlended() {
        return false;
    }

    @Override
    public float getMovingAverage() {
        return metrics.getAverageResponseTimeValue();
    }

    @Override
    public float getFallbackAverage() {
        return metrics.getAverageResponseTimeSum();
    }

    @Override
    public float getStandardDeviation() {
        return metrics.getAverageResponseTimeDeviation();
    }

    @Override
    public int getAvailableMinutes() {
        AggregatedMetric averageResponseTime = metrics.getAverageResponseTime();
        if (averageResponseTime instanceof ConfigurableAggregator) {
            // An aggregator set to 15 minutes gives 15. A value of 0 or less, or an aggregation
            // that is no ConfigurableAggregator, falls back to EVALUATION_MINUTES.
            int minutes = ((ConfigurableAggregator) averageResponseTime).getEvaluationMinutes();
            if (minutes > 0) {
                return minutes;
            }
        }
        return TransactionMetrics2.EVALUATION_MINUTES;
    }
}
