package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;

/** The point of a probe on a custom cache's class: the cache configuration applied to the objects it finds. */
public class ConfigurationPoint implements BciPoint {
    private final CustomCacheConfiguration cacheConfiguration;

    public ConfigurationPoint(CustomCacheConfiguration cacheConfiguration) {
        this.cacheConfiguration = cacheConfiguration;
    }

    public CustomCacheConfiguration getCacheConfiguration() {
        return cacheConfiguration;
    }
}
