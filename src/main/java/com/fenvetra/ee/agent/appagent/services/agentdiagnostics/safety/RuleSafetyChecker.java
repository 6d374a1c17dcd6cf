/*
 * Applies safety rules by index. For each probe handle of a rule, it asks the handle's transformer
 * whether the normalized point is allowed, and it records refusals in RuleSafetyManager while a
 * RuleStats limit still allows it. loadRules gathers rule names and allowed inserts from every
 * registered probe handle, and it registers the names with the same manager, which starts the
 * periodic refresh. onStart resets the manager.
 */
package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineException;
import com.fenvetra.ee.agent.appagent.services.bciengine.RuleHolder;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleMatcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

class RuleSafetyChecker extends RuleSafetyBase {
    private static final Logger log = Logger.getLogger("");
    private RuleSafetyManager rules = new RuleSafetyManager();
    private final RuleStats stats = new RuleStats(LogConfigFacade.getReporter());
    @Override
    public void applyRule(String sPoint, String ruleName, int index) {
        RuleHolder rule = getRule(index);
        if (rule == null) {
            log.warn("" + index);
            return;
        }
        BciProbeHandle[] handles = rule.getProbeHandles();
        if (handles == null || handles.length == 0) {
            log.warn("" + index);
            return;
        }
        String trans = rule.getDescriptor().getName();
        for (BciProbeHandle handle : handles) {
            String pattern = RuleMatcher.normalize(sPoint);
            boolean allowed = handle.getTransformer().isAllowed(pattern, ruleName, trans);
            if (!allowed) {
                // The transformer is told of the failure before the limit check, so it is marked
                // even when the violation itself is no longer recorded.
                handle.getTransformer().markFailed(sPoint, ruleName, trans, index);
                if (!stats.isBelowLimit()) {
                    // limit reached: the violation is not recorded any more
                    log.warn("" + stats.getLimit() + "");
                    SafetyMonitor.getInstance().onLimitReached();
                } else {
                    // The argument order maps sPoint to failedPoint, ruleName to entryPoint and
                    // trans to ruleName in RuleSafetyManager.recordViolation.
                    rules.recordViolation(sPoint, ruleName, trans, index);
                    stats.getCounters().getViolations().incrementAndGet();
                }
            }
        }
    }
    @Override
    public void init() {
        // dummy
    }
    @Override
    public void loadRules() {
        try {
            InstrumentationContext ctx = getRegistry();
            for (BciProbeHandle handle : ctx.getProbeRegistry().getAllHandles()) {
                String[] strings = handle.getTransformer().getRuleNames();
                List allowInsert = handle.getTransformer().getAllowInserts();
                // The safety config is updated for every handle, even when that handle reports no
                // rule names.
                getSafetyConfig().update(allowInsert);
                if (strings != null && strings.length > 0) {
                    log.info("" + ArrayFormatter.format((Object) strings));
                    rules.registerRules(strings);
                }
            }
        } catch (BciEngineException t) {
            log.error(String.format("", t), t);
        }
    }
    private InstrumentationContext getRegistry() {
        AgentContext ctx = AgentContext.getInstance();
        return ctx.getRegistryHolder();
    }
    @Override
    public void onEnd() {
        // dummy
    }
    @Override
    public void onStart() {
        if (rules != null) {
            rules.onStart();
        }
    }
}
