package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RuleSet messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleSetParser extends AbstractParser<RuleSet> {
    RuleSetParser() {
    }

    public RuleSet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RuleSet(input, extensionRegistry, (AccessMarker) null);
    }
}
