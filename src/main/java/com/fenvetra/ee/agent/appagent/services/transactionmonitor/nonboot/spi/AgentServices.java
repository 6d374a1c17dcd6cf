package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * What a transaction context asks of the agent when it is created: the interception state of the
 * thread and which request ids are run detached (the request matcher with its id bounds).
 */
public interface AgentServices {

    RequestMatcher getRequestMatcher();

    long getLowerBound();

    long getUpperBound();

    InterceptionState getInterceptionState();

    /** Decides from a request id and the bounds set whether the request runs detached. */
    interface RequestMatcher {
        boolean matches(long requestId, long lowerBound, long upperBound);
    }
}
