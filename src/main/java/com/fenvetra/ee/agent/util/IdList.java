package com.fenvetra.ee.agent.util;

import java.util.Arrays;

/** A growing list of long ids (the service endpoint ids a request passed through). */
public class IdList {
    private long[] ids = new long[4];
    private int size;

    public synchronized void add(long id) {
        if (size == ids.length) {
            ids = Arrays.copyOf(ids, size * 2);
        }
        ids[size++] = id;
    }

    public synchronized int size() {
        return size;
    }

    public synchronized long[] toArray() {
        return Arrays.copyOf(ids, size);
    }
}
