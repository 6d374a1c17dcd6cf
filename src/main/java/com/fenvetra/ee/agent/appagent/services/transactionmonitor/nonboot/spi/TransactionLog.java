package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The heap counting state the transaction monitor reads: the allocation mode, the class match
 * pattern and whether allocations made inside interceptors are counted.
 */
public interface TransactionLog {
    String getMatchPattern();

    IHeapCountingControlAttributes.HeapAllocationState getAllocationState();

    boolean isCountAllocationsInInterceptors();
}
