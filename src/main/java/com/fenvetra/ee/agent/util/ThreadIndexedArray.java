package com.fenvetra.ee.agent.util;

import java.lang.reflect.Array;

/**
 * A value per thread kept in an array slot chosen by the thread's index ({@link ThreadUtil#getIndex}).
 * Threads whose index does not fit get null from {@link #get} and keep their value elsewhere.
 */
public class ThreadIndexedArray<T> {
    private final T[] values;

    @SuppressWarnings("unchecked")
    public ThreadIndexedArray(final Class<T> type, final int size) {
        this.values = (T[]) Array.newInstance(type, size);
    }

    public T get(final Thread thread) {
        final int index = ThreadUtil.getIndex(thread);
        return index < this.values.length ? this.values[index] : null;
    }

    public void set(final Thread thread, final T value) {
        final int index = ThreadUtil.getIndex(thread);
        if (index < this.values.length) {
            this.values[index] = value;
        }
    }

    public void clear() {
        java.util.Arrays.fill(this.values, null);
    }
}
