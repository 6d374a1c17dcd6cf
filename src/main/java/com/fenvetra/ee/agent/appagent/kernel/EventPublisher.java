package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.events.AgentEventData;

/**
 * Publishes one agent event (a warning a service raises) into the event sink it is given, from which
 * the event goes to the controller with the next batch.
 */
public class EventPublisher {
    private final AgentEventData event;
    private final EventSink sink;

    public EventPublisher(AgentEventData event, EventSink sink) {
        this.event = event;
        this.sink = sink;
    }

    public void publish() {
        sink.addEvent(event);
    }
}
