package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AsyncTracker;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the asynchronous parts of the transactions while async tracking is on: from the moment the
 * asynchronous part begins until its time is asked for, when the transaction is finished.
 */
public class AsyncTransactionTracker implements AsyncTracker {
    private final TransactionMonitor monitor;
    private final ConcurrentHashMap<TransactionRecord, Long> startTimes = new ConcurrentHashMap<TransactionRecord, Long>();

    public AsyncTransactionTracker(final TransactionMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public long beginAsyncTransaction(final TransactionRecord record, final boolean demarcated) {
        if (record == null || !this.monitor.isAsyncTrackingEnabled()) {
            return -1L;
        }
        record.setAsync(true);
        this.startTimes.putIfAbsent(record, Long.valueOf(com.fenvetra.classpath.util.Clock.currentTimeMillis()));
        return 0L;
    }

    @Override
    public long getElapsed(final TransactionRecord record) {
        final Long start = record == null ? null : this.startTimes.remove(record);
        return start == null ? -1L : com.fenvetra.classpath.util.Clock.currentTimeMillis() - start.longValue();
    }
}
