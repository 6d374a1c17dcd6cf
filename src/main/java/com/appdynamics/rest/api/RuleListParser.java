package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RuleGroup2 messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleListParser extends AbstractParser<RuleGroup2> {
    RuleListParser() {
    }

    public RuleGroup2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RuleGroup2(input, extensionRegistry, (BuilderHelper) null);
    }
}
