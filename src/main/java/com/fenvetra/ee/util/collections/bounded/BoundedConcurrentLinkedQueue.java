/*
 * Stops a concurrent FIFO queue from growing past a fixed maximum by keeping an atomic element
 * count beside the inherited queue. offer reserves a slot before it inserts, add goes through
 * offer, and poll, remove and clear give a slot back only when an element has really left the
 * queue.
 */
package com.fenvetra.ee.util.collections.bounded;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A concurrent queue that refuses elements (offer returns false) once it holds its maximum.
 */
public class BoundedConcurrentLinkedQueue<E> extends ConcurrentLinkedQueue<E> {

    private static final long serialVersionUID = 1L;

    private final int maxSize;
    private final AtomicInteger count = new AtomicInteger();

    public BoundedConcurrentLinkedQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean offer(E e) {
        // Reserving first keeps the check atomic: with maxSize 2 and two elements held, a third
        // offer reads 3, undoes its increment and returns false.
        if (count.incrementAndGet() > maxSize) {
            count.decrementAndGet();
            return false;
        }
        if (!super.offer(e)) {
            count.decrementAndGet();
            return false;
        }
        return true;
    }

    @Override
    public boolean add(E e) {
        return offer(e);
    }

    @Override
    public E poll() {
        E e = super.poll();
        if (e != null) {
            count.decrementAndGet();
        }
        return e;
    }

    @Override
    public boolean remove(Object o) {
        boolean removed = super.remove(o);
        if (removed) {
            count.decrementAndGet();
        }
        return removed;
    }

    @Override
    public void clear() {
        while (poll() != null) {
            // poll keeps the count
        }
    }

    @Override
    public int size() {
        // Reads the counter, clamped to the range 0 to maxSize, instead of walking the queue.
        return Math.max(0, Math.min(count.get(), maxSize));
    }
}
