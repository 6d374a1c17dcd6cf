/*
 * Holds the agent context and the self-service request and response handlers it is built with;
 * Dagger supplies all three through the injected constructor.
 */
package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

import javax.inject.Inject;

/**
 * Processes the self-service rules of the agent context with the chain's request and response handlers.
 */
public class SelfServiceRuleProcessor {
    private final AgentContext agentContext;
    private final SelfServiceRequestHandler requestHandler;
    private final SelfServiceResponseHandler responseHandler;

    /**
     * SelfServiceRuleProcessorFactory calls this, asking for the context first, then the request
     * handler, then the response handler.
     */
    @Inject
    public SelfServiceRuleProcessor(AgentContext agentContext, SelfServiceRequestHandler requestHandler,
                                    SelfServiceResponseHandler responseHandler) {
        this.agentContext = agentContext;
        this.requestHandler = requestHandler;
        this.responseHandler = responseHandler;
    }
}
