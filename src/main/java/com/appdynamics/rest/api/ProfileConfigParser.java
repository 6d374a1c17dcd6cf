package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns ProfileConfig messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class ProfileConfigParser extends AbstractParser<ProfileConfig> {
    ProfileConfigParser() {
    }

    public ProfileConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProfileConfig(input, extensionRegistry, (BuilderHelper) null);
    }
}
