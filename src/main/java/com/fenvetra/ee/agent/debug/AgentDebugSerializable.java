package com.fenvetra.ee.agent.debug;

/**
 * Marks the objects the agent debugger may write into its debug events (exit call identities,
 * threshold snapshots).
 */
public interface AgentDebugSerializable {
}
