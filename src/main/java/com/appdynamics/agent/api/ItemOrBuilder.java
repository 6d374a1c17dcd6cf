package com.appdynamics.agent.api;

/**
 * Read access shared by {@link Item} and {@link ConfigBuilder}: label (1), timestamp (2),
 * duration (3), count (4), entries (5, repeated {@link Entry}).
 */
public interface ItemOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasLabel();
    java.lang.String getLabel();
    com.google.protobuf.ByteString getLabelBytes();

    boolean hasTimestamp();
    long getTimestamp();

    boolean hasDuration();
    long getDuration();

    boolean hasCount();
    long getCount();

    java.util.List<com.appdynamics.agent.api.Entry> getEntriesList();
    com.appdynamics.agent.api.Entry getEntries(int index);
    int getEntriesCount();
    java.util.List<? extends com.appdynamics.agent.api.SerialMeta> getEntriesOrBuilderList();
    com.appdynamics.agent.api.SerialMeta getEntriesOrBuilder(int index);
}
