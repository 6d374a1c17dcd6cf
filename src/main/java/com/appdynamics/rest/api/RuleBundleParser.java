package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RuleBundle messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RuleBundleParser extends AbstractParser<RuleBundle> {
    RuleBundleParser() {
    }

    public RuleBundle parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RuleBundle(input, extensionRegistry, (BuilderHelper) null);
    }
}
