/*
 * Defines the read-only view of a message that holds two repeated lists of BackendInfo entries,
 * named messages and extras. Each list is offered in the same five ways: the whole list, its size,
 * one entry by index, one entry as a BackendInfoOrBuilder, and the whole list as
 * BackendInfoOrBuilder views. The OrBuilder forms let a caller read an entry the same way whether
 * it comes from a built message or from a builder still being filled.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface PairedListOrBuilder extends com.google.protobuf.MessageOrBuilder {
    /**
     * Lists the messages entries in order; getMessagesCount gives the size of this same list, and
     * its valid indexes run from 0 to one less than that size.
     */
    List<BackendInfo> getMessagesList();
    int getMessagesCount();
    BackendInfo getMessages(int index);
    BackendInfoOrBuilder getMessagesOrBuilder(int index);
    List<? extends BackendInfoOrBuilder> getMessagesOrBuilderList();
    /**
     * The extras accessors mirror the messages accessors one for one, but over a separate list.
     */
    List<BackendInfo> getExtrasList();
    int getExtrasCount();
    BackendInfo getExtras(int index);
    BackendInfoOrBuilder getExtrasOrBuilder(int index);
    List<? extends BackendInfoOrBuilder> getExtrasOrBuilderList();
}
