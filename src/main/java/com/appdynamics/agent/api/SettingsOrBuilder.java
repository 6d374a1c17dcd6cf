package com.appdynamics.agent.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by {@link Settings} and {@link SettingsBuilder}: primary (1), secondary (2).
 */
public interface SettingsOrBuilder extends MessageOrBuilder
{
    boolean hasPrimary();
    Primary getPrimary();
    PrimaryOrBuilder getPrimaryOrBuilder();

    boolean hasSecondary();
    InstanceConfig getSecondary();
    InstanceConfigOrBuilder getSecondaryOrBuilder();
}
