package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

/**
 * How the values recorded for a metric in one reporting window are combined into the value reported.
 */
public enum MetricAggregatorType {
    AVERAGE,
    ADVANCED_AVERAGE,
    SUM,
    OBSERVATION,
    OBSERVATION_FOREVERINCREASING,
    PERCENTILE,
    MIN,
    MAX
}
