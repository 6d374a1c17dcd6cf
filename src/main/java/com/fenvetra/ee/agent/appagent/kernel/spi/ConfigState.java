package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * A state of the configuration session with the controller.
 */
public interface ConfigState extends AgentLifecycleState {
    void enter(ConfigChannel channel);

    void handle(ConfigChannel channel);
}
