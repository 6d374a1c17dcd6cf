package com.fenvetra.ee.agent.appagent.services.transactionmonitor.network;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

/**
 * What the exit call interceptors tell the network tracking: an exit call begins (while tracking
 * is active) and ends. {@link NetworkTracker} does the tracking.
 */
public interface InstrumentationCounter {

    boolean isActive();

    void countExitCall();

    void onExitCallEnd(ExitCallNode exitCall, SnapshotExitCall snapshotExitCall, TransactionContext2 context);
}
