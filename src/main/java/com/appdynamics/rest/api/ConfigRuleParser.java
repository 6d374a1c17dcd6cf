package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns ConfigRule messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class ConfigRuleParser extends AbstractParser<ConfigRule> {
    ConfigRuleParser() {
    }

    public ConfigRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ConfigRule(input, extensionRegistry, (AccessMarker) null);
    }
}
