package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Keeps the transaction records of running transactions; a record is released when its transaction ends.
 */
public interface TransactionMonitorStore {
    void releaseRecord(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord record);
}
