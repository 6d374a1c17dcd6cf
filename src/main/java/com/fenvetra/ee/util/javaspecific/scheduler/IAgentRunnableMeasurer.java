/*
 * Contract for timing a PeriodicTask run: whether measurement started for a task, wall-clock and
 * CPU start times in nanoseconds, and a completion callback that takes them back.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

public abstract interface IAgentRunnableMeasurer
{
	public abstract boolean isMeasurementStarted(PeriodicTask task);

	public abstract long getStartTimeInNanos();

	public abstract long getStartCPUTimeInNanos();

	public abstract void onAgentRunnableComplete(long startTimeInNanos, long startCpuTimeInNanos, PeriodicTask task);
}
