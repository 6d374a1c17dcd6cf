/*
 * Serializable transfer object for a named metric range, with created and modified times, trigger
 * details and lower and upper long bounds, on top of the inherited name=value pairs. Accessors
 * store and return values as given, with no check that the minimum is below the maximum.
 */
package com.fenvetra.ee.controller.api.dto;

public class MetricRangeDto extends NameValueHolder {
    private static final long serialVersionUID = 1L;
    private long modifiedTime;
    private long createdTime;
    private String name;
    /**
     * Both bounds start at -1 rather than 0 and keep that value until a setter replaces it.
     */
    private long minValue = -1;
    private long maxValue = -1;
    private TriggerDefinition details;

    public MetricRangeDto() {
    }

    /**
     * Throws NullPointerException through the base constructor when the pairs array is null.
     */
    public MetricRangeDto(NameValuePair[] nameValuePairs) {
        super(nameValuePairs);
    }

    /**
     * @return the createdTime
     */
    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * @param createdTime the createdTime to set
     */
    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * @return the modifiedTime
     */
    public long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * @param modifiedTime the modifiedTime to set
     */
    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setDetails(TriggerDefinition details) {
        this.details = details;
    }

    public TriggerDefinition getDetails() {
        return details;
    }

    public long getMinValue() {
        return minValue;
    }

    public void setMinValue(long minValue) {
        this.minValue = minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }
}
