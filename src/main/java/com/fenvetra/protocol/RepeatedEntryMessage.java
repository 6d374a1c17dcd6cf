/*
 * Holds a protobuf message with one repeated field of BackendInfo items, tag 1. The PARSER's
 * stream constructor appends each occurrence to a private list and makes it unmodifiable once
 * parsing ends. writeTo and getSerializedSize walk the list in order, writing each element as
 * field 1 before any unknown fields. The shared default instance carries an empty list, and the
 * static getItemList and setItems let package code read or replace the list directly.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RepeatedEntryBuilder. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RepeatedEntryMessage extends GeneratedMessage implements RepeatedEntryOrBuilder {
    /**
     * Created in the static block at the end with an empty item list.
     */
    private static final RepeatedEntryMessage defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom helper below builds its message through this parser's
     * stream constructor.
     */
    public static Parser<RepeatedEntryMessage> PARSER = new AbstractParser<RepeatedEntryMessage>() {
        public RepeatedEntryMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RepeatedEntryMessage(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * Holds the shared empty list by default and an unmodifiable list after parsing at least one
     * item; setItems stores whatever list it is given.
     */
    private List<BackendInfo> items;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; items stays null until setItems assigns it.
     */
    private RepeatedEntryMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    RepeatedEntryMessage(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only by the static block, which calls initFields right after, so items is not left null
     * on the default instance.
     */
    private RepeatedEntryMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RepeatedEntryMessage getDefaultInstance() {
        return defaultInstance;
    }

    public RepeatedEntryMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
     * on an end-group tag.
     */
    private RepeatedEntryMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records that a private ArrayList has replaced the shared empty list.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The first item allocates a fresh list, because the default from
                        // initFields is immutable and shared.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<BackendInfo>();
                            mutableBits |= 0x1;
                        }
                        // Each tag-10 record appends one item, so three such records give three
                        // items in the order they arrived.
                        items.add(input.readMessage(BackendInfo.PARSER, extensionRegistry));
                        break;
                    default:
                        // Other tags are kept in unknownFields and written again by writeTo.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the items read so far to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps the list only when one was allocated; otherwise items is still the immutable
            // empty list. Being in finally, this also runs for a partial message.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RepeatedEntryMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * The descriptor comes from RepeatedEntryBuilder, not from this class.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RepeatedEntryBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getRepeatedEntryFieldAccessorTable().ensureFieldAccessorsInitialized(RepeatedEntryMessage.class, RepeatedEntryBuilder.class);
    }

    public Parser<RepeatedEntryMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself, not a copy; after parsing it is unmodifiable.
     */
    public java.util.List<BackendInfo> getItemList() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Valid indexes run from 0 to getItemCount() minus 1; anything else makes List.get throw
     * IndexOutOfBoundsException.
     */
    public BackendInfo getItem(int index) {
        return items.get(index);
    }

    public BackendInfoOrBuilder getItemOrBuilder(int index) {
        return items.get(index);
    }

    public java.util.List<? extends BackendInfoOrBuilder> getItemOrBuilderList() {
        return items;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    /**
     * There are no required fields to check, so the first call stores 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Computes and caches sizes first; writeMessage prefixes each item with its length.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each item costs one tag byte plus its length prefix plus its body; for example, two items of
     * 5 bytes each give 7 + 7 = 14.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes the form returned by GeneratedMessage.writeReplace instead of this
     * object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RepeatedEntryMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RepeatedEntryMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RepeatedEntryMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RepeatedEntryMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RepeatedEntryMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RepeatedEntryMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RepeatedEntryMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RepeatedEntryMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first; the protobuf parser returns null if the stream is
     * already at its end.
     */
    public static RepeatedEntryMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RepeatedEntryMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Obtains its builder from RepeatedEntryBuilder.newBuilderInternal.
     */
    public static RepeatedEntryBuilder newBuilder() {
        return RepeatedEntryBuilder.newBuilderInternal();
    }

    public RepeatedEntryBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's items into it.
     */
    public static RepeatedEntryBuilder newBuilder(RepeatedEntryMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RepeatedEntryBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder so that nested edits can reach the parent.
     */
    protected RepeatedEntryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RepeatedEntryBuilder(parent, (AccessMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Returns the same inherited flag as alwaysUseFieldBuilders.
     */
    static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static List<BackendInfo> getItemList(RepeatedEntryMessage message) {
        return message.items;
    }

    /**
     * Stores the given list without copying or wrapping it, so later changes to that list show
     * through this message.
     */
    static List<BackendInfo> setItems(RepeatedEntryMessage message, List<BackendInfo> value) {
        message.items = value;
        return value;
    }

    static {
        // Builds the shared empty instance through the no-init constructor and then assigns the
        // empty list.
        defaultInstance = new RepeatedEntryMessage(true);
        defaultInstance.initFields();
    }
}
