package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetricsCollector;

/**
 * The transaction monitor's store of transaction metrics: the exit point reporter and the
 * transaction counters the metric task reads.
 */
public class TransactionMetricStore {
    private final ExitPointMetricsReporter metricsReporter;
    private final TransactionMetricsCollector metricsCollector;

    public TransactionMetricStore(final ExitPointMetricsReporter metricsReporter, final TransactionMetricsCollector metricsCollector) {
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
