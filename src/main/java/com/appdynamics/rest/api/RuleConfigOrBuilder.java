package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by RuleConfigBuilder and RuleConfigBuilder3 and TraceRecord.
 */
public interface RuleConfigOrBuilder extends MessageOrBuilder {
    String getName();
    ByteString getNameBytes();
    boolean hasName();
}
