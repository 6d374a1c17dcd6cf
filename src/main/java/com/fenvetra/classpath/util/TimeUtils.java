package com.fenvetra.classpath.util;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Time arithmetic on millisecond values.
 */
public final class TimeUtils {

    private static final long MINUTE_MS = TimeUnit.MINUTES.toMillis(1);

    private TimeUtils() {
    }

    /** The value cut down to a whole number of minutes (in milliseconds). */
    public static long truncateToMinute(long millis) {
        return millis - millis % MINUTE_MS;
    }

    /** The millisecond value as the date a request is stamped with. */
    public static Date toTimestamp(long millis) {
        return new Date(millis);
    }
}
