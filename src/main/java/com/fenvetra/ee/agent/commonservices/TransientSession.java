/*
 * A session with a string id and a session type that fetches transient events for operation
 * requests. Fetches can run synchronously and return the events, or asynchronously through an
 * EventsCallback. It also keeps string tags that can be added or removed, and reports whether it
 * is active and which events are still pending.
 */
package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;

import java.util.List;
import java.util.Set;

public interface TransientSession {
    TransientOperationConstants.SESSION_TYPE getSessionType();
    Set<TransientEventData> fetchEvents(Set<TransientOperationRequest> requests) ;
    TransientEventData fetchEvent(TransientOperationRequest request);
    void fetchEventsAsync(Set<TransientOperationRequest> requests, EventsCallback callback);
    /**
     * The single-request async form still reports its result through the callback as a Set.
     */
    void fetchEventAsync(TransientOperationRequest request, EventsCallback callback);
    void addTag(String key);
    void removeTag(String key);
    String getSessionId();
    boolean isActive();
    List<TransientEventData> getPendingEvents();

}
