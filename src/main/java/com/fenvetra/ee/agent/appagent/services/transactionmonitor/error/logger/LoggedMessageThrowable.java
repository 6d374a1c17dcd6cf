package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

/**
 * The throwable recorded for an error message that was logged without one: its stack trace is the
 * stack of the logging call, and it names the class that made the call.
 */
public class LoggedMessageThrowable extends Throwable {

    private static final long serialVersionUID = 1L;

    private final String loggedClassName;

    public LoggedMessageThrowable(String message, String loggedClassName) {
        super(message);
        this.loggedClassName = loggedClassName;
    }

    /** The class that logged the message. */
    public String getLoggedClassName() {
        return loggedClassName;
    }
}
