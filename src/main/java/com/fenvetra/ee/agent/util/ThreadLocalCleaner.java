package com.fenvetra.ee.agent.util;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Discards the values a thread holds in the agent's per-thread holders.
 */
public final class ThreadLocalCleaner {

    private ThreadLocalCleaner() {
    }

    /** Clears each holder for the thread; a holder that fails is logged and the others are still cleared. */
    public static void clear(Thread thread, Logger logger, IThreadLocalCleanable[] cleanables) {
        if (thread == null || cleanables == null) {
            return;
        }
        for (IThreadLocalCleanable cleanable : cleanables) {
            if (cleanable == null) {
                continue;
            }
            try {
                cleanable.clear(thread);
            } catch (Throwable t) {
                if (logger != null) {
                    logger.debug("Could not clear the thread-local state of thread " + thread.getName(), t);
                }
            }
        }
    }
}
