package com.fenvetra.ee.controller.api.dto;

import java.util.Date;

/**
 * One entry of the history of an agent's runtime environment (agent version, VM options, system properties,
 * environment variables): the value and since when the agent reported it.
 */
public class RuntimeEnvironmentProperty implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String value;

    private Date timestamp;

    public RuntimeEnvironmentProperty() {
    }

    public RuntimeEnvironmentProperty(String value, Date timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return value + " (" + timestamp + ")";
    }
}
