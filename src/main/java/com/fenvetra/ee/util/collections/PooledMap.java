package com.fenvetra.ee.util.collections;

import java.util.HashMap;

/**
 * A hash map taken from and given back to a pool, to spare allocations on hot paths.
 */
public class PooledMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;

    public PooledMap(int initialCapacity) {
        super(initialCapacity);
    }
}
