package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of Entry4 (a Profile entry: header info, a filter, a sequence number and a name),
 * implemented by Entry4 and its builder RecordBuilder3.
 */
public interface Entry4OrBuilder extends MessageOrBuilder {
    boolean hasFirst();
    HeaderInfo getFirst();
    HeaderInfoOrBuilder getFirstOrBuilder();
    boolean hasSecond();
    Filter2 getSecond();
    FilterOrBuilder getSecondOrBuilder();
    boolean hasSequence();
    long getSequence();
    boolean hasName();
    String getName();
    ByteString getNameBytes();
}
