/*
 * Declares the agent's metric-reporting contract: access to a registry and a collector, lifecycle
 * calls (flush, close, start, stop), creation of a metric with explicit aggregation and rollup
 * rules, and record methods that take a metric by name with either one value or values the caller
 * has already combined.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.metricgeneration.MetricCollector;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

/**
 * Records the agent's metric values, aggregated and sent to the controller on its schedule.
 */
public interface MetricSender {
    MetricRegistry getRegistry();

    void flush();

    void close();

    /** Starts collecting metric values (again), with fresh aggregates. */
    void start();

    /** Stops collecting metric values until {@link #start()}. */
    void stop();

    /**
     * Fixes a metric's aggregator, time rollup, cluster rollup and hole handling when it is
     * created; failure is reported through any of three checked exceptions.
     */
    MetricAccumulator createMetric(String name, MetricAggregatorType aggregator, MetricTimeRollupType timeRollup,
            MetricClusterRollupType clusterRollup, MetricHoleHandlingType holeHandling)
            throws MetricException, MetricConfigException, MetricStoreException;

    MetricCollector getMetricsAggregator();

    void recordAverage(String metricName, long value);

    void recordSum(String metricName, long value);

    void recordObservation(String metricName, long value);

    /**
     * The caller has already combined the values: cumulativeValue with the number of occurrences
     * it covers, plus their min and max. Unlike createMetric, neither this method nor recordValue
     * takes a hole handling type.
     */
    void recordAggregate(String metricName, long cumulativeValue, long occurrences, long min, long max,
            MetricAggregatorType aggregator, MetricTimeRollupType timeRollup, MetricClusterRollupType clusterRollup);

    /**
     * Single value with its aggregator and both rollups given per call, where recordAverage,
     * recordSum and recordObservation take only the name and value.
     */
    void recordValue(String metricName, long value, MetricAggregatorType aggregator, MetricTimeRollupType timeRollup,
            MetricClusterRollupType clusterRollup);
}
