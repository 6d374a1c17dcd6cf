/*
 * Parses a coded stream into an Int32Message by passing the stream and extension registry to its
 * three-argument constructor, with null as the third.
 */
package com.appdynamics.agent.api;

/**
 * Parser behind {@link Int32Message#PARSER}.
 */
final class Int32MessageParser extends com.google.protobuf.AbstractParser<Int32Message> {
    public Int32Message parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new Int32Message(input, extensionRegistry, null);
    }
}
