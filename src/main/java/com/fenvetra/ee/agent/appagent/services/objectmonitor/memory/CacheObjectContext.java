package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;

/**
 * What the probe on a configured cache's constructor or method carries: how the cache object is
 * named, its description, and the configuration (and its id) it is monitored for.
 */
public class CacheObjectContext {
    private final ObjectDataTransformer identifyingName;
    private final String description;
    private final Long configId;
    private final CustomCacheConfiguration configuration;

    public CacheObjectContext(ObjectDataTransformer identifyingName, String description, Long configId,
                              CustomCacheConfiguration configuration) {
        this.identifyingName = identifyingName;
        this.description = description;
        this.configId = configId;
        this.configuration = configuration;
    }
}
