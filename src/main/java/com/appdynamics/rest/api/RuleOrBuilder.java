/*
 * Read access to a rule's optional name, as a String or UTF-8 bytes with a presence check, and to
 * two repeated fields: Condition fields and Entity options, each by list, index, count and
 * OrBuilder view.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RuleOrBuilder extends MessageOrBuilder {
    public boolean hasName();

    public String getName();

    public ByteString getNameBytes();

    public List<Condition> getFieldsList();

    public Condition getFields(int index);

    public int getFieldsCount();

    public List<? extends ConditionOrBuilder> getFieldsOrBuilderList();

    public ConditionOrBuilder getFieldsOrBuilder(int index);

    public List<Entity> getOptionsList();

    public Entity getOptions(int index);

    public int getOptionsCount();

    public List<? extends EntityOrBuilder> getOptionsOrBuilderList();

    public EntityOrBuilder getOptionsOrBuilder(int index);
}
