package com.fenvetra.ee.util.spi;

/**
 * Atomically updated reference (same contract as {@link ValueHolder}).
 */
public interface AtomicReferenceValue<V> extends ValueHolder<V> {
}
