/*
 * Tracks one task's life cycle in the synchronizer state: 0 before running, RUNNING during run,
 * then COMPLETED or CANCELLED, each reached by compare-and-set so only the first of set,
 * setException or cancel wins. get and getWithTimeout block as shared acquirers until the state is
 * terminal and releaseShared has cleared the runner. A successful terminal transition releases
 * waiters and then calls owner.done(). runAndReset supports repeated runs by returning the state
 * to 0.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.ee.util.logging.Logger2;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;

final class FutureTaskSync extends AbstractQueuedSynchronizer {
    /** State value representing that sync is running */
    private static final int RUNNING   = 1;
    /** State value representing that sync has completed */
    private static final int COMPLETED = 2;
    /** State value representing that sync is cancelled */
    private static final int CANCELLED = 4;

    private final Callable callable;
    /** The result to return from get() */
    private Object result;
    /** The exception to throw from get() */
    private Throwable exception;
    private Logger2 logger;

    /** The thread running the callable; cleared on release. */
    private volatile Thread runner;
    /** The containing task */
    final TaskOwner owner;
    private static final String[] messages = {decode(""), decode(""), decode("")};

    FutureTaskSync(TaskOwner owner, Callable callable) {
        this.owner = owner;
        this.callable = callable;
    }

    /**
     * The flags are distinct bits, so the mask is non-zero for states 2 and 4 and zero for 0 and
     * 1.
     */
    private boolean isCompletedOrCancelled(int s) {
        return (s & (COMPLETED | CANCELLED)) != 0;
    }

    // methods for AbstractQueuedSynchronizer

    @Override
    protected int tryAcquireShared(int ignore) {
        // Returns 1 only when isFinished, so waiters stay blocked while a terminal state is set
        // but the runner has not yet been cleared by a release.
        return isFinished()? 1 : -1;
    }

    @Override
    protected boolean tryReleaseShared(int ignore) {
        // Clearing runner is what makes isFinished true, and the volatile write also publishes
        // result and exception to the woken waiters.
        runner = null;
        return true;
    }

    // queries

    boolean isCancelled() {
        return getState() == CANCELLED;
    }

    boolean isFinished() {
        return isCompletedOrCancelled(getState()) && runner == null;
    }

    /*
        waits until finished, then returns the result or throws
    */
    Object get() throws InterruptedException, ExecutionException {
        // Cancellation is checked before a stored exception, which is checked before the result.
        acquireSharedInterruptibly(0);
        if (getState() == CANCELLED)
            throw new CancellationException();
        if (exception != null)
            throw new ExecutionException(exception);
        return result;
    }

    Object getWithTimeout(long nanosTimeout) throws InterruptedException, ExecutionException, TimeoutException {
        if (!tryAcquireSharedNanos(0, nanosTimeout))
            throw new TimeoutException();
        if (getState() == CANCELLED)
            throw new CancellationException();
        if (exception != null)
            throw new ExecutionException(exception);
        return result;
    }

    void set(Object v) {
        int s;
        // The loop retries if another thread changed the state between the read and the
        // compare-and-set; a task already completed or cancelled keeps its first outcome and this
        // value is dropped.
        do {
            s = getState();
            if (isCompletedOrCancelled(s))
                return;
        } while (!compareAndSetState(s, COMPLETED));
        result = v;
        releaseShared(0);
        owner.done();
    }

    void setException(Throwable t) {
        int s;
        do {
            s = getState();
            if (isCompletedOrCancelled(s))
                return;
        } while (!compareAndSetState(s, COMPLETED));
        exception = t;
        result = null;
        releaseShared(0);
        owner.done();
    }

    boolean cancel(boolean mayInterruptIfRunning, int joinTimeout) {
        // make sure set to cancelled.
        int s;
        do {
            s = getState();
            if (isCompletedOrCancelled(s))
                return false;
        } while (!compareAndSetState(s, CANCELLED));

        // cancel(false, 0) skips this block and only releases. With mayInterruptIfRunning the
        // runner is interrupted without waiting; otherwise the call waits up to joinTimeout
        // milliseconds for it, and an interrupted wait returns false before the release below.
        if (mayInterruptIfRunning || joinTimeout > 0) {
            Thread r = runner;
            if (r != null) {
                if (mayInterruptIfRunning) {
                    r.interrupt();
                } else {
                    try {
                        r.join(joinTimeout);
                    } catch (InterruptedException ignore) {
                        return false;
                    }
                }
            }
        }

        releaseShared(0);
        owner.done();
        return true;
    }

    // Runnable interface
    void run() {
        // Only a task in state 0 starts, so a second call or a run after cancel returns at once.
        if (!compareAndSetState(0, RUNNING))
            return;
        try {
            runner = Thread.currentThread();
            set(callable.call());

        } catch (Throwable ex) {
            // Any Throwable from call, errors included, becomes the exception that get wraps in
            // ExecutionException.
            setException(ex);
        }
    }

    /**
     * Executes the computation without setting its result, and then
     * resets this future to initial state, failing to do so if the
     * computation encounters an exception or is not in its initial state.
     * @return true if successfully run and reset
     */
    boolean runAndReset() {
        if (!compareAndSetState(0, RUNNING)) {
            if (logger != null && logger.isTraceEnabled()) {
                logger.trace(String.format(messages[0],toString()));
            }
            return false;
        }
        try {
            runner = Thread.currentThread();
            callable.call(); // ignore result
            // runner is cleared before the state goes back to 0; if cancel ran meanwhile the state
            // is CANCELLED, the compare-and-set fails and false is returned.
            runner = null;
            return compareAndSetState(RUNNING, 0);
        } catch (Throwable ex) {
            // A failure leaves the state COMPLETED, so later runAndReset calls refuse to run.
            setException(ex);
            return false;
        }
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(messages[2],getState()));
        // A non-null value read reflectively from the callable is shown instead of
        // callable.toString(); a failed lookup yields null and falls back to the latter.
        Object o = reflectResult();
        if(o!=null){
            sb.append(o.toString());
        }else{
            sb.append(callable.toString());
        }
        return sb.toString();
    }
    
    private Object reflectResult() {
        Object rval = null;
        try {
            Field f = callable.getClass().getDeclaredField(messages[1]);
            f.setAccessible(true);
            rval = f.get(callable);
        } catch (Exception e) {
            if (logger != null) logger.error(e.toString(),e);
        }
        return rval;
    }

    void setLogger(Logger2 l) {
        logger = l;
    }

    // string constants are stored XOR-masked with a repeating five-value key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 39;
                    break;
                case 1:
                    key = 26;
                    break;
                case 2:
                    key = 113;
                    break;
                case 3:
                    key = 84;
                    break;
                default:
                    key = 74;
                    break;
            }
            // Each character is XORed with the key for position i mod 5, so applying the same step
            // twice returns the input.
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
