package com.fenvetra.ee.util.collections.bounded;

/**
 * Told about work that a full bounded queue turned away.
 */
public interface OverflowHandler {

    void onOverflow(Object rejected);
}
