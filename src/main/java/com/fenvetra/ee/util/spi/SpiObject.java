package com.fenvetra.ee.util.spi;

/**
 * A sample object handed to a {@link NanoClock} sink.
 */
public interface SpiObject extends TimedSample {
}
