package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/**
 * Detects the exit calls made inside a transaction, as the agent context hands it out.
 */
public interface ExitCallDetector {
}
