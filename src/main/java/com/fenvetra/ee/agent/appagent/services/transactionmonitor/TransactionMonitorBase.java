package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.boot.transactionmonitor.IBootTransactionContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;

import java.util.Observer;

/**
 * What every transaction monitor offers the kernel: whether it is enabled, its limits, its
 * snapshot and error handling, and the transaction running on the current thread.
 */
public interface TransactionMonitorBase {
    boolean isEnabled();

    int getMaxDepth();

    SnapshotTracker getSnapshotTracker();

    ErrorHandlerAware getErrorHandler();

    InstrumentationContext getInstrumentationContext();

    long getNodeId();

    void registerObserver(Observer observer);

    IBootTransactionContext getBootCurrentTransaction();
}
