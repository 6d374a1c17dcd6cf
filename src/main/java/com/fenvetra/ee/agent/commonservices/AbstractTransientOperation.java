package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * One kind of operation the controller asks for in a transient session: the operation it answers,
 * the session it belongs to, and the event data of an answer, addressed to the request's session
 * and operation id.
 */
public abstract class AbstractTransientOperation {

    protected final TransientOperationConstants.OPERATIONS operation;
    protected final TransientSession session;
    protected final boolean debugEnabled;

    protected AbstractTransientOperation(TransientOperationConstants.OPERATIONS operation, TransientSession session,
                                         Logger logger) {
        this.operation = operation;
        this.session = session;
        this.debugEnabled = logger != null && logger.isDebugEnabled();
    }

    /** The event data of an answer to the request of the given session type, session id and operation id. */
    protected TransientEventData newEventData(String sessionType, String sessionId, String opId) {
        TransientEventData data = new TransientEventData();
        data.setSessionType(sessionType);
        data.setSessionId(sessionId);
        data.setOpId(opId);
        return data;
    }
}
