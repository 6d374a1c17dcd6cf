package com.appdynamics.ee.agent.proxy;

import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A map whose entries expire: an entry not looked up for the expiry time is removed by a task
 * that the given scheduler runs at the given interval.
 */
class MetricSource<K, V> {

    private static final class Timed<V> {
        final V value;
        volatile long lastAccess;

        Timed(V value, long now) {
            this.value = value;
            this.lastAccess = now;
        }
    }

    private final Map<K, Timed<V>> entries = new ConcurrentHashMap<K, Timed<V>>();
    private final long expiryMillis;

    MetricSource(TaskScheduler scheduler, long expiryMillis, long checkIntervalMillis) {
        this.expiryMillis = expiryMillis;
        scheduler.schedule(new Runnable() {
            public void run() {
                removeExpired(System.currentTimeMillis());
            }
        }, checkIntervalMillis, checkIntervalMillis, AgentTimeUnit.MILLISECONDS);
    }

    /** The value of the key, or null; does not extend the entry's life. */
    V get(K key) {
        Timed<V> timed = entries.get(key);
        return timed == null ? null : timed.value;
    }

    /** The value of the key, or null; a found entry lives on from now. */
    V lookup(K key) {
        Timed<V> timed = entries.get(key);
        if (timed == null) {
            return null;
        }
        timed.lastAccess = System.currentTimeMillis();
        return timed.value;
    }

    void put(K key, V value) {
        entries.put(key, new Timed<V>(value, System.currentTimeMillis()));
    }

    void removeExpired(long now) {
        for (Iterator<Timed<V>> it = entries.values().iterator(); it.hasNext(); ) {
            if (now - it.next().lastAccess >= expiryMillis) {
                it.remove();
            }
        }
    }
}
