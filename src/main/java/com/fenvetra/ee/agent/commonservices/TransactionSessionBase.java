package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.events.TransientOperationRequest;

/**
 * A session one transient operation runs for the controller (from the request that started it until
 * the controller stops it): the kind of transient session it runs in, the controller's id of the
 * session, the request that started it (its answers are addressed to that request's session and
 * operation id) and the callback it was started with.
 */
public abstract class TransactionSessionBase {

    private final TransientOperationConstants.SESSION_TYPE sessionType;
    private final String sessionId;
    private final TransientOperationRequest request;
    private final EventsCallback callback;

    protected TransactionSessionBase(TransientOperationConstants.SESSION_TYPE sessionType, String sessionId,
                                     TransientOperationRequest request, EventsCallback callback) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.request = request;
        this.callback = callback;
    }

    public TransientOperationConstants.SESSION_TYPE getSessionType() {
        return sessionType;
    }

    /** The controller's id of this session (the transient session id of the operation config). */
    public String getSessionId() {
        return sessionId;
    }

    public TransientOperationRequest getRequest() {
        return request;
    }
}
