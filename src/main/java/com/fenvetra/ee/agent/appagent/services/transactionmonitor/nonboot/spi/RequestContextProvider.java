package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The agent context as the snapshot manager uses it: the agent context that also gives the
 * transaction context of the request running on the calling thread. The snapshot dispatcher hands it on
 * to the segment processor as the monitor spi (its error handler). The running transaction monitor
 * (common.TransactionMonitor) is it.
 */
public interface RequestContextProvider extends AgentContext, TransactionMonitorSpi {
    /** The transaction context of the request on the calling thread, or null: the monitor's current transaction. */
    default TransactionContext2 currentContext() {
        return getCurrentTransaction();
    }
}
