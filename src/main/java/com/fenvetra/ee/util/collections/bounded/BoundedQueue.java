package com.fenvetra.ee.util.collections.bounded;

/**
 * A concurrent FIFO queue with a maximum size; elements offered when it is full are dropped.
 */
public class BoundedQueue<E> extends BoundedConcurrentLinkedQueue<E> {

    private static final long serialVersionUID = 1L;

    public BoundedQueue(int maxSize) {
        super(maxSize);
    }
}
