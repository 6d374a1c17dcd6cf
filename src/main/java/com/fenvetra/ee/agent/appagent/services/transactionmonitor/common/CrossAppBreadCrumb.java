package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * The trace a call from another application leaves when this node cannot be correlated with the
 * calling one: the calling application, the orphaning caller, the exit point type, the callee,
 * the caller, the correlation id, this component and whether the call was synchronous.
 */
public class CrossAppBreadCrumb {

    /** Whether the orphaning exit call waited for the answer. */
    public enum CallType {
        SYNC,
        ASYNC
    }

    private final String applicationId;
    private final String orphanId;
    private final TransactionExitPointType exitPointType;
    private final String calleeId;
    private final String callerId;
    private final String correlationId;
    private final String componentId;
    private final CallType callType;

    public CrossAppBreadCrumb(String applicationId, String orphanId, TransactionExitPointType exitPointType, String calleeId,
            String callerId, String correlationId, String componentId, CallType callType) {
        this.applicationId = applicationId;
        this.orphanId = orphanId;
        this.exitPointType = exitPointType;
        this.calleeId = calleeId;
        this.callerId = callerId;
        this.correlationId = correlationId;
        this.componentId = componentId;
        this.callType = callType;
    }

    @Override
    public String toString() {
        return applicationId + '|' + orphanId + '|' + exitPointType + '|' + calleeId + '|' + callerId + '|'
                + correlationId + '|' + componentId + '|' + callType;
    }
}
