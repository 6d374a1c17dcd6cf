package com.fenvetra.ee.agent.util;

/**
 * Marks objects that are started and stopped with the agent's services.
 */
public interface ServiceLifecycle {
}
