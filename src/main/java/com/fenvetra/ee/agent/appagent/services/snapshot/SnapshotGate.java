package com.fenvetra.ee.agent.appagent.services.snapshot;

/**
 * Decides, at the end of a transaction, whether a snapshot of it is taken.
 */
public interface SnapshotGate {
    /**
     * @param timer the transaction's run time (ms)
     * @param error whether the transaction ended in error
     * @return whether the snapshot is taken
     */
    boolean evaluate(int timer, boolean error);
}
