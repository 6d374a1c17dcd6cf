/*
 * Holds the four objects the Play interceptor is injected with, each kept in a final field that
 * the constructor sets once and that stays fixed for the interceptor's life.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.HttpResponseReflector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfigStore;

import javax.inject.Inject;

/**
 * Play framework interceptor the kernel builds once (PlayInterceptorFactory) over the transaction
 * monitor, the Play settings and the Netty request/response reflectors.
 */
public class PlayInterceptor {

    private final AgentContext agentContext;

    private final PlayFrameworkConfig config;

    private final NettyConfigStore requestReflector;

    private final HttpResponseReflector responseReflector;

    /**
     * The parameter order here is the order in which PlayInterceptorFactory.get() passes its
     * providers' values, so the two must change together or values land in the wrong fields.
     */
    @Inject
    public PlayInterceptor(AgentContext agentContext, PlayFrameworkConfig config, NettyConfigStore requestReflector,
            HttpResponseReflector responseReflector) {
        this.agentContext = agentContext;
        this.config = config;
        this.requestReflector = requestReflector;
        this.responseReflector = responseReflector;
    }
}
