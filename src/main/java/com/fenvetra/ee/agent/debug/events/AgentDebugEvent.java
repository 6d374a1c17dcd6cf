package com.fenvetra.ee.agent.debug.events;

/**
 * An event the agent hands to an attached debugger: its type and data, the node it comes from, and, for a
 * synchronous event, the debugger's response.
 */
public interface AgentDebugEvent {
    String getEventType();

    Object getEventObject();

    boolean isSync();

    long getSyncWaitTimeMillis();

    void setResponse(AgentDebugEvent response);

    AgentDebugEvent getResponse();

    String getTierName();

    String getAppName();

    String getNodeName();

    String getTierId();

    String getAppId();

    String getNodeId();

    int getSerialId();

    long getTimestamp();

    String getSourceGuid();
}
