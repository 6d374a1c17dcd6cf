/*
 * Pairs the controller's data gatherer configurations with the timestamp of their last change in
 * one serializable value. Its encoded form is the ProtoField-tagged fields.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ADataGathererConfig;

import java.util.Collection;

/**
 * The data gatherer configurations (SQL, HTTP request, POJO...) the controller sends, with the
 * timestamp of their last change.
 */
@ProtoFile
public class DataGathererConfigs implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    /**
     * Stays 0 when built with the no-argument constructor and not set afterwards.
     */
    @ProtoField(2)
    private long timestamp;
    /**
     * Stays null, not empty, until set, so callers must handle a missing collection.
     */
    @ProtoField(3)
    private Collection<ADataGathererConfig> dataGathererConfigs = null;

    public DataGathererConfigs() {
    }

    /**
     * Stores the collection by reference, so callers that later mutate it also change this object.
     */
    public DataGathererConfigs(long timestamp, Collection<ADataGathererConfig> dataGathererConfigs) {
        this.timestamp = timestamp;
        this.dataGathererConfigs = dataGathererConfigs;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Collection<ADataGathererConfig> getDataGathererConfigs() {
        return dataGathererConfigs;
    }

    public void setDataGathererConfigs(Collection<ADataGathererConfig> dataGathererConfigs) {
        this.dataGathererConfigs = dataGathererConfigs;
    }
}
