package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMetricTask;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetricsCollector;

/**
 * The transaction monitor's store of transaction metrics: the exit point reporter and the
 * transaction counters the metric task reads (the same pair as its {@link TransactionMetricTask}).
 */
public class TransactionMetricStore extends TransactionMetricTask {
    public TransactionMetricStore(final ExitPointMetricsReporter metricsReporter, final TransactionMetricsCollector metricsCollector) {
        super(metricsReporter, metricsCollector);
    }
}
