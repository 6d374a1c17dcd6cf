package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The agent context as the snapshot manager uses it: the agent context that also gives the
 * transaction context of the request running on the calling thread.
 */
public interface RequestContextProvider extends AgentContext {
    /** The transaction context of the request on the calling thread, or null. */
    TransactionContext2 currentContext();
}
