package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns NodeFilter messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class NodeFilterParser extends AbstractParser<NodeFilter> {
    NodeFilterParser() {
    }

    public NodeFilter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new NodeFilter(input, extensionRegistry, (AccessTag) null);
    }
}
