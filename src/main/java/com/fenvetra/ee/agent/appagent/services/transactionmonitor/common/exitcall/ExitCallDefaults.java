package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/**
 * The exit call rule set exit points start with, and fall back to when their rules are removed.
 */
public final class ExitCallDefaults {

    public static final ExitCallRuleSet defaultRuleSet = new ExitCallRuleSet();

    public static final ExitCallRuleSet DEFAULT_RULES = defaultRuleSet;

    private ExitCallDefaults() {
    }
}
