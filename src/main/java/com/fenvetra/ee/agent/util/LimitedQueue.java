package com.fenvetra.ee.agent.util;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A concurrent queue that holds at most a given number of elements: when it is full the oldest
 * element is dropped (and a warning logged) to make room for the new one.
 */
public class LimitedQueue<E> extends ConcurrentLinkedQueue<E> {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(LimitedQueue.class.getName());

    private final int limit;
    private final String name;
    private final String overflowMessage;
    private final AtomicInteger size = new AtomicInteger();

    public LimitedQueue(int limit, String name, String overflowMessage) {
        this.limit = limit;
        this.name = name;
        this.overflowMessage = overflowMessage;
    }

    @Override
    public boolean offer(E e) {
        while (size.get() >= limit) {
            if (poll() == null) {
                break;
            }
            logger.warn(name + overflowMessage + limit);
        }
        boolean added = super.offer(e);
        if (added) {
            size.incrementAndGet();
        }
        return added;
    }

    @Override
    public boolean add(E e) {
        return offer(e);
    }

    @Override
    public E poll() {
        E e = super.poll();
        if (e != null) {
            size.decrementAndGet();
        }
        return e;
    }

    @Override
    public boolean remove(Object o) {
        boolean removed = super.remove(o);
        if (removed) {
            size.decrementAndGet();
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
        return size.get();
    }
}
