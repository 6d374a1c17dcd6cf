package com.fenvetra.ee.util.collections;

/**
 * A map from objects (the instances a transaction is handed off through) to what is kept for them.
 */
public interface ObjectMap<K, V> {

    V get(Object key);

    /** Keeps the value for the key unless one is kept already; returns the one kept before, or null. */
    V putIfAbsent(K key, V value);

    V remove(Object key);

    boolean remove(Object key, Object value);

    boolean containsKey(Object key);
}
