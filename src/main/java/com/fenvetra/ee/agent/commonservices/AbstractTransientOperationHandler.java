package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collections;
import java.util.List;

/**
 * One operation the controller runs in a transient session over a span of time (started and stopped
 * by requests): it keeps the session the last start request opened, is told of the entry points the
 * interceptors see while it is active, and hands over the events it collected.
 */
public abstract class AbstractTransientOperationHandler {

    protected static final List<TransientEventData> emptyEvents = Collections.emptyList();

    protected final TransientOperationConstants.OPERATIONS operation;
    protected final TransientSession transientSession;
    protected final boolean debugEnabled;
    private volatile TransactionSessionBase session;

    protected AbstractTransientOperationHandler(TransientOperationConstants.OPERATIONS operation,
                                                TransientSession transientSession, Logger logger) {
        this.operation = operation;
        this.transientSession = transientSession;
        this.debugEnabled = logger != null && logger.isDebugEnabled();
    }

    public TransientOperationConstants.OPERATIONS getOperation() {
        return operation;
    }

    /** Starts or stops the operation's session as the request asks. */
    public abstract void processOperation(TransientOperationRequest request, EventsCallback callback);

    /** Ends the active session, if any. */
    public abstract void clearSession();

    /** The events collected since the last call; empty when no session is active. */
    public abstract List<TransientEventData> drainEvents();

    /** Told of a business transaction name an entry point was given (entry point type, request, name). */
    public abstract void onEntryPoint(Object... args);

    /**
     * Told of an entry point call (target, parameters, entry point type, request, entry point context,
     * class hash code); true when the operation recorded it.
     */
    public abstract boolean introspectRequest(Object... args);

    public abstract boolean isEnabledFor(TransactionEntryPointType entryPointType);

    public boolean isActive() {
        return session != null;
    }

    protected TransactionSessionBase getSession() {
        return session;
    }

    protected void setSession(TransactionSessionBase session) {
        this.session = session;
    }

    protected void endSession() {
        this.session = null;
    }

    /** The transient session the operation runs in (its session type is the one new sessions get). */
    protected TransientSession getOperationConfig() {
        return transientSession;
    }

    /** The event data of an answer to the request of the given session type, session id and operation id. */
    protected static TransientEventData createEventData(String sessionType, String sessionId, String opId) {
        TransientEventData data = new TransientEventData();
        data.setSessionType(sessionType);
        data.setSessionId(sessionId);
        data.setOpId(opId);
        return data;
    }
}
