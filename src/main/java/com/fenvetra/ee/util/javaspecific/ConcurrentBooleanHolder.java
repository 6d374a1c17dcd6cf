package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.BooleanHolder;

/**
 * An on/off state read and set by several threads; every read sees the last value set.
 */
public class ConcurrentBooleanHolder implements BooleanHolder {
    private volatile boolean value;

    public ConcurrentBooleanHolder() {
    }

    public ConcurrentBooleanHolder(boolean value) {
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
}
