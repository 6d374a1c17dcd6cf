package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Told once the node has registered with the controller.
 */
public interface RegistrationCompleteListener {
    void onRegistrationComplete(IConfigurationChannel channel);
}
