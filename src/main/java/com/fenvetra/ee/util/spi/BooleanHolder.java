package com.fenvetra.ee.util.spi;

/**
 * Holds an on/off state shared between threads.
 */
public interface BooleanHolder {

    boolean get();

    void set(boolean value);
}
