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

    public CounterIterator<T> iterator() {
        return new CounterIterator<T>(items);
    }
}
