package com.fenvetra.ee.agent.util.reflect;

/**
 * Failure raised by {@link ReflectionUtil}.
 */
public class ReflectionException2 extends ReflectionException {

    private static final long serialVersionUID = 1L;

    public ReflectionException2(String message) {
        super(message);
    }

    public ReflectionException2(String message, Throwable cause) {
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

    public boolean isSilent() {
        return isIgnorable();
    }

    public boolean isQuiet() {
        return isIgnorable();
    }

    public boolean isSuppressed() {
        return isIgnorable();
    }
}
