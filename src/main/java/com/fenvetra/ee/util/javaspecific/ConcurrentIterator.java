package com.fenvetra.ee.util.javaspecific;

/**
 * Enumeration style iterator over a concurrent collection.
 */
public interface ConcurrentIterator<T> {

    boolean hasMore();

    T nextElement();

    /** Removes the element last returned by nextElement() from the collection iterated. */
    void removeCurrent();
}
