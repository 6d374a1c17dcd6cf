package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns TraceRecord messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class TraceRecordParser extends AbstractParser<TraceRecord> {
    TraceRecordParser() {
    }

    public TraceRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TraceRecord(input, extensionRegistry, (BuilderHelper) null);
    }
}
