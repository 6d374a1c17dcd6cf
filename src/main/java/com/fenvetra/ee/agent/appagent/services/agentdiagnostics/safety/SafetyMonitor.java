package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The agent's safety state: counts how often a safety check reached its limit.
 */
class SafetyMonitor {
    private static final SafetyMonitor instance = new SafetyMonitor();

    private final AtomicInteger limitsReached = new AtomicInteger();

    static SafetyMonitor getInstance() {
        return instance;
    }

    void onLimitReached() {
        limitsReached.incrementAndGet();
    }
}
