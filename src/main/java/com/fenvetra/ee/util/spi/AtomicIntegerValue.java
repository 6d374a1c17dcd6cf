package com.fenvetra.ee.util.spi;

/**
 * An int value updated atomically (same contract as {@link StandardDeviationProvider}).
 */
public interface AtomicIntegerValue extends StandardDeviationProvider {
}
