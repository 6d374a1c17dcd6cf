/*
 * Three-state iterator: NOT_READY means the next element has not been computed yet, READY means it
 * is held in next, and DONE means computeNext has called endOfData. hasNext computes each element
 * at most once and next consumes it, so repeated hasNext calls do not advance the iteration.
 */
package com.fenvetra.ee.agent.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator whose subclasses compute each element on demand in {@link #computeNext()} and call
 * {@link #endOfData()} when there are no more.
 */
public abstract class LazyIterator<T> implements Iterator<T> {

    private static final int READY = 0;
    private static final int NOT_READY = 1;
    private static final int DONE = 2;

    private int state = NOT_READY;
    private T next;

    protected abstract T computeNext();

    protected final T endOfData() {
        state = DONE;
        return null;
    }

    @Override
    public boolean hasNext() {
        if (state == READY) {
            return true;
        }
        if (state == DONE) {
            return false;
        }
        T value = computeNext();
        // The end is detected through the state set by endOfData, not through the return value, so
        // a null element is still returned as an ordinary element.
        if (state == DONE) {
            return false;
        }
        next = value;
        state = READY;
        return true;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        T value = next;
        // Clearing the field drops the iterator's reference to the element it has just handed out.
        next = null;
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
