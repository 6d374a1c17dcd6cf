package com.fenvetra.ee.util.spi;

/**
 * Measures the time since it was started.
 */
public interface ElapsedTimer {

    /** Milliseconds since the timer started. */
    long elapsed();
}
