package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

/**
 * An error that a language agent reported through the agent proxy. It is no throwable of this
 * process: it carries the class name, message, cause and stack trace the agent sent, and does not
 * capture the stack of the thread that builds it.
 */
public class ReportedError extends Throwable {

    private final String className;

    public ReportedError(String className, String message, Throwable cause) {
        super(message, cause);
        this.className = className;
    }

    /** The class name of the error in the agent's language. */
    public String getClassName() {
        return className;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    @Override
    public String toString() {
        String message = getLocalizedMessage();
        return message != null ? className + ": " + message : className;
    }
}
