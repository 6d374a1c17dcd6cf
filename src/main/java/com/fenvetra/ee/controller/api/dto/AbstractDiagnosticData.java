/*
 * Holds the fields shared by the diagnostic session data classes: a numeric id, a name, a
 * description, a label and a data-type tag. Each field has a plain getter and setter with no
 * checks, and subclasses add their own conditions and metric data on top.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;

/**
 * Base class for each diagnostic session data transfer objects
 */
@ProtoIgnore
public abstract class AbstractDiagnosticData {
    /**
     * Primitive long, so an id that was never set reads as 0, not null.
     */
    private long id;
    private String name;
    private String description;
    private String label;
    /**
     * Nothing here ties this tag to the concrete subclass; callers set it.
     */
    private ApplicationDiagnosticDataType dataType;

    public AbstractDiagnosticData(){}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ApplicationDiagnosticDataType getDataType() {
        return dataType;
    }

    public void setDataType(ApplicationDiagnosticDataType dataType) {
        this.dataType = dataType;
    }
}
