package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RecordMessage messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RecordMessageParser extends AbstractParser<RecordMessage> {
    RecordMessageParser() {
    }

    public RecordMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RecordMessage(input, extensionRegistry, (BuilderTag) null);
    }
}
