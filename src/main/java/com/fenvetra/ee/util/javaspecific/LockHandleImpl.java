package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.Condition;
import com.fenvetra.ee.util.spi.LockHandle;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * {@link LockHandle} over a reentrant lock; also a one-permit latch ({@link #acquire()},
 * {@link #release()}) that one thread may take and another give back.
 */
public class LockHandleImpl implements LockHandle {

    private final ReentrantLock lock = new ReentrantLock();
    private final Semaphore permit = new Semaphore(1);

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public void unlock() {
        lock.unlock();
    }

    @Override
    public Condition newCondition() {
        final java.util.concurrent.locks.Condition condition = lock.newCondition();
        return new Condition() {
            @Override
            public void await() throws InterruptedException {
                condition.await();
            }

            @Override
            public void signalAll() {
                condition.signalAll();
            }
        };
    }

    /** Takes the permit, waiting as long as needed. */
    public boolean acquire() {
        permit.acquireUninterruptibly();
        return true;
    }

    /** Takes the permit if it becomes free within the timeout; false otherwise or when interrupted. */
    public boolean tryAcquire(long timeout, TimeUnit unit) {
        try {
            return permit.tryAcquire(timeout, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public void release() {
        permit.release();
    }
}
