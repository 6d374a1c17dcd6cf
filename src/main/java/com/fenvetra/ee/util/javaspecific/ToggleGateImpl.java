package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.ToggleGate;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link ToggleGate} on an atomic boolean: only one caller gets through when the gate changes.
 */
public class ToggleGateImpl implements ToggleGate {

    private final AtomicBoolean open;

    public ToggleGateImpl(boolean open) {
        this.open = new AtomicBoolean(open);
    }

    @Override
    public boolean isOpen() {
        return open.get();
    }

    @Override
    public boolean passesGate(boolean expected, boolean open) {
        return this.open.compareAndSet(expected, open);
    }
}
