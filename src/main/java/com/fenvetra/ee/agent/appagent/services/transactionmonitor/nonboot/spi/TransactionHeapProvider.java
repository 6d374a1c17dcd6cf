package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;

/**
 * Holds heap count tracers and the recorder they report into, together with the counting mode.
 */
public interface TransactionHeapProvider {

    void setRecorder(HeapCountRecorder recorder);

    void addTracer(TransactionSnapshotRecorder tracer);

    void removeTracer(TransactionSnapshotRecorder tracer);

    TransactionSnapshotRecorder getTracer();

    boolean isEnabled();

    AHeapCounter.Mode getMode();

    default TransactionSnapshotRecorder getSnapshotRecorder() {
        return getTracer();
    }
}
