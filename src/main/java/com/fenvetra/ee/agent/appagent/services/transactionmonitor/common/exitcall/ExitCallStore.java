package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/**
 * Stores the exit calls a transaction made.
 */
public interface ExitCallStore {
}
