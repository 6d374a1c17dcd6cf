package com.fenvetra.ee.util.spi;

/**
 * A long value updated atomically, used for time stamps and sequence numbers.
 */
public interface Clock {

    long get();

    void set(long val);

    long addAndGet(long delta);

    long getAndSet(long newValue);

    long incrementAndGet();

    long getAndIncrement();

    boolean compareAndSet(long expected, long val);
}
