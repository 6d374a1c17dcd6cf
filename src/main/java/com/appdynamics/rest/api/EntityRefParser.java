package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads a EntityRef, which is always a Condition (see Entity), without the required-field check.
 */
final class EntityRefParser extends AbstractParser<EntityRef> {
    EntityRefParser() {
    }

    public EntityRef parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return Condition.PARSER.parsePartialFrom(input, extensionRegistry);
    }
}
