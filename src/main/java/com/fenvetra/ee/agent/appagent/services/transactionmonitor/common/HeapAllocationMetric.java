package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

import javax.inject.Inject;

/**
 * The injected object {@link TransactionMonitorServiceFactory} creates: it holds the agent context and the
 * instrumentation context it was made with (the first commit calls no other member).
 */
public class HeapAllocationMetric {
    private final AgentContext agentContext;

    private final InstrumentationContext instrumentationContext;

    @Inject
    public HeapAllocationMetric(AgentContext agentContext, InstrumentationContext instrumentationContext) {
        this.agentContext = agentContext;
        this.instrumentationContext = instrumentationContext;
    }
}
