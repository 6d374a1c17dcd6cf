package com.fenvetra.ee.agent.debug.nonboot.events;

import com.fenvetra.ee.agent.debug.events.AgentDebugEventBase;

/**
 * A log message of the agent handed to an attached debugger, with its level and the throwable logged.
 */
public class AgentDebugLogEvent extends AgentDebugEventBase {
    private static final long serialVersionUID = 1L;
    public static final String TYPE_LOG = AgentDebugLogEvent.class.getName();

    private final Object level;
    private final Throwable throwable;

    public AgentDebugLogEvent(String message, Object level, Throwable throwable) {
        super(TYPE_LOG, message);
        this.level = level;
        this.throwable = throwable;
    }

    public Object getLevel() {
        return level;
    }
}
