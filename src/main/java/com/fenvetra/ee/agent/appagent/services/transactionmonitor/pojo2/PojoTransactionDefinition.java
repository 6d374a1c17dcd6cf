/*
 * Discovers POJO business transactions by naming each match after the invoked object.
 * matchCustomRules passes the matched rule, as an execution context, to InvokedObjectResolver. It
 * wraps the single resolved name in a result tied to an agent-local custom match point definition
 * that is built on first use and then reused. The standard transaction match always answers false,
 * and no call-context filter is offered. Whether discovery runs depends only on the agent-wide
 * setting, not on the invocation.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo2;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDiscoveryContext;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collections;

/**
 * Transaction discovery for POJO entry points.
 */
public class PojoTransactionDefinition extends AbstractTransactionDiscovery {

    /**
     * Passed to resolveInvokedName, which logs class-load and reflection failures on it.
     */
    private static final Logger log = Logger.getLogger(decode(""));

    private CustomMatchPointDefinition definition;

    public PojoTransactionDefinition(TransactionDiscoveryContext agentContext) {
        super(agentContext);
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
        // Null means no call-context filter is offered for POJO entry points.
        return null;
    }

    @Override
    protected boolean isTransactionMatch(SwitchableRule tierPredicate) {
        // Always false, whatever rule is passed.
        return false;
    }


    @Override
    protected MatchPointResult matchCustomRules(SwitchableRule matchedPredicate, int matchConditionsCheckSum, TransactionDiscoveryContext agentContext, InvocationInfo invocationInfo) {
        // Starts from an empty list created by CollectionUtil; the names are set separately below.
        MatchPointResult matchPointResult = new MatchPointResult(CollectionUtil.createList());
        // The cast throws ClassCastException when the rule is not an AgentExecutionContext; unless
        // it throws, resolveInvokedName returns a non-null name, either read from the object, a
        // default, or a class-name form.
        String resolved = InvokedObjectResolver.resolveInvokedName((AgentExecutionContext) matchedPredicate, log);
        // Collections.singleton yields an immutable one-element set.
        matchPointResult.setNames(Collections.singleton(resolved));
        matchPointResult.setMatchPointDefinition(getOrCreateDefinition());
        return matchPointResult;
    }


    // the agent-local definition the resolved names belong to, built once
    private CustomMatchPointDefinition getOrCreateDefinition() {
        // Built on first use; later calls on this instance return the stored object.
        if (this.definition == null) {
            this.definition = new CustomMatchPointDefinition();
            // Marked local to the agent before it is first handed out.
            this.definition.setLocalToAgent();
        }
        return this.definition;
    }

    @Override
    protected boolean isDiscoveryEnabled(InvocationInfo invocationInfo) {
        // invocationInfo is ignored, and the answer comes from the AgentContext singleton.
        return AgentContext.getInstance().isDiscoveryEnabled();
    }

    // XOR-decodes an obfuscated string literal
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        // Same five-key XOR cycle as the other helpers, with its own keys; the results are
        // interned.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 35;
                    break;
                case 1:
                    key = 42;
                    break;
                case 2:
                    key = 71;
                    break;
                case 3:
                    key = 127;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
