/*
 * Holds and swaps the allocation tracer that records heap allocations for transactions. It reports
 * whether allocations are counted and the heap counter's mode, and applies a TransactionLog state.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;

public interface TransactionHeapProvider {

    void applyState(TransactionLog state);

    void addAllocationTracer(TransactionSnapshotRecorder tracer);

    void removeAllocationTracer(TransactionSnapshotRecorder tracer);

    TransactionSnapshotRecorder getAllocationTracer();

    boolean isCountingAllocations();

    AHeapCounter.Mode getCurrentMode();

    /**
     * Another name for getAllocationTracer.
     */
    default TransactionSnapshotRecorder getSnapshotRecorder() {
        return getAllocationTracer();
    }
}
