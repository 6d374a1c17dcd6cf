package com.fenvetra.ee.util.spi;

/**
 * A mutual exclusion lock.
 */
public interface LockHandle {

    void lock();

    void unlock();

    Condition newCondition();
}
