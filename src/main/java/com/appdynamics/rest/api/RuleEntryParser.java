package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RuleEntry messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleEntryParser extends AbstractParser<RuleEntry> {
    RuleEntryParser() {
    }

    public RuleEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RuleEntry(input, extensionRegistry, (AccessMarker) null);
    }
}
