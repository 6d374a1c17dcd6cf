package com.fenvetra.ee.agent.util;

/**
 * Thread helpers.
 */
public final class ThreadUtil {

    private ThreadUtil() {
    }

    @SuppressWarnings("deprecation")
    public static long getThreadId(Thread thread) {
        return thread.getId();
    }
}
