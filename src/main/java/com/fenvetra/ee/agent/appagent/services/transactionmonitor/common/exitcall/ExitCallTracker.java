/*
 * Keeps a count of open exit calls per transaction in a concurrent map. A start adds one and an
 * end takes one away, and the entry is dropped instead of reaching zero, so the map holds only
 * transactions with calls open. Null transactions are ignored.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the exit calls each transaction of the monitor has in progress: one more when an exit
 * call starts, one less when it ends.
 */
public class ExitCallTracker implements ExitCallDetector {
    private final TransactionMonitor monitor;
    private final ConcurrentHashMap<TransactionContext2, Integer> inProgress = new ConcurrentHashMap<TransactionContext2, Integer>();

    public ExitCallTracker(final TransactionMonitor monitor) {
        this.monitor = monitor;
    }

    public void onExitCallStart(final TransactionContext2 transaction) {
        if (transaction == null) {
            return;
        }
        // merge is atomic: a missing entry becomes 1 and an existing count goes up by one, e.g. 2
        // becomes 3.
        this.inProgress.merge(transaction, 1, Integer::sum);
    }

    public void onExitCallEnd(final TransactionContext2 transaction) {
        if (transaction == null) {
            return;
        }
        // Returning null removes the entry, so a count of 1 leaves the map. An end with no
        // matching start finds no entry and changes nothing.
        this.inProgress.computeIfPresent(transaction, (key, count) -> count > 1 ? count - 1 : null);
    }

    public TransactionMonitor getMonitor() {
        return this.monitor;
    }
}
