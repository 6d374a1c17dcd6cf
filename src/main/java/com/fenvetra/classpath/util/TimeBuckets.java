package com.fenvetra.classpath.util;

/**
 * One-minute buckets of the hour, by which periodic reports line up on minute boundaries.
 */
public final class TimeBuckets {
    private static final long MINUTE_MS = 60L * 1000L;
    private static final long HOUR_MS = 60L * MINUTE_MS;

    private TimeBuckets() {
    }

    /** The minute of the hour (0-59) the given time falls in. */
    public static int bucketOf(long timeMs) {
        return (int) ((timeMs % HOUR_MS) / MINUTE_MS);
    }

    /** The start of the given minute bucket in the hour that holds the given time. */
    public static long bucketStart(long timeMs, int bucket) {
        return timeMs - (timeMs % HOUR_MS) + bucket * MINUTE_MS;
    }
}
