package com.fenvetra.ee.util.spi;

/**
 * A boolean configuration value.
 */
public interface BooleanSetting {

    boolean getValue();

    void setValue(boolean value);
}
