package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Told when a group of transaction statistics ({@link TransactionGroupStats}) reaches a new maximum.
 */
public interface ThresholdListener {
    /** The group with this sequence number has a new maximum. */
    void onNewMax(int sequence);
}
