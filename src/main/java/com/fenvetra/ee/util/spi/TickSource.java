package com.fenvetra.ee.util.spi;

/**
 * Hands out increasing identities.
 */
public interface TickSource {

    long tick();
}
