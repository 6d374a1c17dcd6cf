package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RuleMessage messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleMessageParser extends AbstractParser<RuleMessage> {
    RuleMessageParser() {
    }

    public RuleMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RuleMessage(input, extensionRegistry, (BuilderTag) null);
    }
}
