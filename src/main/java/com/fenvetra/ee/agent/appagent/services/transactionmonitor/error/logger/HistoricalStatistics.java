package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

/**
 * The historical statistics of a transaction, as its interception state hands them out.
 */
public interface HistoricalStatistics {
}
