package com.fenvetra.ee.util.spi;

/**
 * A long value (same contract as {@link LongCounter}).
 */
public interface LongValue extends LongCounter {
}
