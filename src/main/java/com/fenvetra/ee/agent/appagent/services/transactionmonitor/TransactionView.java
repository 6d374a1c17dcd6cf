package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * A read view of a transaction, implemented by the transaction context.
 */
public interface TransactionView {
}
