/*
 * Turns millisecond times and dates into local-time text with milliseconds and zone offset, using
 * one formatter per thread.
 */
package com.fenvetra.classpath.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats time stamps for logs and reports.
 */
public final class TimeFormatter {

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so each thread gets its own
     * instance.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z");
        }
    };

    private TimeFormatter() {
    }

    public static String format(long millis) {
        return FORMAT.get().format(new Date(millis));
    }

    public static String format(Date date) {
        return date == null ? null : FORMAT.get().format(date);
    }
}
