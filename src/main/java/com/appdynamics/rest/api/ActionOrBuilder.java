/*
 * Declares the read side of four optional string fields: key label, name, type and value. Each
 * field can be read as a String, as a ByteString, and through a presence check.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by Action and KeyedEntryListBuilder.
 */
public interface ActionOrBuilder extends MessageOrBuilder {
    String getKeyLabel();
    ByteString getKeyLabelBytes();
    boolean hasKeyLabel();
    String getKeyName();
    ByteString getKeyNameBytes();
    boolean hasKeyName();
    String getKeyType();
    ByteString getKeyTypeBytes();
    boolean hasKeyType();
    String getKeyValue();
    ByteString getKeyValueBytes();
    boolean hasKeyValue();
}
