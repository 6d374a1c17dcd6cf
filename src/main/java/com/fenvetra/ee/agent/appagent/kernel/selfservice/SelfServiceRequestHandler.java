package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import com.fenvetra.ee.agent.appagent.kernel.EventBufferProvider;

import javax.inject.Inject;

/**
 * The request side of the agent's self-service chain: it works on the agent's event buffer.
 */
public class SelfServiceRequestHandler {
    private final EventBufferProvider eventBufferProvider;

    @Inject
    public SelfServiceRequestHandler(EventBufferProvider eventBufferProvider) {
        this.eventBufferProvider = eventBufferProvider;
    }
}
