/*
 * Parses ItemList messages without the required-field check, which the base parser's full parse
 * methods apply afterwards.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ItemListParser extends AbstractParser<ItemList> {
    ItemListParser() {
    }

    public ItemList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Each call builds a new ItemList straight from the stream and registry given.
        return new ItemList(input, extensionRegistry, (AccessMarker) null);
    }
}
