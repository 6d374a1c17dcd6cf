package com.fenvetra.ee.util.collections.bounded;

/**
 * What a bounded structure does with an element that does not fit.
 */
public enum BoundsPolicy {
    /** Drop the element quietly. */
    SILENT_FAIL_BOUND_EXCEEDED,
    /** Drop the element and log a warning. */
    WARN_IF_BOUND_EXCEEDED,
    /** Refuse the element with an exception. */
    EXCEPTION_IF_BOUND_EXCEEDED,
    /** Drop the element and hand it to the structure's handler. */
    CALL_ACTION_IF_BOUND_EXCEEDED
}
