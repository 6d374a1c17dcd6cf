/*
 * Supplies the action-specific parts of AbstractTransactionDiscovery: the business transaction
 * type and the entry point type, both STRUTS_ACTION, and a matcher that tests an intercepted
 * call's class and method against an action rule. The base class receives these through overridden
 * hooks; isTransactionMatch answers false for every rule.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.struts.StrutsActionMatchRule;

/**
 * The runtime state of the action (STRUTS_ACTION) transaction monitor, ServiceTransactionMonitor:
 * an intercepted action call matches a rule when its class matches the rule's action class and,
 * if the rule names one, its method matches the rule's action method.
 */
public class ServiceMonitorState extends AbstractTransactionDiscovery {

    private final MatchPointFilter actionMatcher = new MatchPointFilter() {
        public boolean matches(SwitchableRule request, IMatchPointRule matchPointRule, String name, boolean flag) {
            // Any other kind of request or rule counts as a non-match instead of failing a cast.
            if (!(request instanceof AgentExecutionContext) || !(matchPointRule instanceof StrutsActionMatchRule)) {
                return false;
            }
            MethodExecutionEnvironment env = ((AgentExecutionContext) request).getMethodExecutionEnvironment();
            StrutsActionMatchRule rule = (StrutsActionMatchRule) matchPointRule;
            // A missing execution environment or a rule without an action class never matches,
            // whatever the method.
            if (env == null || rule.getActionClassName() == null
                    || !rule.getActionClassName().matchString(env.safeGetClassName())) {
                return false;
            }
            // A null action method lets any method of the matched class qualify; for example, a
            // rule naming class OrderAction with no method matches both its execute and save
            // calls.
            return rule.getActionMethodName() == null || rule.getActionMethodName().matchString(env.getMethodName());
        }
    };

    public ServiceMonitorState(TransactionMonitorContext context) {
        // Only a context that is a TransactionMonitorBase is passed to the base class; any other
        // context, or null, gives it null.
        super(context instanceof TransactionMonitorBase ? (TransactionMonitorBase) context : null);
    }

    @Override
    protected BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.STRUTS_ACTION;
    }

    @Override
    protected TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.STRUTS_ACTION;
    }

    @Override
    protected MatchPointFilter getCallContext() {
        return actionMatcher;
    }

    @Override
    protected boolean isTransactionMatch(SwitchableRule rule) {
        return false;
    }
}
