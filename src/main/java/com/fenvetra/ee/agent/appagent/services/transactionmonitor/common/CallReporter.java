package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Reports the exit calls and custom metrics of a transaction, as the agent context hands it out.
 */
public interface CallReporter {

    /**
     * Reports one exit call of the transaction: its time in milliseconds, the component it went to
     * and its type; reportStats says whether its statistics are reported too, and the last two
     * switches whether it counts for the node and for the application.
     */
    void reportExitCall(TransactionContext transaction, int timeMillis, String componentId,
                        TransactionExitPointType exitPointType, TransactionContext requestContext,
                        boolean reportStats, boolean nodeLevel, boolean applicationLevel);
}
