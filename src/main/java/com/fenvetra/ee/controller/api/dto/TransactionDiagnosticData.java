/*
 * Adds to the shared diagnostic fields a start and an end time, and start, end and reset
 * MetricSample conditions. It also holds a MetricData snapshot for the start and one for the end,
 * plus an enabled flag. Two deprecated string constants are built once by the static block. Every
 * accessor simply stores or returns the reference it is given.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MetricSample;

import java.util.Date;

/**
 * TransactionDiagnosticData stores diagnostic session data with start, end
 * and reset conditions
 */
public class TransactionDiagnosticData extends AbstractDiagnosticData {

    /**
     * Assigned only once, through a local, at the end of the static block.
     */
    @Deprecated
    public static final String DEPRECATED_KEY_F;

    @Deprecated
    public static final String DEPRECATED_KEY_G;
    /**
     * Date is mutable and is stored by reference, so a later change to the caller's Date also
     * changes this object's value.
     */
    private Date startTime;
    private Date endTime;
    private MetricSample startCondition;
    private MetricData startMetricData;
    private MetricSample endCondition;
    private MetricData endMetricData;
    /**
     * Unlike the start and end conditions, the reset condition has no matching MetricData field.
     */
    private MetricSample resetCondition;
    private boolean enabled;

    // Decodes the deprecated constants.
    static {
        String tag;
        int state = -1;
        String literal = "";
        String keyF = null;
        String keyG = null;
        // Each pass XORs literal's chars with one of five fixed keys, chosen by position mod 5,
        // and interns the result. The first pass (state -1) fills keyG, and the second (state 0)
        // fills keyF and ends the loop.
        for (int phase;;) {
            phase = state;
            char[] shuffle = literal.toCharArray();
            for (int cur = 0; shuffle.length > cur; cur++) {
                char c = shuffle[cur];
                int bit;
                switch (cur % 5) {
                case 0: bit = 74;
                    break;
                case 1: bit = 111;
                    break;
                case 2: bit = 106;
                    break;
                case 3: bit = 101;
                    break;
                default: bit = 39;
                    break;
                }
                shuffle[cur] = (char)(c ^ bit);
            }
            tag = new String(shuffle).intern();
            switch (phase) {
            case 0: keyF = tag;
                break;
            default: keyG = tag;
                literal = "";
                state = 0;
                continue;
            }
            break;
        }
        // The loop exits only from case 0, which runs after both passes, so both locals are set by
        // this point.
        DEPRECATED_KEY_F = keyF;
        DEPRECATED_KEY_G = keyG;
    }

    public TransactionDiagnosticData(){}

    public MetricSample getStartCondition() {
        return startCondition;
    }

    public void setStartCondition(MetricSample startCondition) {
        this.startCondition = startCondition;
    }

    public MetricSample getResetCondition() {
        return resetCondition;
    }

    public void setResetCondition(MetricSample resetCondition) {
        this.resetCondition = resetCondition;
    }

    public MetricData getStartMetricData() {
        return startMetricData;
    }

    public void setStartMetricData(MetricData startMetricData) {
        this.startMetricData = startMetricData;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public MetricSample getEndCondition() {
        return endCondition;
    }

    public void setEndCondition(MetricSample endCondition) {
        this.endCondition = endCondition;
    }

    public MetricData getEndMetricData() {
        return endMetricData;
    }

    public void setEndMetricData(MetricData endMetricData) {
        this.endMetricData = endMetricData;
    }
}
