package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;

import java.util.Collection;

/**
 * Counts the live instances of the classes its filter names; each poll hands the counts on as
 * memory requests (one per class: its instance count and their size).
 */
public interface InstanceTracker {
    /** Readies the tracker; false when instances cannot be counted in this JVM. */
    boolean initialize();

    /** Whether the tracker is ready to count instances. */
    boolean isTracking();

    void setFilter(ClassSetFilter filter);

    /** Counts the instances of the filtered classes now. */
    Collection<MemoryRequest> collectRequests();

    /** Drops the counts not yet collected. */
    void cancelRequests();
}
