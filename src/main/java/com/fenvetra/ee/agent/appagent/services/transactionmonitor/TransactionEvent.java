package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * An event of a transaction handed to the error handling: the error it carries.
 */
public interface TransactionEvent {

    /** The error of the event, or null when it carries none. */
    ErrorInfo getError();
}
