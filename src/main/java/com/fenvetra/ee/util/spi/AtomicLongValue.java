package com.fenvetra.ee.util.spi;

/**
 * An atomically updated long (same contract as {@link Clock}).
 */
public interface AtomicLongValue extends Clock {
}
