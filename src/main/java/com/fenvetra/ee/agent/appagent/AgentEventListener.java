package com.fenvetra.ee.agent.appagent;

/**
 * Told of the events an {@link AbstractEventPublisher} publishes.
 */
public interface AgentEventListener {
    void onEvent(AgentEvent event);
}
