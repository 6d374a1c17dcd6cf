package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Told once the configuration channel to the controller is available: when the node has registered
 * with the controller through it.
 */
public interface ConfigChannelListener extends RegistrationCompleteListener {
    void onConfigChannel(IConfigurationChannel channel);

    @Override
    default void onRegistrationComplete(IConfigurationChannel channel) {
        onConfigChannel(channel);
    }
}
