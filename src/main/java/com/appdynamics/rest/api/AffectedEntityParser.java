package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns AffectedEntity messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class AffectedEntityParser extends AbstractParser<AffectedEntity> {
    AffectedEntityParser() {
    }

    public AffectedEntity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new AffectedEntity(input, extensionRegistry, (AccessTag) null);
    }
}
