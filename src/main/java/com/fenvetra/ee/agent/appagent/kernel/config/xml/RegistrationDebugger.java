package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugAgentEvent;
import com.fenvetra.ee.rest.controller.request.RegistrationPayload;

/**
 * Sends a node registration (the request or the controller's answer) to the agent debuggers.
 */
final class RegistrationDebugger {

    private RegistrationDebugger() {
    }

    static void sendDebugEvent(RegistrationPayload payload, String eventType) {
        AgentDebugEventSender.getInstance().onEvent(new AgentDebugAgentEvent(eventType, payload));
    }
}
