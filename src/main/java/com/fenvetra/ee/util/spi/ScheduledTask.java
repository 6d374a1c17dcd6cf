package com.fenvetra.ee.util.spi;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Handle on a task handed to a {@link TaskScheduler}.
 */
public interface ScheduledTask {

    boolean cancel(boolean mayInterruptIfRunning);

    boolean isCancelled();

    boolean isDone();

    /**
     * Waits at most {@code timeoutMillis} for the task's result.
     */
    Object get(long timeoutMillis) throws InterruptedException, ExecutionException, TimeoutException;
}
