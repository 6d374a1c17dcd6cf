package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetricsCollector;

/**
 * The transaction monitor's metric task: the exit point metrics reporter and the transaction
 * counters whose metrics it reports. (The monitor's "MetricTask"; common.MetricTask, the queued
 * aggregation of one metric value, is another class of that name.)
 */
public class TransactionMetricTask {
    private final ExitPointMetricsReporter metricsReporter;
    private final TransactionMetricsCollector metricsCollector;

    public TransactionMetricTask(final ExitPointMetricsReporter metricsReporter, final TransactionMetricsCollector metricsCollector) {
        this.metricsReporter = metricsReporter;
        this.metricsCollector = metricsCollector;
    }

    public ExitPointMetricsReporter getMetricsReporter() {
        return this.metricsReporter;
    }

    public TransactionMetricsCollector getMetricsCollector() {
        return this.metricsCollector;
    }
}
