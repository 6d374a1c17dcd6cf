package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Holds the status of the transactions the monitor tracks, as the agent context hands it out.
 */
public interface TransactionStatusHolder {
}
