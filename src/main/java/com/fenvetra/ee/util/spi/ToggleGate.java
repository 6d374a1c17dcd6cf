package com.fenvetra.ee.util.spi;

/**
 * A gate that opens once.
 */
public interface ToggleGate {

    boolean isOpen();

    /**
     * Opens the gate when {@code open} is requested and it was in state {@code expected};
     * returns whether this call opened it.
     */
    boolean passesGate(boolean expected, boolean open);
}
