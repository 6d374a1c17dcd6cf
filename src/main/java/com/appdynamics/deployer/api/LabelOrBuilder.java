package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Label and LabelBuilder.
 */
public interface LabelOrBuilder extends MessageOrBuilder {
    boolean hasValue();

    String getValue();

    ByteString getValueBytes();
}
