package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.bounded.BoundedQueue;

import java.util.Collection;

/**
 * Creates the bounded collections of the agent's registries, named by the collection and its owner
 * for the bound warnings.
 */
public final class CollectionFactory {

    private CollectionFactory() {
    }

    /** A concurrent collection of at most {@code maxSize} elements. */
    public static <E> Collection<E> createCollection(int maxSize, String name, String owner, Object context) {
        return new BoundedQueue<E>(maxSize);
    }
}
