package com.fenvetra.ee.agent.debug.nonboot.events;

import com.fenvetra.ee.agent.debug.events.AgentDebugEventBase;

/**
 * A debug event of the configuration channel with the controller; its object carries the notification.
 */
public class AgentDebugConfigEvent extends AgentDebugEventBase {
    private static final long serialVersionUID = 1L;

    public AgentDebugConfigEvent(String eventType, Object eventObject) {
        super(eventType, eventObject);
    }

    public String getMessage() {
        if (getEventObject() != null) {
            return getEventObject().toString();
        }
        return "";
    }
}
