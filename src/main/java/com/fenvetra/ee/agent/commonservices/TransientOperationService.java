package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collections;
import java.util.List;

/**
 * A transient operation that instruments the application while its session is active (started and
 * stopped by requests): it is told of the invocations its probes intercept and hands over the events
 * it collected.
 */
public abstract class TransientOperationService {

    protected static final List<TransientEventData> emptyEvents = Collections.emptyList();

    protected final TransientOperationConstants.OPERATIONS operation;
    protected final TransientSession transientSession;
    protected final boolean debugEnabled;
    private volatile OperationSession activeSession;

    protected TransientOperationService(TransientOperationConstants.OPERATIONS operation, TransientSession transientSession,
                                        Logger logger) {
        this.operation = operation;
        this.transientSession = transientSession;
        this.debugEnabled = logger != null && logger.isDebugEnabled();
    }

    public TransientOperationConstants.OPERATIONS getOperation() {
        return operation;
    }

    /** Starts or stops the operation's session as the request asks. */
    public abstract void onOperation(TransientOperationRequest request, EventsCallback callback);

    /** Ends the active session, if any, and removes its instrumentation. */
    public abstract void stopIntrospection();

    /** The events collected since the last call; empty when no session is active. */
    public abstract List<TransientEventData> collectEvents();

    public abstract boolean isEntryPointEnabled(TransactionEntryPointType entryPointType);

    /**
     * Told of an intercepted invocation (target, parameters, entry point type, invocation, entry point
     * context, rule id); true when the operation recorded it.
     */
    public abstract boolean matchesInvocation(Object... args);

    public boolean isEnabled() {
        return activeSession != null;
    }

    protected OperationSession getActiveSession() {
        return activeSession;
    }

    protected void registerSession(OperationSession session) {
        this.activeSession = session;
    }

    protected void endActiveSession() {
        this.activeSession = null;
    }

    /** The transient session the operation runs in (its session type is the one new sessions get). */
    protected TransientSession getConfig() {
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
