package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.PendingExitCall;

/**
 * Holds the status of the transactions the monitor tracks, as the agent context hands it out.
 */
public interface TransactionStatusHolder {

    /** The cross application exit call whose metrics are still to be reported, or null. */
    PendingExitCall getPendingExitCall();

    /** Sets (null: clears, once reported) the cross application exit call still to be reported. */
    void setPendingExitCall(PendingExitCall exitCall);
}
