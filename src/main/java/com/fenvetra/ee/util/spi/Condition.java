package com.fenvetra.ee.util.spi;

/**
 * Condition of a {@link LockHandle}.
 */
public interface Condition {

    void await() throws InterruptedException;

    void signalAll();
}
