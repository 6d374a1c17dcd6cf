package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles;

/**
 * The algorithm used to compute percentile metrics.
 */
public enum PercentileMethod {
    METHOD_1_EXTENDED_PSQUARE_ALGORITHM,
    METHOD_2_QUANTILE_DIGEST_ALGORITHM
}
