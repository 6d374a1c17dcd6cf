package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.MatchPointConfigWrapper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorBase;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointDetector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDiscoveryContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ExcludeRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The runtime state of a transaction monitor of one kind of entry point: it names the business
 * transaction of a request from the monitor's match point configuration. A request that matches
 * an enabled custom match point belongs to the transaction that
 * match point names (or to none when its rule excludes it); otherwise, when discovery is on and no
 * discovery exclude rule matches, the transaction is named by the entry point's naming scheme.
 */
public abstract class AbstractTransactionDiscovery implements EntryPointContext {
    /** Finds the service endpoint an entry point call belongs to. */
    private static final ServiceEndpointDetector ENDPOINT_DETECTOR = new ServiceEndpointDetector();

    /**
     * Calls from other applications of the same controller and account, as incoming correlation
     * headers announce them: by the calling application's id, the last exit of each caller chain and
     * whether the call chain ends in this application.
     */
    private static final ConcurrentHashMap<String, ConcurrentHashMap<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry, Boolean>> CROSS_APP_CALLS =
            new ConcurrentHashMap<String, ConcurrentHashMap<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry, Boolean>>();

    /** Registers a call that came from another application (the header's application id differs from the channel's). */
    public static void registerCrossAppCall(String appId, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry lastExit,
            CorrelationBuilder header, com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel channel, boolean isTerminal) {
        if (appId == null || lastExit == null) {
            return;
        }
        ConcurrentHashMap<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry, Boolean> calls = CROSS_APP_CALLS.get(appId);
        if (calls == null) {
            CROSS_APP_CALLS.putIfAbsent(appId, new ConcurrentHashMap<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry, Boolean>());
            calls = CROSS_APP_CALLS.get(appId);
        }
        calls.put(lastExit, isTerminal);
    }

    /** The transaction monitor (agent context) this discovery works for. */
    protected final TransactionMonitorBase monitor;

    /** Keys of the transactions registered through this discovery. */
    private final Set<TransactionKey> keys = ConcurrentHashMap.newKeySet();

    /** Names of the transactions removed from this discovery. */
    private final Set<String> removedNames = ConcurrentHashMap.newKeySet();

    /** The service endpoints this discovery hands out (the registry has no members of its own). */
    private final ServiceEndpointRegistry endpointRegistry;

    /** How the intercepted calls of this entry point type ended: all calls and failed ones. */
    private final AtomicLong calls = new AtomicLong();
    private final AtomicLong failedCalls = new AtomicLong();
    private final OutcomeRecorder outcomeRecorder = new OutcomeRecorder() {
        public void recordOutcome(boolean failed) {
            calls.incrementAndGet();
            if (failed) {
                failedCalls.incrementAndGet();
            }
            ENDPOINT_DETECTOR.setEnabled(failed); // the call's service endpoint metrics (set by resolveEndpoint)
        }
    };

    protected AbstractTransactionDiscovery(TransactionMonitorBase monitor) {
        this(monitor, null, null);
    }

    /** A discovery that hands out the given service endpoint registry (a new one if null). */
    protected AbstractTransactionDiscovery(TransactionMonitorBase monitor, com.fenvetra.ee.agent.appagent.kernel.AgentContext2 agentRuntime,
                                           ServiceEndpointRegistry endpointRegistry) {
        this.monitor = monitor;
        this.endpointRegistry = endpointRegistry != null ? endpointRegistry : new ServiceEndpointRegistry() {
        };
    }

    protected abstract BusinessTransactionType getBusinessTransactionType();

    protected abstract TransactionEntryPointType getEntryPointType();

    /** The filter that applies a match rule to a request of this entry point type. */
    protected abstract MatchPointFilter getCallContext();

    /** Whether the request is a transaction of its own even when discovery is off. */
    protected abstract boolean isTransactionMatch(SwitchableRule rule);

    /** The name of this discovery: its entry point type. */
    public String getName() {
        return getEntryPointType().name();
    }

