package com.fenvetra.ee.agent.util;

/**
 * Power-of-two helpers for the bucket tree of the percentile sketch.
 */
public final class CurrentStatistics {

    private CurrentStatistics() {
    }

    /** Returns 2 raised to the given exponent. */
    public static long powerOfTwo(long exponent) {
        return 1L << exponent;
    }
}
