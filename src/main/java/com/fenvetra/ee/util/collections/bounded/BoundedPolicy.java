package com.fenvetra.ee.util.collections.bounded;

/**
 * A bounded structure whose bound can be changed while it is in use.
 */
public interface BoundedPolicy {
    /** Sets the number of elements the structure holds at most. */
    void setBound(int bound);
}
