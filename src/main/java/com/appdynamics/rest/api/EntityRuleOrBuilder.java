package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to a RuleEntry as RuleSetOrBuilder names it; ContainerOrBuilder is the same access
 * under the name RuleEntry and its builder use.
 */
public interface EntityRuleOrBuilder extends MessageOrBuilder {
    String getName();
    ByteString getNameBytes();
    boolean hasName();
}
