package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by ConfigRule and RuleSetBuilder3 (whose builder names the items conditions).
 */
public interface ConfigRuleOrBuilder extends MessageOrBuilder {
    List<Condition> getItemsList();
    int getItemsCount();
    Condition getItems(int index);
    List<? extends EntityGroupOrBuilder> getItemsOrBuilderList();
    EntityGroupOrBuilder getItemsOrBuilder(int index);
}
