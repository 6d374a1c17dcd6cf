package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collections;
import java.util.List;

/**
 * A transient operation that keeps a session between the request that starts it and the one that
 * stops it: while its session is registered it is told of the entry points the interceptors see, and
 * it hands over the events it collected.
 */
public abstract class AbstractSessionTransientOperation {

    protected static final List<TransientEventData> emptyEventList = Collections.emptyList();

    protected final TransientOperationConstants.OPERATIONS operation;
    protected final TransientSession transientSession;
    protected final boolean debugEnabled;
    private volatile OperationSession currentSession;

    protected AbstractSessionTransientOperation(TransientOperationConstants.OPERATIONS operation,
                                                TransientSession transientSession, Logger logger) {
        this.operation = operation;
        this.transientSession = transientSession;
        this.debugEnabled = logger != null && logger.isDebugEnabled();
    }

    public TransientOperationConstants.OPERATIONS getOperation() {
        return operation;
    }

    /** Starts or stops the operation's session as the request asks. */
    public abstract void handleRequest(TransientOperationRequest request, EventsCallback callback);

    /** Ends the current session, if any. */
    public abstract void stopOperation();

    /** The events collected since the last call; empty when no session is current. */
    public abstract List<TransientEventData> collectEvents();

    public abstract boolean appliesTo(TransactionEntryPointType entryPointType);

    /**
     * Told of an entry point call (target, parameters, entry point type, request, entry point context,
     * class hash code); true when the operation recorded it.
     */
    public abstract boolean onEntryPoint(Object... args);

    public boolean isActive() {
        return currentSession != null;
    }

    protected OperationSession getCurrentSession() {
        return currentSession;
    }

    protected void registerSession(OperationSession session) {
        this.currentSession = session;
    }

    protected void clearCurrentSession() {
        this.currentSession = null;
    }

    /** The transient session the operation runs in (its session type is the one new sessions get). */
    protected TransientSession getOperationContext() {
        return transientSession;
    }

    /** The event data of an answer to the request of the given session type, session id and operation id. */
    protected static TransientEventData newEventData(String sessionType, String sessionId, String opId) {
        TransientEventData data = new TransientEventData();
        data.setSessionType(sessionType);
        data.setSessionId(sessionId);
        data.setOpId(opId);
        return data;
    }
}
