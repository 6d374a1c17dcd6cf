package com.fenvetra.ee.agent.util;

/**
 * Concurrent map with a maximum number of entries (see {@link BoundedCache}).
 */
public class BoundedMap<K, V> extends BoundedCache<K, V> {

    public BoundedMap(int maxSize, String name, String owner) {
        super(maxSize, name, owner);
    }
}
