package com.fenvetra.ee.util.javaspecific;

/**
 * A boolean shared between threads (see {@link SimpleBooleanFlag}).
 */
public class JavaBooleanFlag extends SimpleBooleanFlag {

    public JavaBooleanFlag(boolean value) {
        super(value);
    }
}
