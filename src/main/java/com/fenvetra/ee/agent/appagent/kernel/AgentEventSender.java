package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.events.AgentEventData;

/**
 * The {@link EventPublisher} under the name its callers use: sends one agent event into the given
 * sink.
 */
public class AgentEventSender extends EventPublisher {

    public AgentEventSender(AgentEventData event, EventSink sink) {
        super(event, sink);
    }

    public void send() {
        publish();
    }
}
