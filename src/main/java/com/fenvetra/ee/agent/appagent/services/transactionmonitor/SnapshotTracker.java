package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Decides which transactions of a transaction monitor are captured in snapshots.
 */
public interface SnapshotTracker {
}
