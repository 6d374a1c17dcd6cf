package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.List;

/**
 * What the controller hands back along with the answer to an ordinary agent request: the transient
 * operation sessions (BT discovery, metric streams, logs, ...) the agent is asked to run.
 */
public class ResponsePiggyBackObject implements SingularitySerializable {
	private static final long serialVersionUID = 1L;

	private List transientOperationSessions;

	/** Whether the agent's configuration changed on the controller since the agent last read it. */
	private boolean configurationUpdated;

	public List getTransientOperationSessions() {
		return transientOperationSessions;
	}

	public void setTransientOperationSessions(List transientOperationSessions) {
		this.transientOperationSessions = transientOperationSessions;
	}

	public boolean isConfigurationUpdated() {
		return configurationUpdated;
	}
}
