package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import com.fenvetra.ee.agent.appagent.kernel.EventBufferProvider;

import javax.inject.Inject;

/**
 * The response side of the agent's self-service chain: it works on the agent's event buffer.
 */
public class SelfServiceResponseHandler {
    private final EventBufferProvider eventBufferProvider;

    @Inject
    public SelfServiceResponseHandler(EventBufferProvider eventBufferProvider) {
        this.eventBufferProvider = eventBufferProvider;
    }
}
