package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by DeployConfig and DeployConfigBuilder.
 */
public interface DeployConfigOrBuilder extends MessageOrBuilder {
    boolean hasText();

    String getText();

    ByteString getTextBytes();
}
