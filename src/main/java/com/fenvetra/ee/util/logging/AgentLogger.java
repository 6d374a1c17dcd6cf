package com.fenvetra.ee.util.logging;

/**
 * Logger of the agent itself (audit and configuration messages).
 */
public interface AgentLogger extends Logger2 {
}
