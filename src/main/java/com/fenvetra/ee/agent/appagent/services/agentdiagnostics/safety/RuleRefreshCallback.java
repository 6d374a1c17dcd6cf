package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.appagent.services.bciengine.RetransformListener;
import com.fenvetra.ee.util.javaspecific.ConcurrentKeySet;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

/**
 * Told when the rules of a refresh have been re-applied: the refreshed rules are taken off the
 * rule safety manager's list, so the refresh task stops once nothing is left to refresh.
 */
class RuleRefreshCallback implements RetransformListener {
    private final ConcurrentLongMap<String, ConcurrentKeySet<Integer>> refreshed;
    private final RuleSafetyManager owner;

    RuleRefreshCallback(ConcurrentLongMap<String, ConcurrentKeySet<Integer>> refreshed, RuleSafetyManager owner) {
        this.refreshed = refreshed;
        this.owner = owner;
    }

    @Override
    public void classesRetransformed(Class<?>... classes) {
        for (String ruleClassName : refreshed.keySet()) {
            owner.removeRule(ruleClassName);
        }
    }
}
