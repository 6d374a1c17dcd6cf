/*
 * Abstract store that keeps one GcSnapshot per name and updates it in place. Subclasses decide
 * through include which samples count, and they set which names act as the primary and secondary
 * keys. getPrimary and getSecondary return copies, so callers read values that later updates
 * cannot change.
 */
package com.fenvetra.ee.agent.appagent.services.gcvisibility;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class GcStatsStore<T> {

    private Lock lock = new ReentrantLock();
    /**
     * Volatile because subclasses may set the keys while other threads read them without the lock.
     */
    protected volatile String primaryKey;
    protected volatile String secondaryKey;
    private ConcurrentHashMap<String, GcSnapshot> snapshots = new ConcurrentHashMap();

    public abstract boolean include(long count, long time, T sample);

    public GcSnapshot getSnapshot(String name) {
        return (GcSnapshot)this.snapshots.get(name);
    }

    /**
     * The lock makes get-or-create atomic, so two first updates for the same name cannot each
     * insert a snapshot and lose one update.
     */
    protected void update(String name, long count, long time) {
        try {
            this.lock.lock();
            GcSnapshot snapshot = (GcSnapshot)this.snapshots.get(name);
            if (snapshot == null) {
                snapshot = new GcSnapshot();
                this.snapshots.put(name, snapshot);
            }
            snapshot.update(count, time);
        }
        finally {
            this.lock.unlock();
        }
    }

    public GcSnapshot getPrimary() {
        return new GcSnapshot(this.getSnapshot(this.primaryKey));
    }

    public GcSnapshot getSecondary() {
        return new GcSnapshot(this.getSnapshot(this.secondaryKey));
    }
}
