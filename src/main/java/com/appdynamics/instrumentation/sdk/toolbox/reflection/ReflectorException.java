package com.appdynamics.instrumentation.sdk.toolbox.reflection;

/**
 * Thrown when a reflective call an instrumentation SDK plugin asks for cannot be resolved or
 * fails; the cause is the underlying reflection error.
 */
public class ReflectorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ReflectorException(Throwable cause) {
        super(cause);
    }
}
