package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Raised when a transaction monitor cannot take a configuration.
 */
public class TransactionMonitorException extends Exception {
    private static final long serialVersionUID = 1L;

    public TransactionMonitorException(String message) {
        super(message);
    }

    public TransactionMonitorException(String message, Throwable cause) {
        super(message, cause);
    }
}
