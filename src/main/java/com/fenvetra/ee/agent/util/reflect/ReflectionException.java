package com.fenvetra.ee.agent.util.reflect;

/**
 * A reflective access (lookup, call, field read or write) failed.
 */
public class ReflectionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ReflectionException(String message) {
        super(message);
    }

    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
