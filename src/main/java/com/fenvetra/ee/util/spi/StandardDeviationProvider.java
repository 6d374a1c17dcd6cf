package com.fenvetra.ee.util.spi;

/**
 * An int value updated atomically.
 */
public interface StandardDeviationProvider {

    int get();

    void set(int val);

    int incrementAndGet();

    int decrementAndGet();

    int subtractAndGet(int delta);

    int addAndGet(int delta);

    int getAndIncrement();

    int getAndAdd(int delta);

    int getAndSet(int val);

    boolean compareAndSet(int expected, int val);
}
