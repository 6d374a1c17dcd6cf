package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * A listener on an aggregation of metrics in memory.
 * 
 *
 */
public interface AggregationListener {
    /**
     * Invoked when the aggregation starts.
     */
    void start();

    /**
     * Invoked when the aggregation stops.
     */
    void stop();

    /**
     * Called with a sampled aggregated metric.
     *
     * @param idCounter the current id counter
     * @param am the sampled aggregated metric
     */
    void onSample(long idCounter, AggregatedMetric am);
}
