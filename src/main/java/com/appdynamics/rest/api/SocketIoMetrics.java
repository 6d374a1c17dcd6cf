package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns ItemGroup messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class SocketIoMetrics extends AbstractParser<ItemGroup> {
    SocketIoMetrics() {
    }

    public ItemGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ItemGroup(input, extensionRegistry, (BuilderHelper) null);
    }
}
