package com.fenvetra.ee.util.javaspecific;

/**
 * A task of the agent run by its schedulers.
 */
public interface AgentRunnable extends PeriodicTask {
}
