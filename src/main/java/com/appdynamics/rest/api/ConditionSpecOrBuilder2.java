package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by ConditionSpec and its builder RuleConfigBuilder2: enabled (1), priority (2)
 * and timeout (3), each with its presence test. (ConditionSpecOrBuilder, under the flattened name,
 * is the read view of another message with other fields.)
 */
public interface ConditionSpecOrBuilder2 extends MessageOrBuilder {
    public boolean hasEnabled();

    public boolean getEnabled();

    public boolean hasPriority();

    public int getPriority();

    public boolean hasTimeout();

    public int getTimeout();
}
