package com.fenvetra.ee.agent.appagent.services.snapshot;

/**
 * The limits a snapshot is taken under: whether it is enabled, how long it runs (minutes),
 * how many errors and snapshots it may collect, and how many calls it records.
 */
public class SnapshotSettings {
    /** Whether info points are captured in snapshots. */
    public static volatile boolean snapshotInfoPointsEnabled;

    private final boolean enabled;
    private final int durationMinutes;
    private final int errorLimit;
    private final int maxTotal;
    private final int maxCalls;

    public SnapshotSettings(boolean enabled, int durationMinutes, int errorLimit, int maxTotal, int maxCalls) {
        this.enabled = enabled;
        this.durationMinutes = durationMinutes;
        this.errorLimit = errorLimit;
        this.maxTotal = maxTotal;
        this.maxCalls = maxCalls;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getDurationMinutes() {
        return this.durationMinutes;
    }

    public int getErrorLimit() {
        return this.errorLimit;
    }

    public int getMaxTotal() {
        return this.maxTotal;
    }

    public int getMaxCalls() {
        return this.maxCalls;
    }
}
