package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRegistry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;

/**
 * Matches rules against invocations and builds contexts and service endpoints for entry points.
 */
public interface EntryPointContext {

    boolean isRuleMatch(SwitchableRule rule, int argumentIndex, InvocationInfo info);

    /**
     * Stricter form of isRuleMatch with the same arguments.
     */
    boolean isRuleMatchStrict(SwitchableRule rule, int argumentIndex, InvocationInfo info);

    boolean isExcluded(String callSite);

    boolean matchesDescriptor(TransactionDescriptor descriptor);

    /**
     * The immediate flag selects whether the context is created right away.
     */
    TransactionContext createContext(String name, DiscoveryNamingConfig namingConfig,
                                                   boolean immediate);

    /**
     * Builds the service endpoint for one intercepted call from its state, target, method,
     * arguments and rule.
     */
    ServiceEndpoint resolveEndpoint(InterceptionState state, TransactionContext2 context,
                                                           Object target, String className, String methodName,
                                                           Object[] args, int interceptorId, AgentContext agentContext,
                                                           NonBootMetricsContext metricsContext,
                                                           SwitchableRule rule);

    String describe(SwitchableRule rule, int argumentIndex, InvocationInfo info, boolean includeCaller);

    void addKey(TransactionKey key);

    void removeKey(TransactionKey key);

    /**
     * Derives a name for the rule under the given naming config.
     */
    String nameFor(SwitchableRule rule, DiscoveryNamingConfig namingConfig,
                   NonBootMetricsContext metrics);

    ServiceEndpointRegistry getEndpointRegistry();

    /** Matches the rule against discovery; returns the message describing the match, or null. */
    String matchDiscovery(SwitchableRule rule, int classHashCode,
                          com.fenvetra.ee.agent.appagent.services.transactionmonitor.MatchPointConfigWrapper config,
                          boolean strict);

    OutcomeRecorder getOutcomeRecorder();

    /** Takes an incoming correlation header read at this entry point: the next transaction on this thread continues the caller's. */
    void process(String correlationHeader);

    /** Whether the rule starts a transaction at this call. */
    boolean shouldStart(SwitchableRule rule, int classHashCode, NonBootMetricsContext monitor);

    /** Whether the rule starts a deferred transaction at this call. */
    boolean shouldStartDeferred(SwitchableRule rule, int classHashCode, NonBootMetricsContext monitor);

    /** Counts how intercepted calls end. */
    interface OutcomeRecorder {
        void recordOutcome(boolean failed);
    }
}
