package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

/**
 * The response time statistics of a business transaction its slow / very slow thresholds are
 * computed from.
 */
interface ThresholdStatistics {

    /** Whether there are response times to compute thresholds from. */
    boolean hasData();

    /** Whether the statistics blend the history of the evaluation window with the current values. */
    boolean isBlended();

    /** The average response time over the evaluation window. */
    float getMovingAverage();

    /** The average to use when the moving average is not available (zero). */
    float getFallbackAverage();

    float getStandardDeviation();

    /** The minutes of history the statistics cover. */
    int getAvailableMinutes();
}
