package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by ListMessageBuilder and ProfileConfig.
 */
public interface ConfigOptionsOrBuilder extends MessageOrBuilder {
}
