package com.fenvetra.ee.agent.util;

/**
 * Concurrent FIFO queue with a maximum size (see {@link com.fenvetra.ee.util.collections.bounded.BoundedQueue}).
 */
public class BoundedQueue<E> extends com.fenvetra.ee.util.collections.bounded.BoundedQueue<E> {

    private static final long serialVersionUID = 1L;

    public BoundedQueue(int maxSize) {
        super(maxSize);
    }
}
