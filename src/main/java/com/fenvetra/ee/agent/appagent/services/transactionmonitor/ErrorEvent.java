package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * An error an interceptor captured (a logged error message or throwable), handed to the error
 * handling of the transaction monitor.
 */
public class ErrorEvent implements TransactionEvent {
    private final ErrorInfo error;

    public ErrorEvent(ErrorInfo error) {
        this.error = error;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }
}
