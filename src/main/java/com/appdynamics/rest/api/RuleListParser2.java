package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RuleList messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleListParser2 extends AbstractParser<RuleList> {
    RuleListParser2() {
    }

    public RuleList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RuleList(input, extensionRegistry, (BuilderHelper) null);
    }
}
