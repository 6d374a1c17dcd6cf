package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import java.util.Set;

/**
 * Outcome of one expiry pass of {@link DumpTracker}: the delay until the next operation
 * expires (0 when none is left) and the targets whose operations have expired.
 */
class ExpiryResult {
    private final long nextDelay;
    private final Set expiredTargets;

    ExpiryResult(long nextDelay, Set expiredTargets) {
        this.nextDelay = nextDelay;
        this.expiredTargets = expiredTargets;
    }

    long getNextDelay() {
        return nextDelay;
    }

    Set getExpiredTargets() {
        return expiredTargets;
    }
}
