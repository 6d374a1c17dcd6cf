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

    /**
     * Stops further runs and waits at most {@code timeoutMillis} for a run in progress to end.
     *
     * @return true when no run is in progress any more
     */
    boolean awaitStop(long timeoutMillis);

    /** Stops further runs, interrupting a run in progress if asked. */
    void stop(boolean mayInterruptIfRunning);

    /** A task made inactive runs no more: it is stopped (a run in progress ends normally). */
    default void setActive(boolean active) {
        if (!active) {
            stop(false);
        }
    }
}
