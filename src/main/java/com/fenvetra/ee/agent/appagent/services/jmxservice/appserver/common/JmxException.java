package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

/**
 * Raised when MBean data cannot be read or a JMX configuration cannot be applied.
 */
public class JmxException extends Exception {
    public JmxException(String message) {
        super(message);
    }

    public JmxException(String message, Throwable cause) {
        super(message, cause);
    }

    public JmxException(Throwable cause) {
        super(cause);
    }
}
