package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.events.TransientOperationRequest;

/**
 * The session of a transient operation that runs over a span of time: the kind of transient session
 * it runs in, the controller's transient session id, and the request that started it (its answers are
 * addressed to that request's session and operation id).
 */
public abstract class OperationSession {

    private final TransientOperationConstants.SESSION_TYPE sessionType;
    private final String transientSessionId;
    private final TransientOperationRequest request;
    private final EventsCallback callback;

    protected OperationSession(TransientOperationConstants.SESSION_TYPE sessionType, String transientSessionId,
                               TransientOperationRequest request, EventsCallback callback) {
        this.sessionType = sessionType;
        this.transientSessionId = transientSessionId;
        this.request = request;
        this.callback = callback;
    }

    public TransientOperationConstants.SESSION_TYPE getSessionType() {
        return sessionType;
    }

    public String getTransientSessionId() {
        return transientSessionId;
    }

    public TransientOperationRequest getRequest() {
        return request;
    }
}
