package com.appdynamics.agent.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by {@link InstanceConfig} and {@link ConfigBuilder2}: config (1), enabled (2),
 * count (3), payload (4).
 */
public interface InstanceConfigOrBuilder extends MessageOrBuilder
{
    boolean hasConfig();
    ConfigSection getConfig();
    ConfigSectionOrBuilder getConfigOrBuilder();

    boolean hasEnabled();
    boolean getEnabled();

    boolean hasCount();
    int getCount();

    boolean hasPayload();
    ByteString getPayload();
}
