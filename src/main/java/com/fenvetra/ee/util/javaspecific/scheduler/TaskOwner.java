/*
 * A Future and Runnable whose entire state lives in a FutureTaskSync. Queries, cancels, gets and
 * runs all delegate to it. A Runnable is adapted with Executors.callable, so a successful run
 * yields the given result. isCompleted runs the body through runAndReset so that a periodic
 * subclass can execute it repeatedly.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.ee.util.logging.Logger2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskOwner<V> implements Future<V>, Runnable
{
    protected final FutureTaskSync sync;
    protected Logger2 logger;

    public TaskOwner(Callable<V> callable)
    {
        if (callable == null)
        {
            // The Runnable constructor has no check of its own, but Executors.callable also throws
            // NullPointerException on a null runnable.
            throw new NullPointerException();
        }
        this.sync = new FutureTaskSync(this, callable);
    }

    public TaskOwner(Runnable runnable, V result)
    {
        this.sync = new FutureTaskSync(this, Executors.callable(runnable, result));
    }

    public boolean isCancelled()
    {
        return this.sync.isCancelled();
    }

    public boolean isDone()
    {
        return this.sync.isFinished();
    }

    public boolean cancel(boolean mayInterruptIfRunning)
    {
        // Plain cancel always passes intent 0. tryCancel never interrupts and passes the caller's
        // intent.
        return this.sync.cancel(mayInterruptIfRunning, 0);
    }

    public boolean tryCancel(int intent)
    {
        return this.sync.cancel(false, intent);
    }

    public V get() throws InterruptedException, ExecutionException
    {
        return (V) this.sync.get();
    }

    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException
    {
        // The timeout is turned into nanoseconds before it reaches the sync.
        return (V) this.sync.getWithTimeout(unit.toNanos(timeout));
    }

    protected void done()
    {
    }

    protected void setResult(V v)
    {
        this.sync.set(v);
    }

    protected void setException(Throwable t)
    {
        this.sync.setException(t);
    }

    public void run()
    {
        this.sync.run();
    }

    protected boolean isCompleted()
    {
        // Calling this runs the task body. It is not a read-only status check.
        return this.sync.runAndReset();
    }

    public void setLogger(Logger2 logger)
    {
        this.logger = logger;
        if (this.sync != null)
        {
            // The logger is also passed on so that the sync's own messages use it.
            this.sync.setLogger(logger);
        }
    }
}
