package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.BoundedEventBuffer;

/**
 * Hands out the agent's event buffer: the events it collects go to the controller with the metrics.
 */
public interface EventBufferProvider {
    BoundedEventBuffer getEventBuffer();
}
