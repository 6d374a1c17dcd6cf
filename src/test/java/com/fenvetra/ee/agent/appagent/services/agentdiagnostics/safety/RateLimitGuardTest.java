package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RateLimitGuardTest {

    /** A rule that mostly succeeds is allowed; one whose failures outweigh its smoothed successes is refused. */
    @Test
    public void healthyRuleIsAllowedAndFailingRuleIsRefused() {
        RateLimitGuard guard = new RateLimitGuard();
        for (int i = 0; i < 10; i++) {
            guard.recordSuccess(1);
        }
        for (int i = 0; i < 60; i++) {
            guard.recordFailure(2);
        }

        assertTrue(guard.isAllowed(1));
        assertFalse(guard.isAllowed(2));
    }
}
