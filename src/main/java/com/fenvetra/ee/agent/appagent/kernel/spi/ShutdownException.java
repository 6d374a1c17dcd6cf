/*
 * Checked exception that AgentService.stop declares; it carries a message, a cause, or both.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

public class ShutdownException extends Exception {
    public ShutdownException(String message) {
        super(message);
    }

    public ShutdownException(String message, Throwable cause) {
        super(message, cause);
    }

    public ShutdownException(Throwable cause) {
        super(cause);
    }
}
