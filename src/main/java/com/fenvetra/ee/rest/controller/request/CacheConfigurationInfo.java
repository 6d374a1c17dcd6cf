/*
 * Pairs an array of custom cache configurations with a timestamp, as a serializable bean with
 * @ProtoField numbers 2 and 3.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;

/**
 * The custom cache configurations the controller sends, with the timestamp of their last change.
 */
@ProtoFile
public class CacheConfigurationInfo implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoField(2)
    private long timestamp;
    /**
     * Has no setter; it is set only by the two-argument constructor, which keeps the caller's
     * array itself. It is null after the no-arg constructor.
     */
    @ProtoField(3)
    private CustomCacheConfiguration[] customCacheConfigs;

    public CacheConfigurationInfo() {
    }

    public CacheConfigurationInfo(long timestamp, CustomCacheConfiguration[] customCacheConfigs) {
        this.timestamp = timestamp;
        this.customCacheConfigs = customCacheConfigs;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public CustomCacheConfiguration[] getCustomCacheConfigs() {
        return customCacheConfigs;
    }
}
