/*
 * Wraps one ConcurrentHashMap and forwards every operation to it, so thread safety and null
 * handling are those of that map, which refuses null keys and values with NullPointerException.
 * Several methods are aliases of each other; the ones returning views (keySet, keySetView, values,
 * valuesView, valueCollection, entrySet) reflect later changes, while getKeys, valuesSnapshot and
 * getValues copy into new collections that do not.
 */
package com.fenvetra.ee.util.javaspecific;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Concurrent hash map used by the agent, with iterators that tolerate concurrent updates.
 */
public class ConcurrentLongMap<K, V> extends AbstractMap<K, V> implements ConcurrentMap<K, V> {

    /**
     * The only state; AbstractMap's inherited equals, hashCode, toString and containsValue reach
     * it through entrySet.
     */
    private final ConcurrentHashMap<K, V> map;

    public ConcurrentLongMap() {
        this.map = new ConcurrentHashMap<K, V>();
    }

    public ConcurrentLongMap(int initialCapacity) {
        this.map = new ConcurrentHashMap<K, V>(initialCapacity);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        return map.putIfAbsent(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        map.putAll(m);
    }

    @Override
    public V remove(Object key) {
        return map.remove(key);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return map.remove(key, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return map.replace(key, oldValue, newValue);
    }

    @Override
    public V replace(K key, V value) {
        return map.replace(key, value);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    public boolean hasNoEntries() {
        return map.isEmpty();
    }

    public boolean isEmptyMap() {
        return map.isEmpty();
    }

    /**
     * count, entryCount and cachedSize all call size() on the inner map each time; under
     * concurrent updates the figure can be stale as soon as it returns.
     */
    public int count() {
        return map.size();
    }

    public int entryCount() {
        return map.size();
    }

    public int cachedSize() {
        return map.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    /** Live view of the keys. */
    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    public Set<K> keySetView() {
        return map.keySet();
    }

    /** Snapshot of the keys. */
    public Set<K> getKeys() {
        // The copy is taken while other threads may write, so it can mix states from before and
        // after their updates, but later changes never alter it.
        return new HashSet<K>(map.keySet());
    }

    /** Live view of the values. */
    @Override
    public Collection<V> values() {
        return map.values();
    }

    public Collection<V> valuesView() {
        return map.values();
    }

    public Collection<V> valueCollection() {
        return map.values();
    }

    /** Snapshot of the values. */
    public Collection<V> valuesSnapshot() {
        return new ArrayList<V>(map.values());
    }

    public Collection<V> getValues() {
        return new ArrayList<V>(map.values());
    }

    /**
     * keyIterator, keys and iterator are interchangeable: each wraps the live key view in a new
     * KeyIterator.
     */
    public KeyIterator<K> keyIterator() {
        return new KeyIterator<K>(map.keySet());
    }

    public KeyIterator<K> keys() {
        return new KeyIterator<K>(map.keySet());
    }

    public KeyIterator<K> iterator() {
        return new KeyIterator<K>(map.keySet());
    }

    /**
     * Wraps the live values view in the same KeyIterator type used for keys.
     */
    public KeyIterator<V> valueIterator() {
        return new KeyIterator<V>(map.values());
    }
}
