package com.fenvetra.ee.controller.api.dto;

/**
 * When a running business transaction counts as stalled: after an absolute time, or when it runs longer than its
 * average response time plus a multiple of the standard deviation.
 */
@ProtoFile(file = "TransactionMonitor.proto")
public class StallConfiguration implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * The multiplier the stall detection uses (see StallDetectionTask) when none is configured.
     */
    @ProtoIgnore
    public static final int DEFAULT_BT_SLA_VIOLATION_MULTIPLIER = 300;

    @ProtoField(2)
    private int absoluteTimeInSecs;

    @ProtoField(3)
    private int btSLAViolationMultiplier;

    public StallConfiguration() {
    }

    public StallConfiguration(int absoluteTimeInSecs, int btSLAViolationMultiplier) {
        this.absoluteTimeInSecs = absoluteTimeInSecs;
        this.btSLAViolationMultiplier = btSLAViolationMultiplier;
    }

    public static StallConfiguration getDefaultStallConfiguration() {
        return new StallConfiguration(0, DEFAULT_BT_SLA_VIOLATION_MULTIPLIER);
    }

    public int getAbsoluteTimeInSecs() {
        return absoluteTimeInSecs;
    }

    public void setAbsoluteTimeInSecs(int absoluteTimeInSecs) {
        this.absoluteTimeInSecs = absoluteTimeInSecs;
    }

    public int getBtSLAViolationMultiplier() {
        return btSLAViolationMultiplier;
    }

    public void setBtSLAViolationMultiplier(int btSLAViolationMultiplier) {
        this.btSLAViolationMultiplier = btSLAViolationMultiplier;
    }

    @Override
    public String toString() {
        return "StallConfiguration[absoluteTimeInSecs=" + absoluteTimeInSecs + ", btSLAViolationMultiplier="
                + btSLAViolationMultiplier + "]";
    }
}
