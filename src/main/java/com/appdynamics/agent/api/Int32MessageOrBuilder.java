package com.appdynamics.agent.api;

/**
 * Read access shared by {@link Int32Message} and its builder {@link Int32MessageBuilder}: value (1).
 */
public interface Int32MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasValue();
    int getValue();
}
