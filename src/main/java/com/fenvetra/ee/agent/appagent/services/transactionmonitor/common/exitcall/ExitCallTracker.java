package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the exit calls each transaction of the monitor has in progress: one more when an exit
 * call starts, one less when it ends.
 */
public class ExitCallTracker implements ExitCallDetector {
    private final TransactionMonitor monitor;
    private final ConcurrentHashMap<TransactionContext2, AtomicInteger> inProgress = new ConcurrentHashMap<TransactionContext2, AtomicInteger>();

    public ExitCallTracker(final TransactionMonitor monitor) {
        this.monitor = monitor;
    }

    public void onExitCallStart(final TransactionContext2 transaction) {
        if (transaction == null) {
            return;
        }
        AtomicInteger count = this.inProgress.get(transaction);
        if (count == null) {
            final AtomicInteger created = new AtomicInteger();
            count = this.inProgress.putIfAbsent(transaction, created);
            if (count == null) {
                count = created;
            }
        }
        count.incrementAndGet();
    }

    public void onExitCallEnd(final TransactionContext2 transaction) {
        if (transaction == null) {
            return;
        }
        final AtomicInteger count = this.inProgress.get(transaction);
        if (count != null && count.decrementAndGet() <= 0) {
            this.inProgress.remove(transaction);
        }
    }

    public TransactionMonitor getMonitor() {
        return this.monitor;
    }
}
