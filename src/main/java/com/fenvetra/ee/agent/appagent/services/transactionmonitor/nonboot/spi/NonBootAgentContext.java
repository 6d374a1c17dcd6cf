package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The agent context as the code outside the boot class path sees it: the current thread's
 * interception state and transaction.
 */
public interface NonBootAgentContext {

    InterceptionState getInterceptionState();

    /** The transaction the current thread takes part in, or null. */
    TransactionContext2 getTransactionContext();
}
