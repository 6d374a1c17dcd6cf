package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import com.fenvetra.ee.agent.appagent.kernel.EventBufferProvider;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import javax.inject.Inject;

/**
 * The agent's self-service manager, handed out by the session component
 * ({@code KernelSubcomponent.getSelfServiceManager()}): the rule processor and the socket listener
 * rule applier of the self-service chain, on the agent's configuration channel and event buffer.
 */
public class SelfServiceManager {
    private final SelfServiceRuleProcessor ruleProcessor;
    private final SelfServiceSocketListenerRuleApplier socketListenerRuleApplier;
    private final IConfigurationChannel configurationChannel;
    private final EventBufferProvider eventBufferProvider;

    @Inject
    public SelfServiceManager(SelfServiceRuleProcessor ruleProcessor,
                              SelfServiceSocketListenerRuleApplier socketListenerRuleApplier,
                              IConfigurationChannel configurationChannel, EventBufferProvider eventBufferProvider) {
        this.ruleProcessor = ruleProcessor;
        this.socketListenerRuleApplier = socketListenerRuleApplier;
        this.configurationChannel = configurationChannel;
        this.eventBufferProvider = eventBufferProvider;
    }
}
