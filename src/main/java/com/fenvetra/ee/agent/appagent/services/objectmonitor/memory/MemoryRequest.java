package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import java.util.Map;

/**
 * A request to track one named object (for instance counting: the key of a tracked class)
 * in {@link MemoryMonitor2}: its name, the configuration the aggregation uses to find it,
 * and the last instance count and size reported for it.
 */
public class MemoryRequest {
    public final String name;
    public final Map config;
    public final long count;
    public final long size;

    public MemoryRequest(String name, Map config, long count, long size) {
        this.name = name;
        this.config = config;
        this.count = count;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    /** Key under which the request is aggregated and held (its name). */
    public String getKey() {
        return name;
    }

    /** The tracked target (the tracked class key) whose counting the request drives. */
    public String getTarget() {
        return name;
    }

    public String getClassName() {
        return name;
    }

    public String getDescription() {
        return name;
    }

    public Map getConfig() {
        return config;
    }

    public long getCount() {
        return count;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return name + "[count=" + count + ", size=" + size + "]";
    }
}
