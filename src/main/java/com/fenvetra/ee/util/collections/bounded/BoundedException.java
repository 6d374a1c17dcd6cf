package com.fenvetra.ee.util.collections.bounded;

/**
 * The bound of a bounded collection was exceeded by an element it refused; the cause of the runtime
 * exception such a collection throws under {@link BoundsPolicy#EXCEPTION_IF_BOUND_EXCEEDED}.
 */
public class BoundedException extends Exception {
    private static final long serialVersionUID = 1L;

    public BoundedException(String message) {
        super(message);
    }
}
