package com.fenvetra.ee.util.javaspecific;

/**
 * Thread-safe {@link com.fenvetra.ee.util.spi.Counter} that starts at a given value.
 */
public class AtomicCounter extends DefaultCounter {

    public AtomicCounter(long initial) {
        set(initial);
    }
}
