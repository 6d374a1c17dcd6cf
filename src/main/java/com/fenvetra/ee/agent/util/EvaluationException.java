package com.fenvetra.ee.agent.util;

/**
 * An expression could not be evaluated on an object. It is ignorable when the object simply has
 * no value there (a getter of the chain gave null); otherwise the expression does not fit the
 * object (no such method, or a getter failed).
 */
public class EvaluationException extends Exception {

    private static final long serialVersionUID = 1L;

    private final boolean ignorable;

    public EvaluationException(String message, Throwable cause, boolean ignorable) {
        super(message, cause);
        this.ignorable = ignorable;
    }

    public boolean isIgnorable() {
        return ignorable;
    }
}
