/*
 * Adds a size bound to the reference map. put and putIfAbsent, synchronized on the map, first call
 * full, and when size() has reached maxSize and the key is absent they store nothing and return
 * null. Keys already present can still be updated. The shorter constructors pass Integer.MAX_VALUE
 * as the bound.
 */
package com.fenvetra.ee.util.collections;

import java.util.EnumSet;

/**
 * Reference map used as a cache; optionally bounded: a new key offered when it holds its
 * maximum number of entries is dropped.
 */
public class RuleCounterMap<K, V> extends ConcurrentReferenceHashMap<K, V> {

    private final int maxSize;

    public RuleCounterMap() {
        this(16, ReferenceType.WEAK, ReferenceType.STRONG, EnumSet.noneOf(Option.class), Integer.MAX_VALUE);
    }

    public RuleCounterMap(ReferenceType keyType, ReferenceType valueType) {
        this(16, keyType, valueType, EnumSet.noneOf(Option.class), Integer.MAX_VALUE);
    }

    public RuleCounterMap(int initialCapacity, ReferenceType keyType, ReferenceType valueType) {
        this(initialCapacity, keyType, valueType, EnumSet.noneOf(Option.class), Integer.MAX_VALUE);
    }

    public RuleCounterMap(int initialCapacity, ReferenceType keyType, ReferenceType valueType,
                          EnumSet<Option> options, int maxSize) {
        super(initialCapacity, keyType, valueType, options);
        this.maxSize = maxSize;
    }

    private boolean full(K key) {
        // Example: with maxSize 2 and keys a and b held, put(c, x) stores nothing and returns
        // null, while put(a, y) replaces a's value.
        return size() >= maxSize && !containsKey(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return full(key) ? null : super.put(key, value);
    }

    @Override
    public synchronized V putIfAbsent(K key, V value) {
        return full(key) ? null : super.putIfAbsent(key, value);
    }
}
