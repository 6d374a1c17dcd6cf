package com.fenvetra.ee.agent.appagent.services.snapshot;

/** A snapshot of a transaction as the transaction monitor sees it (the snapshot session). */
public interface SnapshotInfo {
    /** The id the snapshot is sent under. */
    String getSnapshotId();
}
