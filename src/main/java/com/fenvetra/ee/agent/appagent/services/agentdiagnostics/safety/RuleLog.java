package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Logs the instrumentation points a rule failed at: once for each new failure the rule safety
 * manager records.
 */
class RuleLog {
    private static final Logger LOGGER = Logger.getLogger(RuleLog.class);

    void logViolation(String failedPoint, String entryPoint, String ruleName) {
        LOGGER.warn("Rule " + ruleName + " failed at " + failedPoint + " (entry point " + entryPoint + ")");
    }
}
