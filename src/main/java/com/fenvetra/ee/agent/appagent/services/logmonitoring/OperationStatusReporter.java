package com.fenvetra.ee.agent.appagent.services.logmonitoring;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.controller.api.constants.EventCorrelationType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

/**
 * Tells the controller, as an agent event, about a thread dump operation that could not be run
 * (invalid, rejected because the queue is full, failed) or whose dump could not be taken or uploaded.
 * The event carries the operation's properties and is correlated with the GUIDs of the request.
 * Without a kernel context (a handler built for a given collector) the failure is only logged.
 */
final class OperationStatusReporter {
    private static final Logger logger = Logger.getLogger(OperationStatusReporter.class.getName());

    private OperationStatusReporter() {
    }

    static void reportInvalidOperation(AppAgentOperation operation, Map<String, String> properties, KernelContext context) {
        send(NotificationSeverity.WARN, operation.getOperationName(), null, properties, operation.getActionGUID(),
                operation.getEventGUID(), operation.getRsdGUID(), context);
    }

    static void reportError(AppAgentOperation operation, Map<String, String> properties, Throwable error, KernelContext context) {
        send(NotificationSeverity.ERROR, operation.getOperationName(), error, properties, operation.getActionGUID(),
                operation.getEventGUID(), operation.getRsdGUID(), context);
    }

    static void reportRejected(AppAgentOperation operation, Map<String, String> properties, KernelContext context) {
        send(NotificationSeverity.WARN, operation.getOperationName(), null, properties, operation.getActionGUID(),
                operation.getEventGUID(), operation.getRsdGUID(), context);
    }

    static void reportDumpFailure(String message, Throwable error, String actionGuid, String eventGuid, String rsdGuid,
                                  long operationId, String operationTag, KernelContext context) {
        send(NotificationSeverity.ERROR, message, error, null, actionGuid, eventGuid, rsdGuid, context);
    }

    private static void send(NotificationSeverity severity, String summary, Throwable error, Map<String, String> properties,
                             String actionGuid, String eventGuid, String rsdGuid, KernelContext context) {
        String text = error == null ? summary : summary + " " + error;
        logger.warn(text, error);
        RuntimeState state = context == null ? null : context.getListener();
        if (state == null || state.getEventSink() == null) {
            return;
        }
        AgentEventData event = new AgentEventData(Clock.now(), severity, EventType.AGENT_EVENT, properties, text);
        for (String guid : new String[] {actionGuid, eventGuid, rsdGuid}) {
            if (guid != null) {
                event.addCorrelationID(guid, EventCorrelationType.ADD_ID);
            }
        }
        state.getEventSink().addEvent(event);
    }
}
