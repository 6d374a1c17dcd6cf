package com.appdynamics.deployer.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by TimestampMessage and its builder: the optional int64 timestamp (field 1).
 */
public interface TimestampMessageOrBuilder extends MessageOrBuilder {
    boolean hasTimestamp();

    long getTimestamp();
}
