/*
 * Read-only accessors for a condition spec: presence checks for its optional fields, integer
 * getters, and list and index access to its repeated Condition entries.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ConditionSpecOrBuilder extends MessageOrBuilder {
    public boolean hasId();

    public boolean hasName();

    public boolean hasEnabled();

    public int getCount();

    public boolean hasFlag();

    public int getLimit();

    /**
     * Fields are returned as Condition messages, while options are returned through
     * ConditionOrBuilder views.
     */
    public List<Condition> getFieldsList();

    public Condition getFields(int index);

    public int getOptionsCount();

    public List<? extends ConditionOrBuilder> getOptionsList();

    public ConditionOrBuilder getOptions(int index);
}
