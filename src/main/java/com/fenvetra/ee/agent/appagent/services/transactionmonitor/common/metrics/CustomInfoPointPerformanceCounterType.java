package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

/**
 * How a custom information point metric (a value gathered from a monitored method) is rolled up.
 */
public enum CustomInfoPointPerformanceCounterType {
    AVERAGE,
    SUM
}
