package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns EntityList2 messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class EntityListParser extends AbstractParser<EntityList2> {
    EntityListParser() {
    }

    public EntityList2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new EntityList2(input, extensionRegistry, (AccessMarker) null);
    }
}
