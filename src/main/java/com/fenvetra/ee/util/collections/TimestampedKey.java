package com.fenvetra.ee.util.collections;

/**
 * Key of a {@link TimedCache} entry with the time the entry was added.
 */
class TimestampedKey {

    final Object key;
    final long timestamp;

    TimestampedKey(Object key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimestampedKey && NullSafeEquals.areEqual(key, ((TimestampedKey) o).key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
