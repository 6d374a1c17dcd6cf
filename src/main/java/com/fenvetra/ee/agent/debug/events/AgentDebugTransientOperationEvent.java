package com.fenvetra.ee.agent.debug.events;

/**
 * Agent debug event that reports a passing operation (as the match point configuration just
 * applied) to the debug listeners; it carries the operation's data as its event object.
 */
public class AgentDebugTransientOperationEvent extends AgentDebugEventBase {
    private static final long serialVersionUID = 1L;

    public AgentDebugTransientOperationEvent(String eventType, Object eventObject) {
        super(eventType, eventObject);
    }
}
