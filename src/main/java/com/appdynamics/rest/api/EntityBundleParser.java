package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns EntityBundle messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class EntityBundleParser extends AbstractParser<EntityBundle> {
    EntityBundleParser() {
    }

    public EntityBundle parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new EntityBundle(input, extensionRegistry, (AccessTag) null);
    }
}
