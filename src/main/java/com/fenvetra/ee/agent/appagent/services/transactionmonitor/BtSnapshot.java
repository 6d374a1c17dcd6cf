package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * What a live mode session saw of the business transaction an introspected request ran in: the
 * transaction's id (0 when none is known) and entry point type, whether a snapshot of it is taken,
 * and the marker the request carried from the session it was started from.
 */
public class BtSnapshot {

    private final long btId;
    private final String entryPointName;
    private final boolean snapshotTaken;
    private final boolean hasMarker;
    private final String marker;

    public BtSnapshot(long btId, String entryPointName, boolean snapshotTaken, boolean hasMarker, String marker) {
        this.btId = btId;
        this.entryPointName = entryPointName;
        this.snapshotTaken = snapshotTaken;
        this.hasMarker = hasMarker;
        this.marker = marker;
    }
}
