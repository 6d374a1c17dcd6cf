package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;

/**
 * Outcome of setting an MBean attribute or invoking an MBean operation for the controller: whether it failed and
 * the message (the error, or the operation's result).
 */
public class MBeanOperationResult implements ITransientOperationResult {

    private static final long serialVersionUID = 1L;

    private boolean error;
    private String message;

    public MBeanOperationResult() {
    }

    public MBeanOperationResult(boolean error, String message) {
        this.error = error;
        this.message = message;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return (error ? "error: " : "") + message;
    }
}
