package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.util.spi.AgentTimeUnit;

/**
 * Publishes one agent event (a warning a service raises) into the event sink it is given, from which
 * the event goes to the controller with the next batch. Given the executor events are published on
 * instead, the event is handed to the kernel's event sink on that executor.
 */
public class EventPublisher {
    private final AgentEventData event;
    private final EventSink sink;
    private final com.fenvetra.ee.util.spi.EventSink executor;

    public EventPublisher(AgentEventData event, EventSink sink) {
        this.event = event;
        this.sink = sink;
        this.executor = null;
    }

    public EventPublisher(AgentEventData event, com.fenvetra.ee.util.spi.EventSink executor) {
        this.event = event;
        this.sink = null;
        this.executor = executor;
    }

    public void publish() {
        if (sink != null) {
            sink.addEvent(event);
            return;
        }
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                AgentEventPublisher publisher = AgentEventPublisher.current();
                if (publisher != null) {
                    publisher.getEventSink().addEvent(event);
                }
            }
        }, 0L, AgentTimeUnit.MILLISECONDS);
    }
}
