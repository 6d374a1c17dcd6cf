/*
 * Read access to a message with optional name and description strings, each with a presence check
 * and a byte form, repeated long ids, and nested limits and settings messages with presence
 * checks. It also exposes repeated TaggedStrings rules.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by RuleSetBuilder.
 */
public interface RuleMessageOrBuilder extends MessageOrBuilder {
    String getDescription();
    ByteString getDescriptionBytes();
    boolean hasDescription();
    /**
     * Returns a primitive long by index, while getIdsList returns the boxed values.
     */
    long getIds(int p0);
    int getIdsCount();
    List<Long> getIdsList();
    AffectedEntity getLimits();
    AffectedEntityOrBuilder getLimitsOrBuilder();
    boolean hasLimits();
    String getName();
    ByteString getNameBytes();
    boolean hasName();
    TaggedStrings getRules(int p0);
    int getRulesCount();
    List<TaggedStrings> getRulesList();
    EntryOrBuilder getRulesOrBuilder(int p0);
    List<? extends EntryOrBuilder> getRulesOrBuilderList();
    ConfigMessage2 getSettings();
    ConfigMessageOrBuilder getSettingsOrBuilder();
    boolean hasSettings();
}
