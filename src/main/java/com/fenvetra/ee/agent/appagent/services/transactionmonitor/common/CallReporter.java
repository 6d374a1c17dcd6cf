package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Reports the exit calls and custom metrics of a transaction, as the agent context hands it out.
 */
public interface CallReporter {
}
