package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.agent.appagent.kernel.KernelContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionDefinitions;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Transaction discovery of the JMS message entry points: a received message (the rule) is matched
 * against the custom match rules by the subclass's strategy; a message whose destination has a JMS
 * transaction definition is a transaction of its own even when discovery is off.
 */
public abstract class AbstractJmsMonitor extends AbstractTransactionDiscovery {

    /** The kernel context the monitor was activated with, or null. */
    protected final KernelContext activationContext;

    protected AbstractJmsMonitor(AgentContext context) {
        this(context, null);
    }

    protected AbstractJmsMonitor(AgentContext context, KernelContext activationContext) {
        super(context);
        this.activationContext = activationContext;
    }

    /** The filter that applies a match rule to a received message. */
    protected abstract MatchPointFilter getStrategy();

    /** Whether the received message is a transaction of its own even when discovery is off. */
    protected abstract boolean matchTransaction(SwitchableRule rule);

    /** Whether a JMS transaction definition matches the destination name. */
    protected boolean matches(String destinationName) {
        return TransactionDefinitions.findJmsRule(destinationName) != null;
    }

    @Override
    protected BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.POJO;
    }

    @Override
    protected TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.JMS;
    }

    @Override
    protected MatchPointFilter getCallContext() {
        return getStrategy();
    }

    @Override
    protected boolean isTransactionMatch(SwitchableRule rule) {
        return matchTransaction(rule);
    }
}
