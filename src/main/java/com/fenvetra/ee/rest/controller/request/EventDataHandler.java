package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.events.AgentEventData;

import java.util.List;

public interface EventDataHandler {
	/**
	 * Handle a list of Events
	 * @param events
	 */
	public <T extends AgentEventData> void handleEvents(List<T> events);
}
