/*
 * Keeps each element as a key of a BoundedCache whose value is always Boolean.TRUE, and forwards
 * every set operation to that map, so the set inherits the map's bound and its concurrent
 * behaviour.
 */
package com.fenvetra.ee.agent.util;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Concurrent set with a maximum number of elements; further elements are dropped with one
 * warning (see {@link BoundedCache}).
 */
public class BoundedSet<E> extends AbstractSet<E> {

    private final BoundedCache<E, Boolean> map;

    public BoundedSet(int maxSize, String name, String owner) {
        this.map = new BoundedCache<E, Boolean>(maxSize, name, owner);
    }

    public BoundedSet(int initialCapacity, int maxSize, String name, String owner) {
        this.map = new BoundedCache<E, Boolean>(initialCapacity, maxSize, name, owner, null);
    }

    @Override
    public boolean add(E e) {
        // Reports true only if no mapping existed before and the key is present afterwards; the
        // containsKey check makes a put that left no entry, such as one the bound refused, report
        // false.
        return map.putIfAbsent(e, Boolean.TRUE) == null && map.containsKey(e);
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        return map.remove(o) != null;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Iterator<E> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
