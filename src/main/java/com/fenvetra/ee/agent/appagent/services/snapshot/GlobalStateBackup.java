/*
 * Snapshots the stopwatch limit, the default collection limit and the snapshot threshold, window
 * and enabled flag from static configuration when constructed. restore writes those values back.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.util.javaspecific.Stopwatch;

class GlobalStateBackup {
    int savedLimit;
    int savedDepth;
    int savedThreshold;
    int savedWindow;
    boolean savedEnabled;

    GlobalStateBackup() {
        savedLimit = SnapshotConfig.stopwatch.get();
        savedDepth = SnapshotLimits.DEFAULT_COLLECTION_LIMIT;
        savedThreshold = SnapshotConfig.threshold;
        savedWindow = SnapshotConfig.window;
        savedEnabled = SnapshotConfig.enabled;
    }

    void restore() {
        // Installs a new Stopwatch built from the saved value; the earlier instance is not put
        // back.
        SnapshotConfig.stopwatch = new Stopwatch(savedLimit);
        SnapshotLimits.DEFAULT_COLLECTION_LIMIT = savedDepth;
        SnapshotConfig.threshold = savedThreshold;
        SnapshotConfig.window = savedWindow;
        SnapshotConfig.enabled = savedEnabled;
    }
}
