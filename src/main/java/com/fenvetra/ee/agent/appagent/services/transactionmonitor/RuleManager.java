package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallDefaults;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRuleSet;

import java.util.List;

/**
 * Holds the web service exit call rules in force, as WebServiceTransactionConfigurer hands them over
 * with every transaction configuration (alongside AbstractWebServiceExitCall): whether web service
 * exit points are enabled, the rules, and whether they are only the default web service rule.
 */
public final class RuleManager {

    private static volatile ExitCallRuleSet ruleSet = ExitCallDefaults.defaultRuleSet;

    private RuleManager() {
    }

    public static void configure(List<ExitCallRule2> exitCallRules, boolean enabled) {
        ruleSet = new ExitCallRuleSet(enabled, exitCallRules,
                AbstractExitCallInterceptor.matchesSingleRule(exitCallRules, ExitCallRegistry.getWebServiceConfig()));
    }
}
