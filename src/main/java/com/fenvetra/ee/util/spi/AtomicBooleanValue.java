package com.fenvetra.ee.util.spi;

/**
 * A boolean updated atomically (same contract as {@link AtomicFlag}).
 */
public interface AtomicBooleanValue extends AtomicFlag, BooleanSetting {
    @Override
    default boolean getValue() {
        return get();
    }

    @Override
    default void setValue(boolean value) {
        set(value);
    }
}
