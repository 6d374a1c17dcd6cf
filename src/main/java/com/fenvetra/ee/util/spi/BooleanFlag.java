package com.fenvetra.ee.util.spi;

/**
 * A boolean that can be read and set from several threads.
 */
public interface BooleanFlag {

    boolean get();

    void set(boolean value);
}
