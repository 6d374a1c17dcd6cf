package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.events.TransientEventData;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface TransientEventSink extends SerialMeta {


	void acceptEvents(List<TransientEventData> events);

	List<TransientEventData> getEvents();

	void acceptDate(Date canonicalTime);

	void acceptNames(Set<String> names);

	void setNodeId(String nodeId);


}
