package com.fenvetra.ee.util.javaspecific;

/**
 * Atomic long value (see {@link SystemClock}).
 */
public class AtomicLongValueImpl extends SystemClock {

    public AtomicLongValueImpl(long initial) {
        super(initial);
    }
}
