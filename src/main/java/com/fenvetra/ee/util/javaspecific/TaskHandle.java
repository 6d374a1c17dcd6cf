package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.ScheduledTask;

/**
 * The handle of a {@link PeriodicTask} that was scheduled: cancels it and tells whether it still runs.
 */
public interface TaskHandle extends ScheduledTask {
}
