/*
 * Array-backed list of longs that doubles its buffer whenever it is full; iteration covers only
 * the first elementsCount slots of the buffer.
 */
package com.fenvetra.ee.agent.util;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Growable list of primitive longs, iterated as {@link LongCursor}s.
 */
public class BucketSnapshot implements Iterable<LongCursor> {

    private long[] buffer;
    private int elementsCount;

    public BucketSnapshot() {
        this(16);
    }

    public BucketSnapshot(int initialCapacity) {
        // The floor of 4 stops doubling from ever starting at zero: a requested capacity of 0
        // still gives 4, which then grows to 8, then 16.
        buffer = new long[Math.max(initialCapacity, 4)];
    }

    public void add(long value) {
        if (elementsCount == buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        buffer[elementsCount++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= elementsCount) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return buffer[index];
    }

    public int size() {
        return elementsCount;
    }

    public void clear() {
        // Only the count is reset; old values stay in the buffer, but get, toArray and the
        // iterator never read past the count.
        elementsCount = 0;
    }

    public long[] toArray() {
        return Arrays.copyOf(buffer, elementsCount);
    }

    @Override
    public Iterator<LongCursor> iterator() {
        return new LongArrayIterator(buffer, elementsCount);
    }
}
