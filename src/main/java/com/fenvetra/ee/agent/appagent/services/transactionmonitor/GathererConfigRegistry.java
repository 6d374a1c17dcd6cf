package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;

/**
 * The rule context of a data gatherer probe (TransactionDefinitionLoader attaches one to each probe it
 * registers): the parsed rule, which the gatherer interceptors look up by the probe id they are called with.
 */
public class GathererConfigRegistry {

    private final TransactionRuleHolder rule;

    public GathererConfigRegistry(TransactionRuleHolder rule) {
        this.rule = rule;
    }

    /** The rule context of a probe registered with its gatherer configuration alone (webservices.WebServiceRuleRegistrar). */
    public GathererConfigRegistry(com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig config) {
        this(new TransactionRuleHolder());
        this.rule.setDataGathererConfig(config);
    }

    /**
     * The rule of the probe with the given id, through the BCI engine's registry of the running agent;
     * null when the engine does not know the probe or the probe has no gatherer rule.
     */
    public static TransactionRuleHolder getRule(int probeId) {
        AgentContext agentContext = AgentContext.getInstance();
        InstrumentationContext engine = agentContext == null ? null : agentContext.getRegistryHolder();
        BciProbeHandle probe = engine == null ? null : engine.getInterceptorRegistry().getProbeHandle(probeId);
        Object context = probe == null ? null : probe.getInterceptionContext();
        return context instanceof GathererConfigRegistry ? ((GathererConfigRegistry) context).rule : null;
    }
}
