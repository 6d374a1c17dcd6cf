package com.fenvetra.ee.agent.appagent.services.objectmonitor.config;

import com.fenvetra.ee.controller.api.dto.memory.MemoryConfiguration;

/**
 * Agent-wide switches of object and memory monitoring, as last received from the
 * controller's {@link MemoryConfiguration}. Until a configuration arrives they hold the
 * values of {@link MemoryConfiguration#getDefaultConfiguration()} (both monitorings on).
 */
public class MonitorConfigState {
    /** enableMemoryMonitoring: memory, instance tracking and object monitoring as a whole. */
    private static volatile boolean memoryMonitoringEnabled = true;
    /** enableCacheFrameworkSizeMonitoring: periodic sizes of collections and caches. */
    private static volatile boolean collectionSizeMonitoringEnabled = true;
    private static volatile boolean verboseLogging = false;

    public static void apply(MemoryConfiguration config) {
        if (null == config) {
            return;
        }
        memoryMonitoringEnabled = config.isEnableMemoryMonitoring();
        collectionSizeMonitoringEnabled = config.isEnableCacheFrameworkSizeMonitoring();
    }

    public static boolean isEnabled() {
        return memoryMonitoringEnabled;
    }

    public static boolean isMonitoringEnabled() {
        return memoryMonitoringEnabled;
    }

    public static boolean isMemoryEnabled() {
        return memoryMonitoringEnabled;
    }

    public static boolean isTrackingEnabled() {
        return memoryMonitoringEnabled;
    }

    public static boolean isCollectionsEnabled() {
        return memoryMonitoringEnabled && collectionSizeMonitoringEnabled;
    }

    public static boolean isVerboseLogging() {
        return verboseLogging;
    }
}
