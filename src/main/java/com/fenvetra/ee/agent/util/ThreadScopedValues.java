package com.fenvetra.ee.agent.util;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Hands the current thread's per-thread values to another thread.
 */
public final class ThreadScopedValues {

    private ThreadScopedValues() {
    }

    /**
     * Hands each value of the current thread to the given thread; a value that can not be handed
     * over is logged and the others are still handed over.
     */
    public static void attach(Thread thread, Logger logger, ThreadScopedValue[] values) {
        if (thread == null || values == null) {
            return;
        }
        for (ThreadScopedValue value : values) {
            try {
                value.attachTo(thread);
            } catch (RuntimeException e) {
                logger.warn(String.valueOf(e), e);
            }
        }
    }
}
