package com.fenvetra.ee.util.spi;

/**
 * A counter of events.
 */
public interface Counter {

    long get();

    void set(long value);

    void increment();

    void add(long delta);

    long getCount();
}
