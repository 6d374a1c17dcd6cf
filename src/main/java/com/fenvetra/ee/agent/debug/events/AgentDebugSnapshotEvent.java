package com.fenvetra.ee.agent.debug.events;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;

/**
 * A debug event about a snapshot: the snapshot being started or sent (with the collection mode, the
 * request, its policy, business transaction and summary) or a diagnostic session tracker being
 * registered or expired.
 */
public class AgentDebugSnapshotEvent extends AgentDebugEventBase {
    private static final long serialVersionUID = 1L;

    private String mode;
    private String origin;
    private String requestGuid;
    private String policy;
    private String businessTransactionName;
    private String summary;
    private Object businessTransaction;
    private String diagSessionGuid;

    public AgentDebugSnapshotEvent(String eventType) {
        super(eventType, null);
    }

    /** A snapshot of the current request, in the given collection mode. */
    public AgentDebugSnapshotEvent(String eventType, String mode, String origin, String requestGuid, String policy,
                                   String businessTransactionName, String summary) {
        super(eventType, summary);
        this.mode = mode;
        this.origin = origin;
        this.requestGuid = requestGuid;
        this.policy = policy;
        this.businessTransactionName = businessTransactionName;
        this.summary = summary;
    }

    /** A request segment being sent. */
    public AgentDebugSnapshotEvent(String eventType, RequestSegmentData segment, String origin, String requestGuid,
                                   String diagSessionGuid, BusinessTransaction businessTransaction, String policy) {
        super(eventType, segment);
        this.origin = origin;
        this.requestGuid = requestGuid;
        this.diagSessionGuid = diagSessionGuid;
        this.businessTransaction = businessTransaction;
        this.policy = policy;
        this.summary = segment != null ? segment.getSummary() : null;
    }

    public void setBusinessTransaction(Object businessTransaction) {
        this.businessTransaction = businessTransaction;
    }

    public void setDiagSessionGuid(String diagSessionGuid) {
        this.diagSessionGuid = diagSessionGuid;
    }

    @Override
    public String toString() {
        return super.toString() + " mode=" + mode + " origin=" + origin + " request=" + requestGuid + " policy=" + policy
                + " bt=" + (businessTransactionName != null ? businessTransactionName : businessTransaction)
                + " session=" + diagSessionGuid + " summary=" + summary;
    }
}
