package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by RecordGroup and RuleBuilder2.
 */
public interface RecordGroupOrBuilder extends MessageOrBuilder {
}
