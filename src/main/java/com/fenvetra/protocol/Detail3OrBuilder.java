/*
 * Read accessors for a record with two submessages, a flag, a byte payload and a count; each field
 * pairs a presence check with its getter.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;

public interface Detail3OrBuilder extends RecordOrBuilder5 {
    boolean hasConfig();
    ConfigMessage2 getConfig();
    ConfigMessageOrBuilder2 getConfigOrBuilder();
    boolean hasItems();
    ItemListMessage2 getItems();
    ItemListMessageOrBuilder2 getItemsOrBuilder();
    boolean hasEnabled();
    boolean getEnabled();
    boolean hasPayload();
    ByteString getPayload();
    boolean hasCount();
    int getCount();
}
