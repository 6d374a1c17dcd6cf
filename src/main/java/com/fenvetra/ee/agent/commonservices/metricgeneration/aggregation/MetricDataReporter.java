package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * Takes metric values off the recording thread: a value recorded here is added to its aggregation later,
 * by the reporter's periodic flush.
 */
public interface MetricDataReporter {
    /**
     * Records one value of a metric.
     */
    void recordMetric(long value, AggregatedMetric metric);

    /**
     * Hands the values the current thread still keeps to the flush task.
     */
    void flushCurrentThread();

    /**
     * Drops every value not yet added.
     */
    void reset();
}
