/*
 * Holds one setting as a mutable name and value pair with plain getters and setters.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * One named setting of a {@link ConfigContainer}.
 */
public class ConfigEntry implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Joins name and value with "=", and an unset field prints as null, e.g. "timeout=null".
        return name + "=" + value;
    }
}
