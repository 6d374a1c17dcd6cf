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

    /**
     * A lookup that found nothing to work on (no target, no such member or class) is expected
     * while probing library variants; only a failed call, read or write is worth reporting.
     */
    public boolean isIgnorable() {
        Throwable cause = getCause();
        return cause == null
                || cause instanceof NoSuchMethodException
                || cause instanceof NoSuchFieldException
                || cause instanceof ClassNotFoundException;
    }
}
