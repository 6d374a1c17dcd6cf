package com.fenvetra.ee.agent.configuration;

/**
 * Base of the agent's executor configuration.
 */
public abstract class ConfigurationBase {
}
