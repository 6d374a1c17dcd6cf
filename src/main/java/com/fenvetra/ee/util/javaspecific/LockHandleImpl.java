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
    private final Permit permit = new Permit(1);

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

    /** Takes the permit if it becomes free within the timeout; false otherwise. */
    public boolean tryAcquire(long timeout, TimeUnit unit) throws InterruptedException {
        return permit.tryAcquire(timeout, unit);
    }

    /**
     * Gives the permit back.
     *
     * @return the stack traces of the threads waiting for the permit (for a debug log), or null when none waits
     */
    public String release() {
        permit.release();
        if (!permit.hasQueuedThreads()) {
            return null;
        }
        StringBuilder traces = new StringBuilder();
        for (Thread waiting : permit.waitingThreads()) {
            traces.append(waiting.getName()).append('\n');
            for (StackTraceElement frame : waiting.getStackTrace()) {
                traces.append('\t').append(frame).append('\n');
            }
        }
        return traces.toString();
    }

    /** A semaphore that tells its waiting threads. */
    private static final class Permit extends Semaphore {
        Permit(int permits) {
            super(permits);
        }

        java.util.Collection<Thread> waitingThreads() {
            return getQueuedThreads();
        }
    }
}
