package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

/**
 * Collects the performance counters of the running transactions (the monitor's metrics timer,
 * spi AgentContext.getMetricsTimer()); the metric store and the metric task read from it.
 */
public class TransactionMetricsCollector extends MetricsReporter2 {
}
