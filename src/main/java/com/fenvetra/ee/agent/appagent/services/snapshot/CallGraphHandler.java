package com.fenvetra.ee.agent.appagent.services.snapshot;

/**
 * Processes the call graph of a snapshot when its call stack sampling finishes (CallStackSnapshot.finishSample).
 */
public interface CallGraphHandler {
    /** @return whether the snapshot's call graph is complete */
    boolean process(String snapshotId, SnapshotInfo snapshot);
}
