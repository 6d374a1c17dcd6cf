/*
 * Reads one metric of a TransactionMetrics2 through a common interface; each subclass decides
 * which metric supplies the snapshot, activity, average, maximum, count and total.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

abstract class MetricAccessor {
    protected final TransactionMetrics2 metrics;

    protected MetricAccessor(TransactionMetrics2 metrics) {
        this.metrics = metrics;
    }

    /**
     * If this metric has a snapshot
     */
    abstract boolean hasSnapshot();

    /**
     * Is the metric active
     */
    abstract boolean isActive();

    abstract float getAverage();

    abstract float getMaximum();

    abstract int getCount();

    abstract int getTotal();
}
