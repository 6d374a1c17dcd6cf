package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RuleSet2 messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleSetParser2 extends AbstractParser<RuleSet2> {
    RuleSetParser2() {
    }

    public RuleSet2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RuleSet2(input, extensionRegistry, (BuilderTag) null);
    }
}
