package com.fenvetra.ee.util.spi;

import java.util.concurrent.Callable;

/**
 * Runs agent tasks once after a delay or periodically.
 */
public interface TaskScheduler {

    ScheduledTask schedule(Runnable task, long delay, AgentTimeUnit unit);

    ScheduledTask schedule(Callable<?> task, long delay, AgentTimeUnit unit);

    /** Periodic task, run at a fixed rate after the initial delay. */
    ScheduledTask schedule(Runnable task, long initialDelay, long period, AgentTimeUnit unit);

    ScheduledTask scheduleAtFixedRate(Runnable task, long initialDelay, long period, AgentTimeUnit unit);

    ScheduledTask scheduleWithFixedDelay(Runnable task, long initialDelay, long delay, AgentTimeUnit unit);

    ScheduledTask scheduleRepeating(Runnable task, long initialDelay, long period, AgentTimeUnit unit);

    ScheduledTask schedulePeriodic(Runnable task, long initialDelay, long period, AgentTimeUnit unit);

    /** Cancels the scheduled runs of the given task. */
    boolean cancel(Runnable task);

    /** Removes the given task from the queue if it has not run yet. */
    boolean remove(Runnable task);
}
