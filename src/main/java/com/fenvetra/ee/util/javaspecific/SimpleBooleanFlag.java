/*
 * Holds a single boolean that threads read and set directly, with no compare-and-set or other
 * combined update.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.BooleanFlag;

/**
 * A boolean shared between threads.
 */
public class SimpleBooleanFlag implements BooleanFlag {

    /**
     * Volatile, so each get sees the latest set from any thread.
     */
    private volatile boolean value;

    public SimpleBooleanFlag(boolean value) {
        this.value = value;
    }

    @Override
    public boolean get() {
        return value;
    }

    @Override
    public void set(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
