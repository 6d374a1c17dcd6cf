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

    /** Index of a thread for per-thread arrays: its id, which the JVM hands out counting up. */
    @SuppressWarnings("deprecation")
    public static int getIndex(Thread thread) {
        final long id = thread.getId();
        return id > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) id;
    }

    /**
     * The token binding an object (a request context) to the thread that owns it: the current thread's id, taken
     * when the object is bound.
     */
    public static Object getOwnerToken(Object owned) {
        return Long.valueOf(getThreadId(Thread.currentThread()));
    }

    /** Name and id of a thread, for log lines. */
    @SuppressWarnings("deprecation")
    public static String describe(Thread thread) {
        return thread == null ? "null" : thread.getName() + "[" + thread.getId() + "]";
    }
}
