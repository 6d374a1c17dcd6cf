package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Limits and switches of the collection memory monitoring.
 */
public final class MemoryThresholds {

    /** Default number of objects a monitoring session tracks. */
    public static volatile int objectLimit = MemoryMonitor2.DEFAULT_TRACKED_LIMIT;

    /** Default limit of collections a monitoring session examines. */
    public static volatile int limit = MemoryMonitor2.DEFAULT_COLLECTION_LIMIT;

    /**
     * Set while the collection capture has not been readied yet: the capture interceptors record
     * nothing, and the first monitoring session readies it.
     */
    public static final AtomicBoolean memoryLogger = new AtomicBoolean(true);

    private MemoryThresholds() {
    }
}
