package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.agent.commonservices.EventSink;

/**
 * The agent's runtime state as its services see it.
 */
public interface RuntimeState {
    EventSink getEventSink();
}
