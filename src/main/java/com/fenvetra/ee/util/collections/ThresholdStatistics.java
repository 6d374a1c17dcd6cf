package com.fenvetra.ee.util.collections;

/**
 * A work queue of elements, filled at the head and emptied at the tail (first in, first out), as used to flatten
 * and rebuild call and allocation trees breadth first.
 */
public interface ThresholdStatistics<E> {

    void addFirst(E element);

    /**
     * @return the oldest element, removed from the queue
     * @throws java.util.NoSuchElementException if the queue is empty
     */
    E removeLast();

    /**
     * Same as {@link #removeLast()}: the element next in turn.
     */
    E remove();

    boolean isEmpty();

    int size();
}
