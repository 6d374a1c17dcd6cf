/*
 * Read-only view of name, description and level, each paired with a has-method that tells a set
 * field from a default.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by ConfigMessage2 and NameDescriptorBuilder.
 */
public interface ConfigMessageOrBuilder extends MessageOrBuilder {
    String getDescription();
    boolean hasDescription();
    int getLevel();
    boolean hasLevel();
    String getName();
    boolean hasName();
}