    /**
     * @return the name of the request's business transaction, or null when the request starts none
     */
    public String nameTransaction(SwitchableRule rule, InvocationInfo invocationInfo) {
        MatchPointResult result = matchCustomRules(rule, 0,
                monitor instanceof TransactionDiscoveryContext ? (TransactionDiscoveryContext) monitor : null,
                invocationInfo);
        if (result != null && result.isMatched()) {
            CustomMatchPointDefinition definition = result.getDefinition();
            if (definition != null && definition.getMatchPointRule() != null
                    && definition.getMatchPointRule().isExcluded()) {
                return null;
            }
            Set<String> names = result.getNames();
            return names.isEmpty() ? null : names.iterator().next();
        }
        if (!isTransactionMatch(rule) && !isDiscoveryEnabled(invocationInfo)) {
            return null;
        }
        TransactionMatchPointConfig config = invocationInfo == null ? null : invocationInfo.getMatchPointConfig();
        MatchPointDiscoveryConfig discovery = config == null ? null : config.getDiscoveryConfig();
        MatchPointFilter filter = getCallContext();
        if (discovery != null && discovery.getExcludes() != null && filter != null) {
            for (ExcludeRule exclude : discovery.getExcludes()) {
                IMatchPointRule excludeRule = exclude.getMatchPointRule();
                if (excludeRule != null && excludeRule.isEnabled()
                        && filter.matches(rule, excludeRule, exclude.getName(), true)) {
                    return null;
                }
            }
        }
        return discoverName(rule, discovery == null ? null : discovery.getNamingConfig(), null);
    }

    /**
     * Matches the request against the enabled custom match points of the monitor's configuration,
     * in their order; the first that matches decides.
     */
    protected MatchPointResult matchCustomRules(SwitchableRule rule, int matchConditionsCheckSum,
            TransactionDiscoveryContext context, InvocationInfo invocationInfo) {
        TransactionMatchPointConfig config = invocationInfo == null ? null : invocationInfo.getMatchPointConfig();
        MatchPointFilter filter = getCallContext();
        if (config == null || filter == null) {
            return new MatchPointResult();
        }
        for (CustomMatchPointDefinition definition : config.getCustomMatchPointDefinitionsAsArrayList()) {
            IMatchPointRule matchRule = definition.getMatchPointRule();
            if (!definition.isEnabled() || matchRule == null || !matchRule.isEnabled()) {
                continue;
            }
            if (filter.matches(rule, matchRule, definition.getName(), false)) {
                List<CustomMatchPointDefinition> matched = new ArrayList<CustomMatchPointDefinition>(1);
                matched.add(definition);
                MatchPointResult result = new MatchPointResult(matched);
                result.setMatchedDefinition(definition);
                return result;
            }
        }
        return new MatchPointResult();
    }

    /** Discovery is on when the configuration is enabled and its discovery configuration is. */
    protected boolean isDiscoveryEnabled(InvocationInfo invocationInfo) {
        TransactionMatchPointConfig config = invocationInfo == null ? null : invocationInfo.getMatchPointConfig();
        return config != null && config.isEnabled() && config.getDiscoveryConfig() != null
                && config.getDiscoveryConfig().isEnabled();
    }

    /** Names a discovered transaction by the naming scheme of the entry point type. */
    public String discoverName(SwitchableRule rule, DiscoveryNamingConfig discoveryNamingConfig,
            NonBootMetricsContext metricsContext) {
        return applyNamingScheme(rule, null);
    }

    /** The entry point's naming scheme; without one of its own a request is named by its description. */
    protected String applyNamingScheme(SwitchableRule rule, InvocationInfo invocationInfo) {
        return String.valueOf(rule);
    }

    /** The monitor services: the monitor itself when it is one, else the registered ones. */
    protected AgentContext getAgentContext() {
        return monitor instanceof AgentContext ? (AgentContext) monitor : AgentLocator.getAgentContext();
    }

    private TransactionDiscoveryContext getDiscoveryContext() {
        return monitor instanceof TransactionDiscoveryContext ? (TransactionDiscoveryContext) monitor : null;
    }

    public boolean isRuleMatch(SwitchableRule rule, int argumentIndex, InvocationInfo info) {
        MatchPointResult result = matchCustomRules(rule, argumentIndex, getDiscoveryContext(), info);
        return result != null && result.isMatched();
    }

    /** A match that also names the custom match point definition that matched. */
    public boolean isRuleMatchStrict(SwitchableRule rule, int argumentIndex, InvocationInfo info) {
        MatchPointResult result = matchCustomRules(rule, argumentIndex, getDiscoveryContext(), info);
        return result != null && result.isMatched() && result.getDefinition() != null;
    }

