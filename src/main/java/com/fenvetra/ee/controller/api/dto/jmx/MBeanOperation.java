/*
 * Describes one MBean operation as name, description, return type and parameter array; name and
 * description can only be given through the two-argument constructor.
 */
package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Arrays;

/**
 * An operation an MBean offers: its name, description, return type and parameters.
 */
public class MBeanOperation implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private String returnType;
    /**
     * Stays null unless setParameters is called; toString treats null as no parameters.
     */
    private MBeanOperationParameter[] parameters;

    public MBeanOperation() {
    }

    public MBeanOperation(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public MBeanOperationParameter[] getParameters() {
        return parameters;
    }

    public void setParameters(MBeanOperationParameter[] parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        // Example: "void reset()" when parameters is null, "void reset[int n]" with one int
        // parameter n, since Arrays.toString brackets each parameter's own toString.
        return returnType + " " + name + (parameters == null ? "()" : Arrays.toString(parameters));
    }
}
