package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * A state of the configuration session with the controller.
 */
public interface ConfigState {
    void enter(ConfigChannel channel);

    void handle(ConfigChannel channel);
}
