/*
 * Describes an object as a tree: a text form, name and value string arrays for simple fields, and
 * name and child arrays whose children are themselves ObjectRepresentation nodes. Setters store
 * what they get and check nothing.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

public class ObjectRepresentation implements SingularitySerializable {
    private String toString;
    /**
     * Nothing here makes the name arrays and value arrays the same length; code that reads them by
     * a shared index has to check this itself.
     */
    private String[] primitiveFieldNames;
    private String[] primitives;
    private String[] complexObjectsFieldNames;
    /**
     * Children are kept by reference, so setting an ancestor as a child forms a cycle on which a
     * plain recursive walk would never stop.
     */
    private ObjectRepresentation[] complexObjects;

    public String getToString() {
        return toString;
    }

    public void setToString(String toString) {
        this.toString = toString;
    }

    public String[] getPrimitiveFieldNames() {
        return primitiveFieldNames;
    }

    public void setPrimitiveFieldNames(String[] primitiveFieldNames) {
        this.primitiveFieldNames = primitiveFieldNames;
    }

    public String[] getPrimitives() {
        return primitives;
    }

    public void setPrimitives(String[] primitives) {
        this.primitives = primitives;
    }

    public String[] getComplexObjectsFieldNames() {
        return complexObjectsFieldNames;
    }

    public void setComplexObjectsFieldNames(String[] complexObjectsFieldNames) {
        this.complexObjectsFieldNames = complexObjectsFieldNames;
    }

    public ObjectRepresentation[] getComplexObjects() {
        return complexObjects;
    }

    public void setComplexObjects(ObjectRepresentation[] complexObjects) {
        this.complexObjects = complexObjects;
    }
}
