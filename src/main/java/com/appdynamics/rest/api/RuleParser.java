package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns Rule2 messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleParser extends AbstractParser<Rule2> {
    RuleParser() {
    }

    public Rule2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Rule2(input, extensionRegistry, (BuilderHelper) null);
    }
}
