package com.fenvetra.ee.agent.appagent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the events it publishes to each listener added to it.
 */
public abstract class AbstractEventPublisher {
    private final List<AgentEventListener> listeners = new CopyOnWriteArrayList<AgentEventListener>();

    public void addListener(AgentEventListener listener) {
        listeners.add(listener);
    }

    protected void publish(AgentEvent event) {
        for (AgentEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
