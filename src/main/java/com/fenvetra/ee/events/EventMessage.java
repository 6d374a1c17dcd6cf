package com.fenvetra.ee.events;

/**
 * The events the agent reports with a fixed summary.
 */
public enum EventMessage {
    APP_AGENT_MOVE_NODE_SUCCEEDED,
    APP_AGENT_MOVE_NODE_FAILED,
    APP_AGENT_RESET_SUCCEEDED,
    APP_AGENT_RESET_FAILED,
    JVM_CRASHED
}
