package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * A state of the agent's life: initialized, registered, unregistered.
 */
public interface AgentLifecycleState {
}
