package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads a Entity, which is always a Condition (see Entity), without the required-field check.
 */
final class EntityParser extends AbstractParser<Entity> {
    EntityParser() {
    }

    public Entity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return Condition.PARSER.parsePartialFrom(input, extensionRegistry);
    }
}
