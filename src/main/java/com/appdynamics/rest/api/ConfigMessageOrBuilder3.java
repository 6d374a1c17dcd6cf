/*
 * Read-only view of a message with a name and a description, each also available as raw bytes, and
 * three repeated lists: entries, filters and rules. Each list offers one element by index, a
 * count, the whole list, and an OrBuilder view of one element or of all of them.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by ConfigMessage and ConfigMessageBuilder.
 */
public interface ConfigMessageOrBuilder3 extends MessageOrBuilder {
    String getDescription();
    ByteString getDescriptionBytes();
    boolean hasDescription();
    RuleConfig getEntries(int p0);
    int getEntriesCount();
    List<RuleConfig> getEntriesList();
    EntryOrBuilder3 getEntriesOrBuilder(int p0);
    List<? extends EntryOrBuilder3> getEntriesOrBuilderList();
    Condition getFilters(int p0);
    int getFiltersCount();
    List<Condition> getFiltersList();
    ConditionOrBuilder getFiltersOrBuilder(int p0);
    List<? extends ConditionOrBuilder> getFiltersOrBuilderList();
    String getName();
    ByteString getNameBytes();
    boolean hasName();
    TaggedStrings getRules(int p0);
    int getRulesCount();
    List<TaggedStrings> getRulesList();
    EntryOrBuilder getRulesOrBuilder(int p0);
    List<? extends EntryOrBuilder> getRulesOrBuilderList();
}
