package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RuleConfig messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleConfigParser extends AbstractParser<RuleConfig> {
    RuleConfigParser() {
    }

    public RuleConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RuleConfig(input, extensionRegistry, (BuilderTag) null);
    }
}
