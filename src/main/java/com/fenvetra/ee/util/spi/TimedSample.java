package com.fenvetra.ee.util.spi;

/**
 * A sample taken at a point in time, e.g. a call stack sample.
 */
public interface TimedSample {
}
