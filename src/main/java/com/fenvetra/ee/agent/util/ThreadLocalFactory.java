package com.fenvetra.ee.agent.util;

/**
 * Creates the per-thread holders of the agent; their values can be cleared in all threads at once.
 */
public class ThreadLocalFactory {

    public <T> ClearableThreadLocal<T> create() {
        return new ClearableThreadLocal<T>();
    }
}
