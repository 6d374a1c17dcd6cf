package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Told once the configuration channel to the controller is available.
 */
public interface ConfigChannelListener {
    void onConfigChannel(IConfigurationChannel channel);
}
