/*
 * Contract for a boolean whose reads, writes and swaps are atomic.
 */
package com.fenvetra.ee.util.spi;

/**
 * A boolean updated atomically.
 */
public interface AtomicFlag {

    void set(boolean val);

    boolean get();

    boolean getAndSet(boolean update);

    boolean compareAndSet(boolean expect, boolean update);
}
