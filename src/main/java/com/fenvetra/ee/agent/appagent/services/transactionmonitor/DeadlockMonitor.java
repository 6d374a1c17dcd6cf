package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The deadlock detector as the transaction monitor names it.
 */
public interface DeadlockMonitor extends DeadlockDetector {
}
