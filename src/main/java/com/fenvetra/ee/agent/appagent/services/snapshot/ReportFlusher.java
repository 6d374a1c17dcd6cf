/*
 * Guards one list with the instance's lock, so add, drain and clear on different threads never
 * interleave.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import java.util.ArrayList;
import java.util.List;

/** The in-memory store of the hot spot snapshots waiting to be sent. */
public class ReportFlusher implements JmsPerformanceMetric {
    private final List<SnapshotSession> pending = new ArrayList<SnapshotSession>();

    @Override
    public synchronized void add(SnapshotSession session) {
        pending.add(session);
    }

    @Override
    public synchronized List<SnapshotSession> drain() {
        // The copy and the clear happen under the same lock. A session added concurrently lands in
        // this batch or the next one, never in both and never in neither.
        List<SnapshotSession> sessions = new ArrayList<SnapshotSession>(pending);
        pending.clear();
        return sessions;
    }

    @Override
    public synchronized void clear() {
        pending.clear();
    }
}
