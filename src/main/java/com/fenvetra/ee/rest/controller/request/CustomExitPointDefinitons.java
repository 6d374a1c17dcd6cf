/*
 * Bundles the custom exit point definitions and backend discovery configurations with one change
 * timestamp into a serializable value. Fields tagged with ProtoField numbers make up its encoded
 * form.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;

import java.util.Collection;

/**
 * The custom exit point definitions and the backend discovery configurations the controller
 * sends, with the timestamp of their last change.
 */
@ProtoFile
public class CustomExitPointDefinitons implements SingularitySerializable {
    /**
     * Excluded from the proto encoding, so it only matters to Java serialization.
     */
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoField(2)
    private long timestamp;
    /**
     * Stays null, not empty, after the no-argument constructor, so readers must check for null.
     */
    @ProtoField(3)
    private Collection<CustomExitPointDefinition> definitions = null;
    @ProtoField(4)
    private Collection<BackendDiscoveryConfig> backendConfigs = null;

    public CustomExitPointDefinitons() {
    }

    /**
     * Keeps the given collections by reference without copying, so later changes to them show
     * through this object.
     */
    public CustomExitPointDefinitons(long timestamp, Collection<CustomExitPointDefinition> definitions,
            Collection<BackendDiscoveryConfig> backendConfigs) {
        this.timestamp = timestamp;
        this.definitions = definitions;
        this.backendConfigs = backendConfigs;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Collection<CustomExitPointDefinition> getDefinitions() {
        return definitions;
    }

    public void setDefinitions(Collection<CustomExitPointDefinition> definitions) {
        this.definitions = definitions;
    }

    /**
     * Only the three-argument constructor sets this among the shown members, since it has no
     * setter.
     */
    public Collection<BackendDiscoveryConfig> getBackendConfigs() {
        return backendConfigs;
    }
}
