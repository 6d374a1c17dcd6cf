package com.fenvetra.ee.agent.debug.api;

import com.fenvetra.ee.agent.debug.events.AgentDebugEvent;

/**
 * An attached debugger: receives the agent's debug events and answers the synchronous ones.
 */
public interface AgentDebugger {
    AgentDebugEvent onEvent(AgentDebugEvent event);
}
