package com.fenvetra.ee.util.spi;

/**
 * A long value that can be read, set and counted up.
 */
public interface LongCounter {

    long get();

    void set(long newValue);

    long getAndIncrement();
}
