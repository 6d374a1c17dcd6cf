/*
 * Checked exception that Service.start declares; it carries a message, a cause, or both.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

public class LifecycleException extends Exception {
    public LifecycleException(String message) {
        super(message);
    }

    public LifecycleException(String message, Throwable cause) {
        super(message, cause);
    }

    public LifecycleException(Throwable cause) {
        super(cause);
    }
}
