/*
 * Builds one debugger event from a registration exchange and hands it to the shared debug event
 * sender; the class is a static helper with no instances.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugBTRegistrationEvent;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.rest.controller.request.ConfigDataSink;

import java.util.List;

/**
 * Tells the agent debugger about a registration of application diagnostic data: the request, the
 * controller's response and the data registered.
 */
final class DiagnosticDebugEvents {

    private DiagnosticDebugEvents() {
    }

    /**
     * Either payload may be null: a null request or response leaves that payload null on the event
     * rather than throwing, while the diagnostic list is passed through as given.
     */
    static void send(ConfigDataSink request, ConfigDataSink response, List<ApplicationDiagnosticData> diagnosticData) {
        AgentDebugBTRegistrationEvent event = new AgentDebugBTRegistrationEvent(AgentDebugBTRegistrationEvent.RESPONSE,
                response == null ? null : response.getAttributes());
        event.setRequestPayload(request == null ? null : request.getAttributes());
        event.setApplicationDiagnosticDatas(diagnosticData);
        AgentDebugEventSender.getInstance().onEvent(event);
    }
}
