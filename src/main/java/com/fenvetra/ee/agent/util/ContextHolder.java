package com.fenvetra.ee.agent.util;

/**
 * Per-thread value of the agent (current transaction, exit call, flags). Besides the usual
 * per-thread operations, {@link #clearAll()} discards the values of all threads: each thread sees
 * its initial value again at its next access.
 */
public class ContextHolder<T> extends ThreadLocal<T> implements ThreadScopedValue {

    private volatile int generation;

    /** Values handed to threads (see {@link #attachTo(Thread)}) that they have not taken yet. */
    private final java.util.Map<Thread, T> handedOver = new java.util.WeakHashMap<Thread, T>();
    private volatile boolean hasHandedOver;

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
        if (hasHandedOver) {
            takeHandedOver();
        }
    }

    private void takeHandedOver() {
        Thread current = Thread.currentThread();
        synchronized (handedOver) {
            if (handedOver.containsKey(current)) {
                super.set(handedOver.remove(current));
            }
            hasHandedOver = !handedOver.isEmpty();
        }
    }

    /** Hands the current thread's value to the given thread: it sees that value at its next access. */
    @Override
    public void attachTo(Thread thread) {
        T value = get();
        synchronized (handedOver) {
            handedOver.put(thread, value);
            hasHandedOver = true;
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
        synchronized (handedOver) {
            handedOver.clear();
            hasHandedOver = false;
        }
    }
}
