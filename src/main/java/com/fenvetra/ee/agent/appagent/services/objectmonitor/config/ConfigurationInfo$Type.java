package com.fenvetra.ee.agent.appagent.services.objectmonitor.config;

/**
 * Kind of an object monitor configuration held in {@link MonitorConfigRegistry}:
 * a custom cache / memory structure, or a tracked class whose instances are counted.
 */
public enum ConfigurationInfo$Type {
    MEMORY_STRUCTURE,
    INSTANCE_TRACKING
}