    /** A call site is excluded once the transaction of that name was removed from this discovery. */
    public boolean isExcluded(String callSite) {
        return removedNames.contains(callSite);
    }

    public boolean matchesDescriptor(TransactionDescriptor descriptor) {
        return descriptor != null && descriptor.getName() != null
                && getEntryPointType().name().equals(descriptor.getKind());
    }

    public TransactionContext createContext(String name, DiscoveryNamingConfig namingConfig, boolean immediate) {
        AgentContext agentContext = getAgentContext();
        if (agentContext == null || agentContext.getTransactionResolver() == null) {
            return null;
        }
        if (immediate) {
            return agentContext.getTransactionResolver().createTransaction(name, namingConfig, getEntryPointType(),
                    getBusinessTransactionType(), null, Thread.currentThread().getId());
        }
        return agentContext.getTransactionResolver().resolve(name, getEntryPointType(), namingConfig);
    }

    public ServiceEndpoint resolveEndpoint(InterceptionState state, TransactionContext2 context, Object target,
            String className, String methodName, Object[] args, int interceptorId, AgentContext agentContext,
            NonBootMetricsContext metricsContext, SwitchableRule rule) {
        if (agentContext == null || metricsContext == null) {
            return null;
        }
        return ENDPOINT_DETECTOR.beginEntryPointTracking(state, context, target, className, methodName, args,
                interceptorId, agentContext, metricsContext, this, getCallContext(), rule);
    }

    public String describe(SwitchableRule rule, int argumentIndex, InvocationInfo info, boolean includeCaller) {
        String name = nameTransaction(rule, info);
        if (!includeCaller) {
            return name;
        }
        return name + ' ' + rule;
    }

    public void addKey(TransactionKey key) {
        keys.add(key);
        removedNames.remove(key.getName());
    }

    public void removeKey(TransactionKey key) {
        if (keys.remove(key)) {
            removedNames.add(key.getName());
        }
    }

    public String nameFor(SwitchableRule rule, DiscoveryNamingConfig namingConfig, NonBootMetricsContext metrics) {
        return discoverName(rule, namingConfig, metrics);
    }

    public ServiceEndpointRegistry getEndpointRegistry() {
        return endpointRegistry;
    }

    /**
     * The name the configuration gives the request: that of a matching custom match point, else
     * (unless strict) the discovered one.
     */
    public String matchDiscovery(SwitchableRule rule, int classHashCode, MatchPointConfigWrapper config, boolean strict) {
        if (strict) {
            MatchPointResult result = matchCustomRules(rule, classHashCode, getDiscoveryContext(), config);
            if (result == null || !result.isMatched() || result.getNames().isEmpty()) {
                return null;
            }
            return result.getNames().iterator().next();
        }
        return nameTransaction(rule, config);
    }

    public OutcomeRecorder getOutcomeRecorder() {
        return outcomeRecorder;
    }

    public void process(String correlationHeader) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getTransactionMonitor().acceptsCorrelation(correlationHeader);
    }

    /**
     * Names the request's business transaction from the monitor's configuration and, when it has
     * one, starts the transaction on the current thread's interception state.
     */
    public boolean shouldStart(SwitchableRule rule, int classHashCode, NonBootMetricsContext monitor) {
        if (monitor == null || !monitor.isEnabled()) {
            return false;
        }
        String name = nameTransaction(rule, monitor);
        if (name == null) {
            return false;
        }
        TransactionMatchPointConfig config = monitor.getMatchPointConfig();
        MatchPointDiscoveryConfig discovery = config == null ? null : config.getDiscoveryConfig();
        TransactionContext businessTransaction = createContext(name,
                discovery == null ? null : discovery.getNamingConfig(), false);
        AgentContext agentContext = getAgentContext();
        if (businessTransaction == null || agentContext == null) {
            return false;
        }
        TransactionContext2 transaction = agentContext.createTransaction(businessTransaction);
        if (transaction == null) {
            return false;
        }
        agentContext.getInterceptionState().setContext(transaction);
        return true;
    }

    /** A deferred start names and starts the transaction the same way; the interceptor ends it later. */
    public boolean shouldStartDeferred(SwitchableRule rule, int classHashCode, NonBootMetricsContext monitor) {
        return shouldStart(rule, classHashCode, monitor);
    }
}
