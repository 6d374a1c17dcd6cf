/*
 * Implements ProtoFile over one TransactionContext. The start time is taken at construction, and
 * the duration is measured from it on the wall clock. The enabled check and the business
 * transaction id both go through the transaction's id. The estimated response time comes from the
 * transaction's average response time metric.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;

/**
 * The entry point an end-user-monitoring record is at, over the business transaction it belongs
 * to: created when the entry point begins, so its duration counts from then.
 */
public class HistoricalStatistics implements ProtoFile {

    private final TransactionContext transaction;
    private final long startTime;
    private volatile EndUserMonitoringRecord record;

    public HistoricalStatistics(TransactionContext transaction) {
        this.transaction = transaction;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public boolean isDisabled() {
        // Asks the registry on every call, so a committed change to the per-transaction settings
        // shows on the next check.
        return !EumConfigRegistry.getInstance().isEnabled(transaction.getId());
    }

    @Override
    public long getBtId() {
        return transaction.getId();
    }

    @Override
    public void setRecord(EndUserMonitoringRecord record) {
        this.record = record;
    }

    @Override
    public long getDuration() {
        // This is a wall-clock difference: created at 1000 and read at 1250, it gives 250
        // milliseconds.
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public Long getEstimatedResponseTime() {
        TransactionMetrics2 metrics = transaction.getMetrics();
        // Null tells the caller there is no estimate, either because the transaction has no
        // metrics or because they hold no average yet.
        if (metrics == null || !metrics.hasAverageResponseTime()) {
            return null;
        }
        // The cast to long drops any fractional part of the average before it is boxed.
        return Long.valueOf((long) metrics.getAverageResponseTimeValue());
    }
}
