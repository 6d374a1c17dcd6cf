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

    /** Name and id of a thread, for log lines. */
    @SuppressWarnings("deprecation")
    public static String describe(Thread thread) {
        return thread == null ? "null" : thread.getName() + "[" + thread.getId() + "]";
    }
}
