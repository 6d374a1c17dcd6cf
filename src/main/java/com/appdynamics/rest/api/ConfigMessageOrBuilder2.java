/*
 * Read-only accessors for a configuration record with seven optional text fields and two repeated
 * Condition fields. Each text field has three accessors: has* reports whether it is set, get*
 * returns it as a String, and get*Bytes returns the same value as UTF-8 bytes.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ConfigMessageOrBuilder2 extends MessageOrBuilder {
    public boolean hasName();

    public String getName();

    public ByteString getNameBytes();

    public boolean hasTitle();

    public String getTitle();

    public ByteString getTitleBytes();

    public boolean hasDescription();

    public String getDescription();

    public ByteString getDescriptionBytes();

    public boolean hasLabel();

    public String getLabel();

    public ByteString getLabelBytes();

    public boolean hasUrl();

    public String getUrl();

    public ByteString getUrlBytes();

    public boolean hasPrefix();

    public String getPrefix();

    public ByteString getPrefixBytes();

    public boolean hasSuffix();

    public String getSuffix();

    public ByteString getSuffixBytes();

    /**
     * Fields are read as Condition messages by list, index or count, while options are read
     * through ConditionOrBuilder views.
     */
    public List<Condition> getFieldsList();

    public Condition getFields(int index);

    public int getFieldsCount();

    public List<? extends ConditionOrBuilder> getOptionsList();

    public ConditionOrBuilder getOptions(int index);
}
