package com.fenvetra.ee.agent.util.scrub;

/**
 * The kinds of process data whose sensitive values are masked before they leave the agent.
 */
public final class SensitiveDataConfig {

    public enum Type {
        SYSTEM_PROPERTIES,
        ENVIRONMENT_VARIABLES
    }

    private SensitiveDataConfig() {
    }
}
