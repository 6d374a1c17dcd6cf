package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.util.BuilderMetric;
import com.fenvetra.ee.agent.util.IdentityMap;
import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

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

    /** Number of collections the capture has recorded. */
    public static final AtomicInteger sizeTracker = new AtomicInteger();

    /** Set once the capture has recorded {@link #objectLimit} collections: it records no more. */
    public static volatile boolean collectionLimit;

    /** Whether the capture also records where each collection was created. */
    public static volatile boolean captureStack;

    /** The time one scan of the tracked collections may spend measuring retained sizes. */
    public static volatile long maxScanTimeMillis = 5000L;

    /** Entries from which a tracked collection is large enough to have its retained size measured. */
    public static volatile int collectionSizeThreshold = 1000;

    /** Retained bytes from which a large collection is reported. */
    public static volatile long retainedSizeAlertThreshold = 10L * 1024L * 1024L;

    /** Measures the retained size of the large collections. */
    public static final RetainedSizer retainedSizer = new RetainedSizer();

    /** Where each recorded collection was created (file and line), while the collection lives. */
    private static final IdentityMap<Object, String> initializationSites = new BuilderMetric()
            .withOptions(EnumSet.of(ConcurrentReferenceHashMap.Option.IDENTITY_COMPARISONS)).build();

    private MemoryThresholds() {
    }

    /** Hands a newly created collection to the collection memory monitoring, up to the limit. */
    public static void recordInitialization(Object collection) {
        if (sizeTracker.incrementAndGet() >= objectLimit) {
            collectionLimit = true;
        }
        MemoryMonitor.getInstance().track(collection);
    }

    public static void recordInitializationSite(Object collection, String site) {
        initializationSites.put(collection, site);
    }
}
