package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns FileItems messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class ExitPointHeapMetric extends AbstractParser<FileItems> {
    ExitPointHeapMetric() {
    }

    public FileItems parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new FileItems(input, extensionRegistry, (BuilderHelper) null);
    }
}
