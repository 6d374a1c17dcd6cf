/*
 * Elements enter at the deque's head through addFirst and leave at its tail through removeLast or
 * remove, giving first-in first-out order; add puts an element straight at the tail.
 */
package com.fenvetra.ee.util.collections;

import java.util.ArrayDeque;

/**
 * {@link ThresholdStatistics} backed by an array deque.
 */
public class ResultList<E> implements ThresholdStatistics<E>, ResultCollection<E> {

    private final ArrayDeque<E> elements = new ArrayDeque<E>();

    public void addFirst(E element) {
        elements.addFirst(element);
    }

    /** Adds the element after the others. */
    public void add(E element) {
        // It is then the next one removed: addFirst(a), add(b), remove() gives b.
        elements.addLast(element);
    }

    public E removeLast() {
        return elements.removeLast();
    }

    public E remove() {
        return elements.removeLast();
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public int size() {
        return elements.size();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
