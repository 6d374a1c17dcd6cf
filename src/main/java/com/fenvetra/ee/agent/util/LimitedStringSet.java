package com.fenvetra.ee.agent.util;

/**
 * Small set with a maximum number of elements (see {@link BoundedSet}).
 */
public class LimitedStringSet<E> extends BoundedSet<E> {

    public LimitedStringSet(int initialCapacity, int maxSize, String name, String owner) {
        super(initialCapacity, maxSize, name, owner);
    }
}
