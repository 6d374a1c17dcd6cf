package com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation;

/**
 * The agent's single source of dynamic instrumentation rules, created once by the agent
 * component through {@link DynamicRulesManager_Factory}.
 */
public class DynamicRuleSource implements DynamicRules {
}
