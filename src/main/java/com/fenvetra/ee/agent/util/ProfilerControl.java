package com.fenvetra.ee.agent.util;

/**
 * Turns profiling of the current thread on and off: a thread is profiled while it has activated profiling
 * more often than it deactivated it.
 */
public final class ProfilerControl {
    private static final ThreadLocal<int[]> depth = new ThreadLocal<int[]>() {
        @Override
        protected int[] initialValue() {
            return new int[1];
        }
    };

    private ProfilerControl() {
    }

    public static void activate() {
        depth.get()[0]++;
    }

    public static void deactivate() {
        int[] d = depth.get();
        if (d[0] > 0) {
            d[0]--;
        }
    }
}
