/*
 * Builds a warning-level diagnostic-session event for one transaction and adds it to the event
 * sink of the given runtime state. The slow and error variants build the same event. They differ
 * only in the snapshot policy name they record and in which detail text they pass. Both tag the
 * event with the current node id as an application component node.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.events.DiagnosticSessionEventData;

public class DiagnosticSessionNotifier {

    public static void notifySlowSession(RuntimeState runtimeState, long transactionId, DiagnosticSessionSettings sessionSettings, String componentName, long startIndex, String details) {
        // The end value is startIndex plus the session duration converted from minutes to
        // milliseconds. For example, a startIndex of 1000 and a duration of 2 minutes give 1000 +
        // 2*60*1000 = 121000. The transaction id is wrapped in a one-element array.
        DiagnosticSessionEventData sessionEventData = new DiagnosticSessionEventData(startIndex, NotificationSeverity.WARN, EventType.DIAGNOSTIC_SESSION, componentName, new long[]{transactionId}, startIndex + sessionSettings.getDurationMinutes() * 60 * 1000, details, EnumUtils.nameOf(SnapshotPolicy.SLOW_DIAGNOSTIC_SESSION, SnapshotPolicy.SLOW_DIAGNOSTIC_SESSION), new EntityDefinition(EntityType.APPLICATION_COMPONENT_NODE, AgentContext.getNodeId()));
        runtimeState.getEventSink().addEvent(sessionEventData);
    }

    public static void notifyErrorSession(RuntimeState runtimeState, long transactionId, DiagnosticSessionSettings sessionSettings, String componentName, long startIndex, String errorDetail) {
        DiagnosticSessionEventData sessionEventData = new DiagnosticSessionEventData(startIndex, NotificationSeverity.WARN, EventType.DIAGNOSTIC_SESSION, componentName, new long[]{transactionId}, startIndex + sessionSettings.getDurationMinutes() * 60 * 1000, errorDetail, EnumUtils.nameOf(SnapshotPolicy.ERROR_DIAGNOSTIC_SESSION, SnapshotPolicy.ERROR_DIAGNOSTIC_SESSION), new EntityDefinition(EntityType.APPLICATION_COMPONENT_NODE, AgentContext.getNodeId()));
        runtimeState.getEventSink().addEvent(sessionEventData);
    }
}
