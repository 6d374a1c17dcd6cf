package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * One (flattened) attribute of an MBean as shown to the controller: name, type, current value and whether it can
 * be set.
 */
public class MBeanAttribute implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String type;
    private Object value;
    private boolean writable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isWritable() {
        return writable;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    @Override
    public String toString() {
        return name + "(" + type + (writable ? ", writable" : "") + ")=" + value;
    }
}
