/*
 * Keeps up to 256 cleared maps for reuse in a lock-free queue, with an atomic counter tracking how
 * many are queued. acquire takes a pooled map when there is one and creates a new map otherwise.
 * release clears a map and queues it while there is room, and drops it when the pool is full.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.PooledMap;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pool of {@link PooledMap}s: released maps are cleared and handed out again, up to a fixed
 * number kept.
 */
public final class PooledMaps {

    private static final int MAX_POOLED = 256;

    /**
     * Holds maps of any key and value types. Because release clears each map before queuing it,
     * acquire only ever hands out an empty map.
     */
    private static final ConcurrentLinkedQueue<PooledMap<?, ?>> POOL = new ConcurrentLinkedQueue<PooledMap<?, ?>>();
    private static final AtomicInteger SIZE = new AtomicInteger();

    private PooledMaps() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> PooledMap<K, V> acquire(int initialCapacity) {
        PooledMap<?, ?> map = POOL.poll();
        if (map != null) {
            // The counter is kept in step with the queue, so a later release can give this map's
            // slot to another map.
            SIZE.decrementAndGet();
            return (PooledMap<K, V>) map;
        }
        // initialCapacity is used only here. A map taken from the pool is returned without regard
        // to it.
        return new PooledMap<K, V>(initialCapacity);
    }

    public static void release(PooledMap<?, ?> map) {
        if (map == null) {
            return;
        }
        map.clear();
        // Incrementing first reserves a slot atomically. With 256 maps queued, the next release
        // raises the counter to 257, fails the check, undoes the increment, and leaves the map to
        // the garbage collector.
        if (SIZE.incrementAndGet() <= MAX_POOLED) {
            POOL.offer(map);
        } else {
            SIZE.decrementAndGet();
        }
    }
}
