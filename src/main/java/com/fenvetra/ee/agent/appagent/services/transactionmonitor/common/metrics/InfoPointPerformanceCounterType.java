package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

/**
 * The performance counters recorded for an information point (a monitored method).
 */
public enum InfoPointPerformanceCounterType {
    AVERAGE_RESPONSE_TIME,
    CALLS_PER_MIN,
    ERRORS_PER_MIN,
    NUMBER_OF_CALLS,
    NUMBER_OF_ERRORS,
    AVERAGE_CPU_USED
}
