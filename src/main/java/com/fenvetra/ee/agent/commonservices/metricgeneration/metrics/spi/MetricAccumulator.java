/*
 * Receives aggregated statistics or a single counter value and reports its aggregator type.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

public interface MetricAccumulator
{
    void setStats(long sum, long occurrences, long min, long max);

    void setCounter(long newValue);

    MetricAggregatorType getAggregatorType();
}
