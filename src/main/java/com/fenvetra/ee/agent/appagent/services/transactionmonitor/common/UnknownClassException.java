package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Raised when a method definition in the transaction configuration lacks its class, its method
 * or a known match type.
 */
public class UnknownClassException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public UnknownClassException(String message) {
        super(message);
    }
}
