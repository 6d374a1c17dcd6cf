/*
 * Declares a request that gathers transient events, a canonical time and names for a node and
 * sends them as a RestResponse. It then exposes the answer: a pending configuration update,
 * success, a status message and the returned operation requests.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.spi.RestResponse;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface TransientEventSink extends SerialMeta {


	void acceptEvents(List<TransientEventData> events);

	List<TransientEventData> getEvents();

	void acceptDate(Date canonicalTime);

	void acceptNames(Set<String> names);

	void setNodeId(String nodeId);

	/** Sends the request to the controller. */
	RestResponse send();

	// the controller's answer (AggregationService.parseTransientEventResponse)

	boolean hasConfigurationUpdate();

	boolean isSuccess();

	String getStatusMessage();

	List<TransientOperationRequest> getOperations();


}
