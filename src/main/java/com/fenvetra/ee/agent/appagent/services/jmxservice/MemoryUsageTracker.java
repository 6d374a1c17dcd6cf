package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.util.ResourceMonitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The memory usage the monitors last read (maximum and used memory of the watched pool) and the
 * check settings: whether the free-memory check is on, and the share of the maximum (percent) that
 * must stay free.
 */
final class MemoryUsageTracker {
    private static final MemoryUsageTracker instance = new MemoryUsageTracker();

    private final List<ResourceMonitor> monitors = new CopyOnWriteArrayList<ResourceMonitor>();
    private volatile boolean enabled = true;
    private volatile int limit = 10;
    private volatile long maxMemory;
    private volatile long usedMemory;

    private MemoryUsageTracker() {
    }

    static MemoryUsageTracker getInstance() {
        return instance;
    }

    void register(ResourceMonitor monitor) {
        monitors.add(monitor);
    }

    boolean isCheckEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void setLimit(int limit) {
        this.limit = limit;
    }

    long getMaxMemory() {
        return maxMemory;
    }

    void setMaxMemory(long maxMemory) {
        this.maxMemory = maxMemory;
    }

    long getUsedMemory() {
        return usedMemory;
    }

    void setUsedMemory(long usedMemory) {
        this.usedMemory = usedMemory;
    }

    /** The memory that must stay free: the limit's share of the maximum. */
    long getMinFreeMemory() {
        return maxMemory / 100L * limit;
    }

    /** The named setting with the usage it was checked against. */
    String getSetting(String settingName) {
        return settingName + usedMemory + "/" + maxMemory;
    }

    /** Whether the check runs and a monitor is registered to do it. */
    boolean isActive() {
        return enabled && !monitors.isEmpty();
    }

    /** The used share of the maximum memory (percent). */
    int getLevel() {
        long max = maxMemory;
        return max > 0L ? (int) (usedMemory * 100L / max) : 0;
    }
}
