/*
 * Tracks one HTTP error entry by its integer id, with a timestamp, an expiry value and an optional
 * cache of per-key StandardDeviationProvider values. Identity depends only on the id, so records
 * can serve as hash keys no matter how their timestamp, expiry or cache change.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;

public class HttpErrorRecord {
    private int id;
    private long timestamp;
    private long expiry;
    private ConcurrentLongMap<String, StandardDeviationProvider> cache;

    /**
     * Creates a record with no cache and an expiry of 0.
     */
    public HttpErrorRecord(int id) {
        this(id, null, 0L);
    }

    public HttpErrorRecord(int id, ConcurrentLongMap<String, StandardDeviationProvider> cache, long expiry) {
        this.id = id;
        this.cache = cache;
        this.expiry = expiry;
    }

    public int getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Equality and hashing use only id, so two records with id 7 but different expiries are equal
     * and collide in a set.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = this == object;
        if ((!result) && (object instanceof HttpErrorRecord)) {
            result = id == ((HttpErrorRecord) object).id;
        }
        return result;
    }

    public ConcurrentLongMap<String, StandardDeviationProvider> getCache() {
        return cache;
    }

    /**
     * Clears the cached values, if there is a cache, before storing the new expiry; setExpiry
     * changes only the expiry.
     */
    public void resetExpiry(long newExpiry) {
        if (cache != null) {
            cache.clear();
        }
        this.expiry = newExpiry;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }
}
