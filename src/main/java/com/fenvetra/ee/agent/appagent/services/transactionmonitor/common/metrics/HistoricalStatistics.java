package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

/**
 * The response time statistics of a business transaction over its whole evaluation window,
 * blending its history with the current values.
 */
class HistoricalStatistics extends CurrentStatistics {

    HistoricalStatistics(TransactionMetrics2 metrics) {
        super(metrics);
    }

    @Override
    public boolean isBlended() {
        return true;
    }
}
