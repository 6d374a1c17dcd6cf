package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by EntityInfo and its builder EntityFilterBuilder: entity type (1), entity id
 * (2) and level (3), each with its presence test.
 */
public interface EntityFilterOrBuilder extends MessageOrBuilder
{
    public boolean hasEntityType();

    public RestAPI$EntityTypeEnum$EntityType getEntityType();

    public boolean hasEntityId();

    public long getEntityId();

    public boolean hasLevel();

    public RestAPI$LevelEnum$Level getLevel();
}
