package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/**
 * Handles the exit calls detected inside a transaction, as the agent context hands it out.
 */
public interface ExitCallHandler2 {
}
