package com.fenvetra.ee.agent.appagent.kernel;

/**
 * The kernel's configuration as handed to the agent adapter when it changes
 * (AgentAdapterContract.onConfigChanged): whether the agent is enabled, and the configuration
 * received from the controller, identified by its sequence number.
 */
public interface KernelConfig {

    boolean isEnabled();

    Config getConfig();

    /** A configuration received from the controller. */
    interface Config {
        /** The sequence number (version) of this configuration. */
        long getSequence();
    }
}
