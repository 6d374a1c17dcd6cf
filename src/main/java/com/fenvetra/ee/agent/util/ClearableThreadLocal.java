package com.fenvetra.ee.agent.util;

/**
 * Per-thread value whose values in all threads can be cleared at once (see {@link ContextHolder}).
 */
public class ClearableThreadLocal<T> extends ContextHolder<T> {
}
