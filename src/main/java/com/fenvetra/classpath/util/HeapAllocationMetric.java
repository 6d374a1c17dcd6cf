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
}
