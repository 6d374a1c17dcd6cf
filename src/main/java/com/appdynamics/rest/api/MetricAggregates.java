package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of RestMessage (RestMessage.PARSER). Returns messages without the required-field check;
 * full parse methods of the base parser apply that check afterwards.
 */
final class MetricAggregates extends AbstractParser<RestMessage> {
    MetricAggregates() {
    }

    public RestMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RestMessage(input, extensionRegistry, (BuilderTag) null);
    }
}
