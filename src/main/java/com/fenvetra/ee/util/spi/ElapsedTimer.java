package com.fenvetra.ee.util.spi;

import com.fenvetra.classpath.util.Clock;

/**
 * Measures the time since it was started.
 */
public interface ElapsedTimer {

    /** Milliseconds since the timer started. */
    long elapsed();

    /** A timer started now (the memory monitor's flush task starts one for each object it registers). */
    static ElapsedTimer startedNow() {
        final long start = Clock.now();
        return () -> Clock.now() - start;
    }
}
