/*
 * Zeroes the manager's stack-capture counter on each run, reopening the per-period budget that
 * annotateTrace checks.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class ResetCounterTask implements PeriodicTask {
	final ActivityTraceManager2 activityTraceManager;
	
	ResetCounterTask(ActivityTraceManager2 activityTraceManager){
		this.activityTraceManager = activityTraceManager;
	}

	@Override
	public void run()
	{
		ActivityTraceManager2.getLookupCount(activityTraceManager).set(0);
	}

}
