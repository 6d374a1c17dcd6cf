/*
 * Describes one operation parameter that cannot change after construction: there are no setters,
 * so the no-argument constructor leaves every field null.
 */
package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * One parameter of an MBean operation.
 */
public class MBeanOperationParameter implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private String type;

    public MBeanOperationParameter() {
    }

    public MBeanOperationParameter(String name, String description, String type) {
        this.name = name;
        this.description = description;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints type then name, such as "int count"; MBeanOperation's toString lists these.
        return type + " " + name;
    }
}
