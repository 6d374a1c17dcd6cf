package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The business transaction registry (spi AgentContext.getTransactionRegistry()), which also keeps the transaction
 * records of running transactions; a record is released when its transaction ends.
 */
public interface TransactionMonitorStore extends com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver {
    void releaseRecord(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord record);

    /** Whether the registry holds the business transaction the running transaction belongs to. */
    default boolean isTracked(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transaction) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext bt
                = transaction == null ? null : transaction.getTransactionContext();
        return bt != null && findById(bt.getId()) != null;
    }
}
