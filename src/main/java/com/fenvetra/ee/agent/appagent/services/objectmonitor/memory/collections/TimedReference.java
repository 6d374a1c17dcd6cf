/*
 * Pairs a timestamp with a weak reference in final fields; the referent may be cleared by garbage
 * collection while the timestamp stays.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import java.lang.ref.WeakReference;

public final class TimedReference {

    private final long timestamp;
    private final WeakReference<Object> reference;

    public TimedReference(long timestamp, WeakReference<Object> reference) {
        this.timestamp = timestamp;
        this.reference = reference;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public WeakReference<Object> getReference() {
        return reference;
    }
}
