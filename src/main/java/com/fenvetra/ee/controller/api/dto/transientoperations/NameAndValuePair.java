package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * A name and its value (a request parameter, cookie or header) as reported by a transient introspection.
 */
public class NameAndValuePair implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String value;

    public NameAndValuePair() {
    }

    public NameAndValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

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
        return name + "=" + value;
    }
}
