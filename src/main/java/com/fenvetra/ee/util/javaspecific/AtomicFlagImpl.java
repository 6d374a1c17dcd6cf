package com.fenvetra.ee.util.javaspecific;

/**
 * Atomic boolean flag (see {@link AtomicBooleanHolder}).
 */
public class AtomicFlagImpl extends AtomicBooleanHolder {

    public AtomicFlagImpl(boolean initial) {
        super(initial);
    }
}
