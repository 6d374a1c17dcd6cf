package com.fenvetra.ee.util.collections;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache whose entries expire a fixed time after they were added; {@link ExpiredEntryRemover}
 * removes the expired ones when run periodically.
 */
class TimedCache {

    /** Age in milliseconds after which an entry expires. */
    final long DEFAULT_COLLECTION_LIMIT;

    final ConcurrentHashMap<TimestampedKey, Object> entries = new ConcurrentHashMap<TimestampedKey, Object>();

    TimedCache(long expiryMillis) {
        this.DEFAULT_COLLECTION_LIMIT = expiryMillis;
    }

    void removeEntry(Object key) {
        entries.remove(new TimestampedKey(key, 0L));
    }
}
