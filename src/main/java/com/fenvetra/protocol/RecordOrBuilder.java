/*
 * Read view of a message with three nested messages (header, footer, trailer), each offered as
 * has, get and OrBuilder methods, one boolean flag with its own presence check, and three repeated
 * long fields (sample ids, timestamps, counters), each readable as a full list, a count or one
 * indexed value.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface RecordOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasHeader();
    DualMessage getHeader();
    DualMessageOrBuilder getHeaderOrBuilder();
    boolean hasFooter();
    Footer getFooter();
    FooterOrBuilder getFooterOrBuilder();
    /**
     * Each repeated long field is read the same way: the full list, its size, and the value at an
     * index from 0 to count minus 1.
     */
    List<Long> getSampleIdList();
    int getSampleIdCount();
    long getSampleId(int index);
    boolean hasTrailer();
    LimitsMessage getTrailer();
    LimitsMessageOrBuilder getTrailerOrBuilder();
    /**
     * hasEnabled reports whether the flag is present, while getEnabled returns its value.
     */
    boolean hasEnabled();
    boolean getEnabled();
    List<Long> getTimestampList();
    int getTimestampCount();
    long getTimestamp(int index);
    List<Long> getCounterList();
    int getCounterCount();
    long getCounter(int index);
}
