package com.fenvetra.ee.agent.util;

/**
 * A per-thread value of the agent that can be handed to another thread, which then continues
 * with the value the handing thread had (e.g. the exit call a new thread runs under).
 */
public interface ThreadScopedValue {

    /** Hands the current thread's value to the given thread: it sees that value at its next access. */
    void attachTo(Thread thread);
}
