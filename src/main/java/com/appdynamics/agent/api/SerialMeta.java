package com.appdynamics.agent.api;

/**
 * Read access shared by {@link Entry} and {@link EntryBuilder}: key (1), value (2), kind (3).
 */
public interface SerialMeta extends com.google.protobuf.MessageOrBuilder {
    boolean hasKey();
    java.lang.String getKey();
    com.google.protobuf.ByteString getKeyBytes();

    boolean hasValue();
    java.lang.String getValue();
    com.google.protobuf.ByteString getValueBytes();

    boolean hasKind();
    int getKind();
}
