/*
 * Read-only view, shared by a protobuf message and its builder, of three optional fields: a nested
 * ComponentInfo, a name string and a nested Detail2.
 */
package com.fenvetra.ee;

import com.fenvetra.protocol.*;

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

public interface ItemOrBuilder6 extends com.google.protobuf.MessageOrBuilder {
    /**
     * Tells whether first was set, which its getter alone cannot show.
     */
    boolean hasFirst();
    ComponentInfo getFirst();
    ComponentInfoOrBuilder getFirstOrBuilder();
    boolean hasName();
    String getName();
    /**
     * The name as protobuf's UTF-8 encoded bytes rather than a decoded String.
     */
    ByteString getNameBytes();
    /**
     * Same set-or-unset check as hasFirst, for the second nested message.
     */
    boolean hasSecond();
    Detail2 getSecond();
    DetailOrBuilder2 getSecondOrBuilder();
}
