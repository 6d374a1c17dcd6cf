package com.fenvetra.classpath.util;

import java.util.Date;

/**
 * Turns the millisecond times of the agent's clock into the dates a metric batch is stamped with
 * (the inverse of {@link Clock#toMillis(Date)}).
 */
public final class HeapAllocationMetric {

    private HeapAllocationMetric() {
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /**
     * A time measured in nanoseconds as the milliseconds a response time metric holds
     * (ExitPointMetricsCollector: the nanosecond metric takes the raw value, the millisecond one this).
     */
    public static long scale(int nanos) {
        return java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(nanos);
    }
}
