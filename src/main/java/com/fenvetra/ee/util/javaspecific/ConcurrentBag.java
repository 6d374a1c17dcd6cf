package com.fenvetra.ee.util.javaspecific;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds items added from several threads, each once (adding an item it holds changes nothing).
 */
public class ConcurrentBag<T> {
    private final Set<T> items = ConcurrentHashMap.newKeySet();

    public void add(T item) {
        items.add(item);
    }

    public boolean remove(T item) {
        return items.remove(item);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public CounterIterator<T> iterator() {
        return new CounterIterator<T>(items);
    }
}
