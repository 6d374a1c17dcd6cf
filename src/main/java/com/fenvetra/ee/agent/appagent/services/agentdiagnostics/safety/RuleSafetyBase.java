package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.appagent.services.bciengine.RuleHolder;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

/**
 * A rule safety check: it loads the rules of the instrumentation, is told when a rule is applied at a point,
 * and reads the rules by index from the instrumentation's interceptor registry.
 */
abstract class RuleSafetyBase extends BaseSafetyGuard {

    public abstract void applyRule(String sPoint, String ruleName, int index);

    public abstract void init();

    public abstract void loadRules();

    /** The rule registered under the index, or null for an index out of the guard's range or before the engine runs. */
    protected RuleHolder getRule(int index) {
        if (!isValidIndex(index)) {
            return null;
        }
        AgentContext ctx = AgentContext.getInstance();
        InstrumentationContext registry = ctx == null ? null : ctx.getRegistryHolder();
        return registry == null ? null : registry.getInterceptorRegistry().getRule(index);
    }

    protected SafetyConfiguration getSafetyConfig() {
        return SafetyConfiguration.getInstance();
    }
}
