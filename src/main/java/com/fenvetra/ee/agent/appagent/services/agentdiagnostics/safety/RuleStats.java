package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the rule violations the rule safety checker records, up to the guard tables' bound
 * (BaseSafetyGuard.MAX_INDEX); further violations are not recorded.
 */
class RuleStats {
    private final TaskScheduler reporter;
    private final Counters counters = new Counters();

    RuleStats(TaskScheduler reporter) {
        this.reporter = reporter;
    }

    boolean isBelowLimit() {
        return counters.getViolations().get() < getLimit();
    }

    int getLimit() {
        return BaseSafetyGuard.MAX_INDEX;
    }

    Counters getCounters() {
        return counters;
    }

    TaskScheduler getReporter() {
        return reporter;
    }

    static class Counters {
        private final AtomicInteger violations = new AtomicInteger();

        AtomicInteger getViolations() {
            return violations;
        }
    }
}
