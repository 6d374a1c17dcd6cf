package com.fenvetra.classpath.util;

/**
 * Formats time stamps for logs (see {@link TimeFormatter}).
 */
public final class TimeFormat {

    private TimeFormat() {
    }

    public static String format(long millis) {
        return TimeFormatter.format(millis);
    }
}
