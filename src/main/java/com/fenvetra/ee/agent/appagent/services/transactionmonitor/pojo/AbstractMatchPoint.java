package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDiscoveryContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.util.List;

/**
 * Base of the match points of POJO entry points: the business transaction of a call is named by
 * the custom match point that matches it (the dynamic match points of the call's probe group
 * first, then those of the monitor's configuration); subclasses name it their own way.
 */
public abstract class AbstractMatchPoint extends AbstractTransactionDiscovery {

    /** The monitor services the match point resolves against. */
    protected final AgentContext agentContext;

    private final MatchPointFilter matcher = new TransactionRuleMatcher();

    protected AbstractMatchPoint(AgentContext agentContext) {
        super(agentContext);
        this.agentContext = agentContext;
    }

    @Override
    protected BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.POJO;
    }

    @Override
    protected TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.POJO;
    }

    @Override
    protected MatchPointFilter getCallContext() {
        return matcher;
    }

    @Override
    protected boolean isTransactionMatch(SwitchableRule rule) {
        return false;
    }

    @Override
    protected MatchPointResult matchCustomRules(SwitchableRule rule, int matchConditionsCheckSum,
            TransactionDiscoveryContext context, InvocationInfo invocationInfo) {
        return resolveMatchPoint(rule, matchConditionsCheckSum, agentContext, invocationInfo);
    }

    /**
     * Resolves the custom match points that apply to the call.
     *
     * @param n id of the probe group of the intercepted method
     */
    protected MatchPointResult resolveMatchPoint(SwitchableRule switchableRule, int n, AgentContext agentContext,
            InvocationInfo invocationInfo) {
        TransactionMatchPointConfig config = invocationInfo == null ? null : invocationInfo.getMatchPointConfig();
        List<CustomMatchPointDefinition> definitions = config == null ? null
                : config.getCustomMatchPointDefinitionsAsArrayList();
        return MatchPointResolver.resolveMatchPoint(definitions, switchableRule, matcher, n, agentContext, true);
    }
}
