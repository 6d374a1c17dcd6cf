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

    default void increment() {
        incrementAndGet();
    }

    default void decrement() {
        decrementAndGet();
    }

    default void add(int delta) {
        addAndGet(delta);
    }

    default int getValue() {
        return get();
    }

    default void setValue(int value) {
        set(value);
    }

    default int getCount() {
        return get();
    }

    default void setCount(int count) {
        set(count);
    }

    /** The held value used as a limit. */
    default int getBound() {
        return get();
    }

    /** The held value used as the standard deviation margin of a threshold. */
    default int getStandardDeviation() {
        return get();
    }

    default int getTotal() {
        return get();
    }
}
