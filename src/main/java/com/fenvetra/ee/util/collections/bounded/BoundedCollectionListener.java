package com.fenvetra.ee.util.collections.bounded;

/**
 * Told when a bounded collection has reached its bound.
 */
public interface BoundedCollectionListener {

    void check(BoundedCollection collection);
}
