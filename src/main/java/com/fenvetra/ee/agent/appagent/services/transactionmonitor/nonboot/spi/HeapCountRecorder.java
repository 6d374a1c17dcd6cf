package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * Records the heap allocations counted for a transaction.
 */
public interface HeapCountRecorder {
}
