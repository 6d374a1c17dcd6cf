/*
 * Holds the controller's settings for one business transaction as a plain bean, to be serialized.
 * The fields carry @ProtoField numbers 2 to 7, and the serial version is marked @ProtoIgnore.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BTRequestThresholds;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SLA;

/**
 * The configuration of one business transaction: its SLA, request thresholds, the ids of the
 * data gatherer and async transaction configurations that apply to it, the originating nodes
 * in development mode, and whether end user monitoring is on for it.
 */
@ProtoFile
public class BTConfiguration implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoField(2)
    private SLA sla;
    @ProtoField(3)
    private BTRequestThresholds requestThresholds;
    /**
     * The setters below store the caller's array, and the getters hand back that same array
     * without copying it, so a change to it shows through both sides.
     */
    @ProtoField(4)
    private long[] dataGathererIds;
    @ProtoField(5)
    private long[] asyncTransactionConfigIds;
    /**
     * Has a getter but no setter in this class.
     */
    @ProtoField(6)
    private long[] originatingNodesIdsInDevMode;
    /**
     * False until set.
     */
    @ProtoField(7)
    private boolean enabledForEUM;

    /**
     * Leaves every object field null and enabledForEUM false.
     */
    public BTConfiguration() {
    }

    public SLA getSla() {
        return sla;
    }

    public void setSla(SLA sla) {
        this.sla = sla;
    }

    public BTRequestThresholds getRequestThresholds() {
        return requestThresholds;
    }

    public void setRequestThresholds(BTRequestThresholds requestThresholds) {
        this.requestThresholds = requestThresholds;
    }

    public long[] getDataGathererIds() {
        return dataGathererIds;
    }

    public void setDataGathererIds(long[] dataGathererIds) {
        this.dataGathererIds = dataGathererIds;
    }

    public long[] getAsyncTransactionConfigIds() {
        return asyncTransactionConfigIds;
    }

    public void setAsyncTransactionConfigIds(long[] asyncTransactionConfigIds) {
        this.asyncTransactionConfigIds = asyncTransactionConfigIds;
    }

    public long[] getOriginatingNodesIdsInDevMode() {
        return originatingNodesIdsInDevMode;
    }

    public boolean isEnabledForEUM() {
        return enabledForEUM;
    }

    public void setEnabledForEUM(boolean enabledForEUM) {
        this.enabledForEUM = enabledForEUM;
    }
}
