package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Settings of the errors the transaction monitor reports: the gate that lets the full stack trace
 * of a reported error be formatted at most once a minute; the traces of the other errors of that
 * minute are cut short (see ErrorReport.formatError).
 */
public class ErrorSettings {

    private static final TimedGate TRACE_GATE = new IntervalGate(TimeUnit.MINUTES.toMillis(1));

    /** The kind of requests these settings count errors against (null for the default settings). */
    private final RequestCounter.Type requestType;

    /** The settings of the slow transactions' snapshots (SlowTransactionChecker). */
    private static final ErrorSettings INSTANCE = new ErrorSettings();

    /**
     * Snapshots recorded in the current window ({@link SnapshotConfig#window} minutes): in all, at most
     * {@link SnapshotConfig#maxSnapshots}, and per business transaction id, at most
     * {@link SnapshotConfig#getCaptureLimit()} (0: no limit per id).
     */
    private final ConcurrentHashMap<Long, AtomicInteger> recordedById = new ConcurrentHashMap<Long, AtomicInteger>();
    private final AtomicInteger recorded = new AtomicInteger();
    private final AtomicLong windowStart = new AtomicLong(System.currentTimeMillis());

    public ErrorSettings() {
        this(null);
    }

    public static ErrorSettings getInstance() {
        return INSTANCE;
    }

    /** The settings stalled transactions are counted against (StallDetectionTask). */
    public static ErrorSettings forStalls() {
        return new ErrorSettings(RequestCounter.Type.STALL);
    }

    /** The settings abandoned transactions are counted against (StallDetectionTask). */
    public static ErrorSettings forAbandons() {
        return new ErrorSettings(RequestCounter.Type.ABANDON);
    }

    /** Whether the window's snapshots are used up for all business transactions. */
    public boolean isGlobalLimitReached() {
        rollWindow();
        return recorded.get() >= SnapshotConfig.maxSnapshots;
    }

    /** Whether the window's snapshots are used up for the business transaction. */
    public boolean isLimitReached(long id) {
        rollWindow();
        int limit = SnapshotConfig.getCaptureLimit();
        if (limit <= 0) {
            return false;
        }
        AtomicInteger count = recordedById.get(Long.valueOf(id));
        return count != null && count.get() >= limit;
    }

    /** Counts one snapshot of the business transaction if the limits allow it; false if not. */
    public boolean tryRecord(long id) {
        if (isGlobalLimitReached() || isLimitReached(id)) {
            return false;
        }
        AtomicInteger count = recordedById.get(Long.valueOf(id));
        if (count == null) {
            AtomicInteger created = new AtomicInteger();
            count = recordedById.putIfAbsent(Long.valueOf(id), created);
            if (count == null) {
                count = created;
            }
        }
        count.incrementAndGet();
        recorded.incrementAndGet();
        return true;
    }

    /**
     * Whether the error transaction counted as the given one is sampled for an error snapshot: the
     * first and then every {@link SnapshotConfig#defaultInterval}-th one, while the window's
     * snapshots are not used up.
     */
    public boolean shouldSample(long transactionCount) {
        int interval = Math.max(1, SnapshotConfig.defaultInterval);
        return (transactionCount - 1) % interval == 0 && !isGlobalLimitReached();
    }

    /** No snapshot is taken until the window ends: all of its snapshots were taken. */
    public boolean isPaused() {
        return isGlobalLimitReached();
    }

    /** The business transaction had all of the window's snapshots it may have. */
    public boolean isExcluded(long id) {
        return isLimitReached(id);
    }

    /** Counts a snapshot of the business transaction, if the limits allow one. */
    public boolean allowSnapshot(long id) {
        return tryRecord(id);
    }

    /** A new window starts once the current one is over: the snapshots counted so far no longer count. */
    private void rollWindow() {
        long start = windowStart.get();
        long now = System.currentTimeMillis();
        if (now - start >= Math.max(1, SnapshotConfig.window) * 60000L && windowStart.compareAndSet(start, now)) {
            recordedById.clear();
            recorded.set(0);
        }
    }

    /** Settings for the errors of the given kind of requests (an agent adapter's createRequestCounter). */
    public ErrorSettings(RequestCounter.Type requestType) {
        this.requestType = requestType;
    }

    /**
     * The controller-registered error ids whose details are not collected (the disabled ids of the
     * monitor's configuration, cf. TransactionMonitorConfig.getDisabledIds()).
     */
    private final java.util.Set<Long> disabledErrorIds = java.util.Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());

    /** Whether the stack traces of the error with this registered id are collected (ErrorDispatcher). */
    public boolean isEnabled(long errorId) {
        return !disabledErrorIds.contains(Long.valueOf(errorId));
    }

    /** The gate of the full stack traces of reported errors. */
    public static TimedGate getTimedGate() {
        return TRACE_GATE;
    }

    /** Open once per interval: the first time asked at or after the due time, it lets one through. */
    private static final class IntervalGate implements TimedGate {
        private final long intervalMs;
        private final AtomicLong due = new AtomicLong(Long.MIN_VALUE);

        IntervalGate(long intervalMs) {
            this.intervalMs = intervalMs;
        }

        @Override
        public boolean isReady() {
            return isReadyAt(System.currentTimeMillis());
        }

        @Override
        public boolean isReadyAt(long time) {
            long current = due.get();
            return time >= current && due.compareAndSet(current, time + intervalMs);
        }
    }
}
