package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * A cross application exit call the current thread made whose metrics are reported when it ends:
 * the backend and agent called, the exit point, the request (source, uri, query), the correlation
 * id, whether it was synchronous and when it started.
 */
public class PendingExitCall {
    private final String backendName;
    private final String agentId;
    private final TransactionExitPointType exitPointType;
    private final String identifier;
    private final String source;
    private final String uri;
    private final String query;
    private final String ccid;
    private final CrossAppBreadCrumb.CallType callType;
    private final long startTime;

    public PendingExitCall(String backendName, String agentId, TransactionExitPointType exitPointType, String identifier,
            String source, String uri, String query, String ccid, CrossAppBreadCrumb.CallType callType, long startTime) {
        this.backendName = backendName;
        this.agentId = agentId;
        this.exitPointType = exitPointType;
        this.identifier = identifier;
        this.source = source;
        this.uri = uri;
        this.query = query;
        this.ccid = ccid;
        this.callType = callType;
        this.startTime = startTime;
    }

    public String getBackendName() {
        return backendName;
    }

    public String getAgentId() {
        return agentId;
    }

    public TransactionExitPointType getExitPointType() {
        return exitPointType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSource() {
        return source;
    }

    public String getUri() {
        return uri;
    }

    public String getQuery() {
        return query;
    }

    public String getCcid() {
        return ccid;
    }

    public CrossAppBreadCrumb.CallType getCallType() {
        return callType;
    }

    public long getStartTime() {
        return startTime;
    }
}
