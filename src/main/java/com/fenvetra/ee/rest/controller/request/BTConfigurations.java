/*
 * Pairs the business transaction configurations, keyed by transaction id, with one timestamp for
 * them all. The fields carry @ProtoField numbers 2 and 3.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Map;

/**
 * The business transaction configurations the controller sends, by business transaction id,
 * with the timestamp of their last change.
 */
@ProtoFile
public class BTConfigurations implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoField(2)
    private long timestamp;
    /**
     * Stays null after the no-arg constructor until it is set.
     */
    @ProtoField(3)
    private Map<Long, BTConfiguration> configurations = null;

    public BTConfigurations() {
    }

    /**
     * Stores the given map itself rather than a copy.
     */
    public BTConfigurations(long timestamp, Map<Long, BTConfiguration> configurations) {
        this.timestamp = timestamp;
        this.configurations = configurations;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<Long, BTConfiguration> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(Map<Long, BTConfiguration> configurations) {
        this.configurations = configurations;
    }
}
