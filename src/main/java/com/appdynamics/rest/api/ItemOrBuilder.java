/*
 * Declares read access to a message with optional name and description strings, an optional
 * condition, optional left and right TraceRecord values and a repeated list of Condition items.
 * Each optional field pairs its getter with a has-check, and each string can also be read as
 * bytes.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by RuleExpression.
 */
public interface ItemOrBuilder extends MessageOrBuilder {
    ConditionSpec getCondition();
    ConditionSpecOrBuilder2 getConditionOrBuilder();
    boolean hasCondition();
    String getDescription();
    ByteString getDescriptionBytes();
    boolean hasDescription();
    Condition getItems(int p0);
    int getItemsCount();
    List<Condition> getItemsList();
    ConditionOrBuilder getItemsOrBuilder(int p0);
    List<? extends ConditionOrBuilder> getItemsOrBuilderList();
    TraceRecord getLeft();
    RuleConfigOrBuilder getLeftOrBuilder();
    boolean hasLeft();
    String getName();
    ByteString getNameBytes();
    boolean hasName();
    TraceRecord getRight();
    RuleConfigOrBuilder getRightOrBuilder();
    boolean hasRight();
}
