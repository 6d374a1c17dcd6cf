/*
 * A periodic job that hands a point-in-time copy of the manager's name-to-indexes map back to
 * RuleSafetyManager.pushRules. When the map is empty, it asks the manager to cancel its own
 * schedule instead.
 */
package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.util.javaspecific.ConcurrentKeySet;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Takes a copy of rules to refresh.
 */
class RuleRefreshTask implements PeriodicTask {
    private static final Logger LOGGER = Logger.getLogger("");

    private ConcurrentLongMap<String, ConcurrentKeySet<Integer>> rulesByName;
    private RuleSafetyManager owner;
    RuleRefreshTask(ConcurrentLongMap<String, ConcurrentKeySet<Integer>> rulesByName, RuleSafetyManager owner) {
        this.rulesByName = rulesByName;
        this.owner = owner;
    }
    @Override
    public void run() {
        // An empty map means there is nothing left to refresh, so the schedule is stopped. The
        // manager re-arms it on the next registration or recorded violation.
        if (rulesByName.isEmpty()) {
            owner.stopRefresh();
            return;
        }
        // Copying first means that entries added or removed while the push runs do not change the
        // names handed to the owner.
        final ConcurrentLongMap<String, ConcurrentKeySet<Integer>> snapshot = new ConcurrentLongMap<>();
        snapshot.putAll(rulesByName);
        try {
            owner.pushRules(snapshot);
        } catch (InstrumentationException ex) {
            // A failed push is only logged. The task keeps running and retries with a fresh copy
            // on the next period.
            ex.log(LOGGER, getClass().getSimpleName() + "");
        }
    }
}
