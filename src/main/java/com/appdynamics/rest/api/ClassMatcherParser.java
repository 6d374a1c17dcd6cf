package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns ClassMatcher messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class ClassMatcherParser extends AbstractParser<ClassMatcher> {
    ClassMatcherParser() {
    }

    public ClassMatcher parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ClassMatcher(input, extensionRegistry, (BuilderHelper) null);
    }
}
