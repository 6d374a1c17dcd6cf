package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Raised when a configuration cannot be read or applied.
 */
public class ConfigurationException extends Exception {
    private static final long serialVersionUID = 1L;

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
