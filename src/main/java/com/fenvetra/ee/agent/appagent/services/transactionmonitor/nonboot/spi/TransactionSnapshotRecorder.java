/*
 * Extends the boot-side heap allocation tracer with calls that record per-class-prefix allocation
 * counts for a live transaction context. Counts can be recorded for the context as a whole or
 * under a given parent exit call node.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.boot.heapcount.IBootHeapAllocationTracer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;

public interface TransactionSnapshotRecorder extends IBootHeapAllocationTracer {

    void recordHeapAllocations(TransactionContext2 ctx, AHeapCounter.AllocationCountByClassPrefix[] counts);

    void recordHeapAllocations(TransactionContext2 ctx, ExitCallNode parentNode,
                               AHeapCounter.AllocationCountByClassPrefix[] counts);

    /**
     * recordAllocations and recordHeap are second names that forward to the two-argument and
     * three-argument recordHeapAllocations respectively.
     */
    default void recordAllocations(TransactionContext2 ctx, AHeapCounter.AllocationCountByClassPrefix[] counts) {
        recordHeapAllocations(ctx, counts);
    }

    default void recordHeap(TransactionContext2 ctx, ExitCallNode parentNode,
                            AHeapCounter.AllocationCountByClassPrefix[] counts) {
        recordHeapAllocations(ctx, parentNode, counts);
    }
}
