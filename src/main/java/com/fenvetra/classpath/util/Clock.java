package com.fenvetra.classpath.util;

import java.util.Date;

/**
 * Single source of wall clock time for the agent.
 */
public final class Clock {

    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Time stamp for values compared across processes (exit call start/end).
     */
    public static long remoteNow() {
        return System.currentTimeMillis();
    }

    public static long toMillis(Date date) {
        return date == null ? 0L : date.getTime();
    }

    /**
     * Delay from {@code now} until the next multiple of {@code periodMillis}, so that periodic
     * runs line up on period boundaries.
     */
    public static long computeNextRun(long now, long periodMillis) {
        if (periodMillis <= 0) {
            return 0L;
        }
        return periodMillis - (now % periodMillis);
    }
}
