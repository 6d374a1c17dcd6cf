package com.fenvetra.classpath.util;

import java.util.concurrent.TimeUnit;

/**
 * Converts between the time units the agent measures in.
 */
public final class TimeConversion {
    private TimeConversion() {
    }

    public static long nanosToMillis(long nanos) {
        return TimeUnit.NANOSECONDS.toMillis(nanos);
    }
}
