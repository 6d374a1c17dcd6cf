package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Read access of the RuleConfig message: the fields shared with its builder RuleMessageBuilder
 * (EntryOrBuilder3) plus value (3), description (4), enabled (5), items (6), actions (7) and
 * conditions (8) under the message's own names.
 */
public interface RuleConfigOrBuilder2 extends EntryOrBuilder3 {
    String getValue();

    ByteString getValueBytes();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean getEnabled();

    List<ApiMessage> getItemsList();

    List<? extends ApiMessageOrBuilder> getItemsOrBuilderList();

    int getItemsCount();

    ApiMessage getItems(int index);

    ApiMessageOrBuilder getItemsOrBuilder(int index);

    List<? extends ActionOrBuilder> getActionsOrBuilderList();

    Action getActions(int index);

    ActionOrBuilder getActionsOrBuilder(int index);

    List<? extends ConditionOrBuilder> getConditionsOrBuilderList();

    Condition getConditions(int index);

    ConditionOrBuilder getConditionsOrBuilder(int index);
}
