/*
 * Resolves the business transaction name from a custom activity registered at the rule index, when
 * one exists. The name comes from that activity's naming rules applied to the invoked object,
 * class, method and parameter values; otherwise the inherited resolution handles the match point.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractMatchPoint;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.util.collections.CollectionUtils;

public class PojoMatchPoint
extends AbstractMatchPoint {
    public PojoMatchPoint(AgentContext agentContext) {
        super(agentContext);
    }

    @Override
    protected MatchPointResult resolveMatchPoint(SwitchableRule switchableRule, int n, AgentContext agentContext, InvocationInfo invocationInfo) {
        // The activity is looked up twice with the same index, once to test and once to use.
        if (CustomActivityHelper.findCustomActivityAt(n) != null) {
            InterceptionContext customActivityHandler = CustomActivityHelper.findCustomActivityAt(n);
            // The rule must be an AgentExecutionContext, or this cast throws ClassCastException.
            MethodExecutionEnvironment methodExecutionEnvironment = ((AgentExecutionContext)switchableRule).getMethodExecutionEnvironment();
            String string = CustomActivityHelper.resolveNamingRule(methodExecutionEnvironment.getInvokedObject(), methodExecutionEnvironment.getClassName(), methodExecutionEnvironment.getMethodName(), methodExecutionEnvironment.getParamValues(), customActivityHandler.getNamingRules());
            // Only the name is set; no match point definition is put on this result.
            MatchPointResult matchPointResult = new MatchPointResult(CollectionUtil.emptySet());
            matchPointResult.setBusinessTransactionNames(CollectionUtils.asSet(string));
            return matchPointResult;
        }
        // No custom activity at index n, so the inherited resolution applies.
        return super.resolveMatchPoint(switchableRule, n, agentContext, invocationInfo);
    }
}
