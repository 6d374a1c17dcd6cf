/*
 * Holds what TransactionDelegate keeps for one tracked transaction: its record, whether it is
 * reportable, how a timeout should finish it, when it was added and the interception state
 * captured at that moment.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;

class CacheEntry
{
    final TransactionDelegate delegate;
    TransactionRecord record;
    boolean reportable;
    boolean finishWithEvent;
    /**
     * Milliseconds from Clock.currentTimeMillis at add time; TransactionDelegate.run compares it
     * with the entry timeout in seconds times 1000.
     */
    long timestamp;
    InterceptionState state;

    CacheEntry(TransactionDelegate delegate, TransactionRecord record, boolean reportable, boolean finishWithEvent, long timestamp, InterceptionState state)
    {
        this.delegate = delegate;
        this.record = record;
        this.reportable = reportable;
        this.finishWithEvent = finishWithEvent;
        this.timestamp = timestamp;
        this.state = state;
    }

    @Override
    public String toString() {
        // Delegates to the record, so a null record makes this throw.
        return this.record.toString();
    }
}
