/*
 * Counts with one AtomicLong so increments and additions from several threads are never lost; get
 * and getCount read the same value, and set overwrites it regardless of concurrent adds.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.Counter;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread-safe {@link Counter}.
 */
public class DefaultCounter implements Counter {

    private final AtomicLong count = new AtomicLong();

    @Override
    public long get() {
        return count.get();
    }

    @Override
    public void set(long value) {
        count.set(value);
    }

    @Override
    public void increment() {
        count.incrementAndGet();
    }

    @Override
    public void add(long delta) {
        // A negative delta lowers the count; past Long.MAX_VALUE it wraps to negative.
        count.addAndGet(delta);
    }

    @Override
    public long getCount() {
        return count.get();
    }

    @Override
    public String toString() {
        return String.valueOf(count.get());
    }
}
