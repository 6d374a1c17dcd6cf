package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

/**
 * Counts how a call stack snapshot's sampling goes since it (re)started collecting: the samples taken, the
 * samples dropped (by reason), the interval it samples at and the times collection stopped. The sampling is
 * degraded when more samples were dropped than taken.
 */
public class SamplingQualityTracker {

    /** Why a sample was not taken. */
    public enum SnapshotDropReason {
        CALLGRAPH_GEN_LIMIT,
        SNAPSHOT_COUNT_TRACKER_LIMIT,
        SNAPSHOT_STOPPED
    }

    private int samples;
    private int drops;
    private final int[] dropsByReason = new int[SnapshotDropReason.values().length];
    private int interval;
    private boolean collecting;
    private int collectionStops;

    public synchronized void recordSample() {
        samples++;
    }

    public synchronized void recordDrop(SnapshotDropReason reason) {
        drops++;
        dropsByReason[reason.ordinal()]++;
    }

    public synchronized void recordInterval(int interval, boolean collecting) {
        this.interval = interval;
        this.collecting = collecting;
    }

    public synchronized void recordCollectionStopped() {
        collectionStops++;
        collecting = false;
    }

    public synchronized void reset() {
        samples = 0;
        drops = 0;
        java.util.Arrays.fill(dropsByReason, 0);
        collectionStops = 0;
    }

    public synchronized boolean isDegraded() {
        return drops > samples;
    }
}
