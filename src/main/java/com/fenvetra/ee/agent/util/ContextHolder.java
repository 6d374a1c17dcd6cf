package com.fenvetra.ee.agent.util;

/**
 * Per-thread value of the agent (current transaction, exit call, flags). Besides the usual
 * per-thread operations, {@link #clearAll()} discards the values of all threads: each thread sees
 * its initial value again at its next access.
 */
public class ContextHolder<T> extends ThreadLocal<T> {

    private volatile int generation;

    private final ThreadLocal<int[]> seenGeneration = new ThreadLocal<int[]>() {
        @Override
        protected int[] initialValue() {
            return new int[] { generation };
        }
    };

    private void catchUp() {
        int[] seen = seenGeneration.get();
        int current = generation;
        if (seen[0] != current) {
            seen[0] = current;
            super.remove();
        }
    }

    @Override
    public T get() {
        catchUp();
        return super.get();
    }

    @Override
    public void set(T value) {
        catchUp();
        super.set(value);
    }

    /** Discards the value of the current thread. */
    public void reset() {
        super.remove();
    }

    public void clear() {
        super.remove();
    }

    /** Discards the values of all threads. */
    public synchronized void clearAll() {
        generation++;
        super.remove();
    }
}
