package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorBase;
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

/**
 * The runtime state of a transaction monitor of one kind of entry point: it names the business
 * transaction of a request from the monitor's match point configuration. A request that matches
 * an enabled custom match point belongs to the transaction that
 * match point names (or to none when its rule excludes it); otherwise, when discovery is on and no
 * discovery exclude rule matches, the transaction is named by the entry point's naming scheme.
 */
public abstract class AbstractTransactionDiscovery {
    /** The transaction monitor (agent context) this discovery works for. */
    protected final TransactionMonitorBase monitor;

    protected AbstractTransactionDiscovery(TransactionMonitorBase monitor) {
        this.monitor = monitor;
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
}
