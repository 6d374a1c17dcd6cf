package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * A transaction record attached to an object before the transaction's name is known (a callback custom
 * activity, an asynchronous hand-off): it stands for the record it wraps until the name is resolved.
 */
public class DeferredResult extends TransactionRecord {
    private final TransactionRecord value;

    public DeferredResult(TransactionRecord value) {
        this.value = value;
    }

    /** The record this result stands for. */
    public TransactionRecord getValue() {
        return value;
    }
}
