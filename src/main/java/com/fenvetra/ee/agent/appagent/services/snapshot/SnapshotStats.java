package com.fenvetra.ee.agent.appagent.services.snapshot;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counters of the snapshot service's own work, kept for the agent's diagnostics.
 */
public class SnapshotStats {
    private final AtomicLong callstackSamplesTaken = new AtomicLong();

    /** Counts one call stack sample taken for a snapshot's call graph. */
    public void incrementCallstackSamplesTaken() {
        callstackSamplesTaken.incrementAndGet();
    }
}
