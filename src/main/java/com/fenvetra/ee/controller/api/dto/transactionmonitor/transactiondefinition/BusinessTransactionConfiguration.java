/*
 * Groups a transaction's snapshot collection policy and request thresholds as numbered proto
 * fields on a persistent object. getDefaultValue fills both parts from their own default
 * factories. getDefaultBackgroundValue does the same and then sets the stall absolute time on the
 * thresholds to 0.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;

@ProtoFile(file = "TransactionMonitor.proto")
public class BusinessTransactionConfiguration extends APersistentObject {

    @ProtoField(2)
    private SnapshotCollectionPolicy snapshotCollectionPolicy;
    @ProtoField(3)
    private BTRequestThresholds requestThresholds;

    /**
     * Leaves both parts null; the static factories return filled instances.
     */
    public BusinessTransactionConfiguration() {

    }

    public SnapshotCollectionPolicy getSnapshotCollectionPolicy() {
        return snapshotCollectionPolicy;
    }

    public void setSnapshotCollectionPolicy(SnapshotCollectionPolicy snapshotCollectionPolicy) {
        this.snapshotCollectionPolicy = snapshotCollectionPolicy;
    }

    public BTRequestThresholds getRequestThresholds() {
        return requestThresholds;
    }

    public void setRequestThresholds(BTRequestThresholds requestThresholds) {
        this.requestThresholds = requestThresholds;
    }

    public static BusinessTransactionConfiguration getDefaultValue() {
        BusinessTransactionConfiguration config = new BusinessTransactionConfiguration();
        config.setSnapshotCollectionPolicy(SnapshotCollectionPolicy.getDefaultValue());
        config.setRequestThresholds(BTRequestThresholds.getDefaultThresholds());
        return config;
    }

    /**
     * The stall time is changed in place on the thresholds object just set, so this needs
     * getStallConfig to return non-null for the default thresholds, or it throws
     * NullPointerException. The snapshot policy is built exactly as in getDefaultValue.
     */
    public static BusinessTransactionConfiguration getDefaultBackgroundValue() {
        BusinessTransactionConfiguration config = new BusinessTransactionConfiguration();
        config.setSnapshotCollectionPolicy(SnapshotCollectionPolicy.getDefaultValue());
        config.setRequestThresholds(BTRequestThresholds.getDefaultThresholds());
        config.getRequestThresholds().getStallConfig().setAbsoluteTimeInSecs(0);
        return config;
    }
}
