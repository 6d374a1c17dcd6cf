package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;

/**
 * The hot spot tracker's periodic task: submits the hot spot snapshots waiting in the store to the
 * snapshot manager while hot spots are active.
 */
public class BuilderMetric implements Runnable {
    private final SnapshotManager manager;
    private final HotSpotTracker tracker;
    private final JmsPerformanceMetric store;

    public BuilderMetric(SnapshotManager manager, HotSpotTracker tracker, JmsPerformanceMetric store) {
        this.manager = manager;
        this.tracker = tracker;
        this.store = store;
    }

    @Override
    public void run() {
        if (!tracker.isActive()) {
            return;
        }
        for (SnapshotSession session : store.drain()) {
            manager.submitSnapshot(session);
        }
    }
}
