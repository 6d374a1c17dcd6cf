package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The counters of transactions started and completed, as the agent context hands them out.
 */
public interface TransactionCounters {
}
