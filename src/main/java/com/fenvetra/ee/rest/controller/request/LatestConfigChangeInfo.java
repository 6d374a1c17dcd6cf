/*
 * Pairs a long timestamp with a config value of any type T; AgentConfigurable uses it with a Set
 * of Long ids.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * Wrapper class used to enhance any config objects with their most recent
 * staleness data.
 */
public class LatestConfigChangeInfo<T> implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the other proto types here, these fields carry no ProtoField numbers and the class
	 * has no ProtoFile annotation.
	 */
	private long timestamp;
    private T configObjects;

    /**
     * This is the only constructor, so every instance starts with both values supplied.
     */
    public LatestConfigChangeInfo(long timestamp, T configObjects) {
        super();
        this.timestamp = timestamp;
        this.configObjects = configObjects;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public T getConfigObjects() {
        return configObjects;
    }

    public void setConfigObjects(T configObjects) {
        this.configObjects = configObjects;
    }
}
