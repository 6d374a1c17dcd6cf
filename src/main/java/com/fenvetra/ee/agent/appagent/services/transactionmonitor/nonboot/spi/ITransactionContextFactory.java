package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The transaction monitor's factory of business transaction contexts, which the business
 * transaction registry tells which discovered transactions got registered.
 */
public interface ITransactionContextFactory extends TransactionReporter {

    /** Whether the controller registered the business transaction of this name. */
    boolean isRegistered(String transactionName);
}
