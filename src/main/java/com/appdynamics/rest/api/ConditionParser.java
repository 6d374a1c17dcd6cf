/*
 * Parser behind Condition.PARSER: each call runs Condition's stream constructor through its
 * BuilderTag overload, so every field read becomes an unknown field; the Entity and EntityRef
 * parsers delegate here.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ConditionParser extends AbstractParser<Condition> {
    ConditionParser() {
    }

    public Condition parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Condition(input, extensionRegistry, (BuilderTag) null);
    }
}
