package com.fenvetra.ee.util.collections;

import java.util.ArrayList;
import java.util.List;

/** The live objects found for one monitored entry. */
public class ObjectCollection<T> {
    private final List<T> items = new ArrayList<T>();

    public synchronized void add(T item) {
        items.add(item);
    }

    public synchronized int size() {
        return items.size();
    }

    /** A copy of the objects. */
    public synchronized List<T> items() {
        return new ArrayList<T>(items);
    }
}
