package com.fenvetra.ee.agent.appagent.services.snapshot;

import java.util.List;

/**
 * The hot spot snapshots waiting to be sent: the hot spot tracker's periodic task
 * ({@link BuilderMetric}) takes them out and submits them to the snapshot manager.
 */
public interface JmsPerformanceMetric {
    void add(SnapshotSession session);

    /** Takes out all waiting snapshots. */
    List<SnapshotSession> drain();

    /** Drops the waiting snapshots (hot spots were disabled). */
    void clear();
}
