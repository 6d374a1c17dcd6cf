package com.fenvetra.ee.util.collections.bounded;

/**
 * A collection with a maximum size.
 */
public interface BoundedCollection {

    int size();

    BoundedCollectionDescriptor getDescriptor();
}
