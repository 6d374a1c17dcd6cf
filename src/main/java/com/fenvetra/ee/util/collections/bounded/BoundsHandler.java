package com.fenvetra.ee.util.collections.bounded;

/**
 * Called with the element that did not fit when a bounded structure is full and its policy is
 * {@code CALL_ACTION_IF_BOUND_EXCEEDED}.
 */
public interface BoundsHandler {
    void onBoundExceeded(Object rejected);
}
