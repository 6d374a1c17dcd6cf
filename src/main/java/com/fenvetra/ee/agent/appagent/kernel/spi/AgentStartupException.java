/*
 * Checked exception that Service.configure declares, so its callers must handle it; it carries a
 * message, a cause, or both.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

public class AgentStartupException extends Exception {
    public AgentStartupException(String message) {
        super(message);
    }

    public AgentStartupException(String message, Throwable cause) {
        super(message, cause);
    }

    public AgentStartupException(Throwable cause) {
        super(cause);
    }
}
