/*
 * Receives thread times and writes process time into slot 0 and user time into slot 1 of the
 * caller's array, ignoring total time.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.util.spi.ThreadTimesListener;

class TimingResultHolder implements ThreadTimesListener
{
	private final long[] timings;
	
	public TimingResultHolder(long[] timings)
	{
		this.timings = timings;
	}

	@Override
	public void onThreadTimes(long processTime, long userTime, long totalTime) 
	{
		timings[0] = processTime;
		timings[1] = userTime;
	}
}
