package com.fenvetra.ee.agent.util;

/**
 * A per-thread holder of the agent whose value in a given thread can be discarded, e.g. when the
 * agent is done with a transaction that ran on that thread.
 */
public interface IThreadLocalCleanable {
    /** Discards the value the thread holds (at once for the current thread, else at its next access). */
    void clear(Thread thread);
}
