package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by RuleList and RuleListBuilder2.
 */
public interface RuleListOrBuilder extends MessageOrBuilder {
}
