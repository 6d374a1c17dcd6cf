package com.fenvetra.ee.util.javaspecific;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A collection that may be read while other threads add to it.
 */
public class ConcurrentCollection<E> {

    private final CopyOnWriteArrayList<E> elements = new CopyOnWriteArrayList<E>();

    public boolean containsElement(E element) {
        return elements.contains(element);
    }

    public void addElement(E element) {
        elements.add(element);
    }

    public ConcurrentIterator<E> elementIterator() {
        return new KeyIterator<E>(elements);
    }
}
