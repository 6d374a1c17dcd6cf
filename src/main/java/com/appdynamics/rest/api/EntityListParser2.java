package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns EntityList messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class EntityListParser2 extends AbstractParser<EntityList> {
    EntityListParser2() {
    }

    public EntityList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new EntityList(input, extensionRegistry, (BuilderTag) null);
    }
}
