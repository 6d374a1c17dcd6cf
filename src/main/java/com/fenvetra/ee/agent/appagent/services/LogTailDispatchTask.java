/*
 * Deferred step of the log tail service: when run, it hands its stored set of requests back to the
 * owning service's fetchEvents and forwards whatever events come back to the callback under the
 * LOGS session type.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Set;

class LogTailDispatchTask implements PeriodicTask {
	final LogTailService owner;
	final Set operations;
	final EventsCallback callback;

	LogTailDispatchTask(LogTailService owner, Set operations,
			EventsCallback callback) {
		this.owner = owner;
		this.operations = operations;
		this.callback = callback;
	}

	@Override
	public void run() {
		// The owner returns null for a null or empty request set; both that and an empty result
		// skip the callback, as does a null callback.
		Set<TransientEventData> passBackEvent = owner.fetchEvents(operations);
		if (callback != null && passBackEvent != null
				&& !passBackEvent.isEmpty())
			callback.onEvents(TransientOperationConstants.SESSION_TYPE.LOGS,
					passBackEvent);
	}
}
