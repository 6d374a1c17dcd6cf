package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Returns RecordGroup messages without the required-field check. Full parse methods of the base parser
 * apply that check afterwards.
 */
final class RecordGroupParser extends AbstractParser<RecordGroup> {
    RecordGroupParser() {
    }

    public RecordGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RecordGroup(input, extensionRegistry, (BuilderHelper) null);
    }
}
