package com.appdynamics.deployer.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns messages without the required-field check. Full parse methods of the base parser apply
 * that check afterwards.
 */
final class memoryEntriesParser extends AbstractParser<memoryEntries> {
    memoryEntriesParser() {
    }

    public memoryEntries parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new memoryEntries(input, extensionRegistry, (BatchBuildTag) null);
    }
}
