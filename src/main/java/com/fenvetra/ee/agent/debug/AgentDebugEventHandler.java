/*
 * Contract for receiving agent debug events, returning an event for each one, and forwarding log
 * messages under a logger name.
 */
package com.fenvetra.ee.agent.debug;

import com.fenvetra.ee.agent.debug.events.AgentDebugEvent;

public interface AgentDebugEventHandler
{
    public AgentDebugEvent onEvent(final AgentDebugEvent event);

    public void sendLogEvent(String loggerName, Object message, Throwable t);

}
