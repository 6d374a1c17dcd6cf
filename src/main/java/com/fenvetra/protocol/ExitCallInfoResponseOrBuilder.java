/*
 * Read-only view shared by a response message and its builder. Optional scalars come with a
 * has-check. Each repeated long or boolean field is offered three ways: as a list, as a count and
 * through an indexed getter. The nested detail is offered both as a message and as a read-only
 * or-builder view.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

public interface ExitCallInfoResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
    /**
     * True only when the base value was set; getBaseValue alone cannot tell an unset field from
     * one set to its default.
     */
    boolean hasBaseValue();
    long getBaseValue();
    List<Long> getValuesList();
    int getValuesCount();
    /**
     * Indexes the same sequence that getValuesList returns and getValuesCount counts; the same
     * holds for flags, offsets and sizes.
     */
    long getValues(int paramInt);
    List<Boolean> getFlagsList();
    int getFlagsCount();
    boolean getFlags(int paramInt);
    boolean hasEnabled();
    boolean getEnabled();
    List<Long> getOffsetsList();
    int getOffsetsCount();
    long getOffsets(int paramInt);
    List<Long> getSizesList();
    int getSizesCount();
    long getSizes(int paramInt);
    boolean hasDetail();
    PairedList getDetail();
    PairedListOrBuilder getDetailOrBuilder();
}
