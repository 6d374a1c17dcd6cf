package com.appdynamics.agent.api;

/**
 * Read access shared by {@link Entry2} and {@link EntryBuilder2}: number (1), name (2), label (3),
 * startTime (4), endTime (5).
 */
public interface EntryOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasNumber();
    int getNumber();

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString getNameBytes();

    boolean hasLabel();
    java.lang.String getLabel();
    com.google.protobuf.ByteString getLabelBytes();

    boolean hasStartTime();
    long getStartTime();

    boolean hasEndTime();
    long getEndTime();
}
