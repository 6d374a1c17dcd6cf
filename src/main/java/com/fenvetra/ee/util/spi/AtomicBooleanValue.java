package com.fenvetra.ee.util.spi;

/**
 * A boolean updated atomically (same contract as {@link AtomicFlag}).
 */
public interface AtomicBooleanValue extends AtomicFlag {
}
