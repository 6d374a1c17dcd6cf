/*
 * Holds five threshold settings that are serialized as proto fields 2 to 6: an evaluation type, a
 * percentage with an evaluation period in minutes, a static limit in milliseconds and a
 * standard-deviation factor. This class contains no logic that decides which setting applies; it
 * only stores and returns them.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(value = "TransactionMonitor.proto")
public class RequestThreshold implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1;
    @ProtoField(2)
    private ThresholdEvaluationType evaluationType;
    @ProtoField(3)
    private int percentageThreshold;
    @ProtoField(4)
    private int percentageThresholdEvaluationMinutes;
    @ProtoField(5)
    private int staticThresholdInMillis;
    /**
     * The only fractional setting, stored as a float rather than an int.
     */
    @ProtoField(6)
    private float standardDeviationThreshold;

    /**
     * Leaves evaluationType null and every numeric setting at zero.
     */
    public RequestThreshold() {
    }

    /**
     * Sets only the evaluation type and the percentage pair; staticThresholdInMillis stays 0 and
     * standardDeviationThreshold stays 0.0f until their setters are called.
     */
    public RequestThreshold(ThresholdEvaluationType evaluationType, int percentageThreshold, int percentageThresholdEvaluationMinutes) {
        this.evaluationType = evaluationType;
        this.percentageThreshold = percentageThreshold;
        this.percentageThresholdEvaluationMinutes = percentageThresholdEvaluationMinutes;
    }

    public int getPercentageThresholdEvaluationMinutes() {
        return percentageThresholdEvaluationMinutes;
    }

    public void setPercentageThresholdEvaluationMinutes(int percentageThresholdEvaluationMinutes) {
        this.percentageThresholdEvaluationMinutes = percentageThresholdEvaluationMinutes;
    }

    public int getStaticThresholdInMillis() {
        return staticThresholdInMillis;
    }

    public void setStaticThresholdInMillis(int staticThresholdInMillis) {
        this.staticThresholdInMillis = staticThresholdInMillis;
    }

    public ThresholdEvaluationType getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(ThresholdEvaluationType evaluationType) {
        this.evaluationType = evaluationType;
    }

    public float getStandardDeviationThreshold() {
        return standardDeviationThreshold;
    }

    public void setStandardDeviationThreshold(float standardDeviationThreshold) {
        this.standardDeviationThreshold = standardDeviationThreshold;
    }

    public int getPercentageThreshold() {
        return percentageThreshold;
    }

    public void setPercentageThreshold(int percentageThreshold) {
        this.percentageThreshold = percentageThreshold;
    }
}
