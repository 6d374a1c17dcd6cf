/*
 * Limits scheduler delays to milliseconds or seconds, and toTimeUnit maps each one to its
 * java.util.concurrent TimeUnit for executor code.
 */
package com.fenvetra.ee.util.spi;

import java.util.concurrent.TimeUnit;

/**
 * Time units accepted by {@link TaskScheduler}.
 */
public enum AgentTimeUnit {
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS);

    private final TimeUnit timeUnit;

    AgentTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public TimeUnit toTimeUnit() {
        return timeUnit;
    }
}
