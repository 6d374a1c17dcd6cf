/*
 * Read access to three repeated message fields, attributes, rules and fields, each available as a
 * message list, a single element by index, a count, and OrBuilder views.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RepeatedListMessageOrBuilder extends MessageOrBuilder {
    public List<ApiRequestData> getAttributesList();

    public ApiRequestData getAttributes(int index);

    public int getAttributesCount();

    public List<? extends ApiRequestDataOrBuilder> getAttributesOrBuilderList();

    public ApiRequestDataOrBuilder getAttributesOrBuilder(int index);

    /**
     * Rules are TaggedStrings messages with EntryOrBuilder views, the same pairing ItemBuilder
     * uses for its items.
     */
    public List<TaggedStrings> getRulesList();

    public TaggedStrings getRules(int index);

    public int getRulesCount();

    public List<? extends EntryOrBuilder> getRulesOrBuilderList();

    public EntryOrBuilder getRulesOrBuilder(int index);

    public List<Condition> getFieldsList();

    public Condition getFields(int index);

    public int getFieldsCount();

    public List<? extends ConditionOrBuilder> getFieldsOrBuilderList();

    public ConditionOrBuilder getFieldsOrBuilder(int index);
}
