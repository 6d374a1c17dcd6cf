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

    public boolean isSilent() {
        return isIgnorable();
    }

    public boolean isQuiet() {
        return isIgnorable();
    }

    public boolean isSuppressed() {
        return isIgnorable();
    }

    /** Whether the reflective call failed because the class has no such method. */
    public boolean isMethodNotFound() {
        return getCause() instanceof NoSuchMethodException;
    }
}
