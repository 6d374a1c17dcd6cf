package com.fenvetra.ee.agent.appagent.services.snapshot;

/**
 * Size limits of the data one snapshot keeps: how many exit calls are tracked per list, how many
 * entries a collection keeps, and the call depth from which calls are always kept.
 */
public final class SnapshotLimits {
    /** Exit calls kept per list (and components per map) in one snapshot. */
    public static final int DEFAULT_TRACKED_LIMIT = 500;

    /** Entries kept per collection in one snapshot; tests and diagnostic sessions change it for a while. */
    public static volatile int DEFAULT_COLLECTION_LIMIT = 50;

    /** Calls at or beyond this level (or that took at least this many ms, for asynchronous calls) are kept. */
    public static final int MAX_DEPTH = 10;

    private SnapshotLimits() {
    }
}
