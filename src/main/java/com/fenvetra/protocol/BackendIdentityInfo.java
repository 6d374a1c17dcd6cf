/*
 * Reads, writes and holds a message with two optional fields: a nested BackendIdentifier (info)
 * and a 64-bit lastSeenTime. Each field's presence is kept as a bit in bitField0_, and writeTo,
 * getSerializedSize and the has* accessors all read those same bits. Parsing goes from PARSER into
 * the stream constructor. The static setInfo, setLastSeenTime and setBitField helpers let package
 * code write a message's fields directly. Fields the parser does not recognise are kept in
 * unknownFields and written back after the known ones.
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

/**
 * Message built by BackendIdentityInfoBuilder. Its fields, in the order the builder hands them over, carry tags info 1, lastSeenTime 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class BackendIdentityInfo extends GeneratedMessage implements BackendIdentityInfoOrBuilder {
    /**
     * Shared empty message: its fields hold their defaults and no presence bit is set, so hasInfo
     * and hasLastSeenTime both return false on it; it is created in the static block at the end.
     */
    private static final BackendIdentityInfo defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through here, and parsePartialFrom only
     * runs the stream constructor, so a malformed input shows up as the exception thrown there.
     */
    public static Parser<BackendIdentityInfo> PARSER = new AbstractParser<BackendIdentityInfo>() {
        public BackendIdentityInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BackendIdentityInfo(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 marks info as set and bit 0x2 marks lastSeenTime; a field whose bit is clear is
     * skipped on output even if its value is not the default.
     */
    private int bitField0_;
    public static final int INFO_FIELD_NUMBER = 1;
    private BackendIdentifier info;
    public static final int LASTSEENTIME_FIELD_NUMBER = 2;
    private long lastSeenTime;
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs, and nothing here resets it, so a message's
     * fields must not change after its size has been computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; info, lastSeenTime and the presence bits are left
     * to the static setters below.
     */
    private BackendIdentityInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    BackendIdentityInfo(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private BackendIdentityInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendIdentityInfo getDefaultInstance() {
        return defaultInstance;
    }

    public BackendIdentityInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag after tag until readTag returns 0 at the end of input or parseUnknownField stops
     * at an end-group tag. Tag 10 is field 1 as length-delimited ((1 << 3) | 2) and tag 16 is
     * field 2 as a varint ((2 << 3) | 0); any other tag, including a right field number with a
     * wrong wire type, goes to unknownFields.
     */
    private BackendIdentityInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from defaults, so a field missing from the input reads as the default
        // BackendIdentifier or 0, not null.
        initFields();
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
                    case 10: {
                        BackendIdentifier existing = null;
                        // A second copy of field 1 in the same input is merged into the first
                        // instead of replacing it: if the first copy sets one subfield and the
                        // second another, the result carries both.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = info;
                        }
                        info = input.readMessage(BackendIdentifier.PARSER, extensionRegistry);
                        if (existing != null) {
                            info = BackendIdentifier.newBuilder(existing).mergeFrom(info).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16:
                        // A repeated field 2 simply overwrites the earlier value, so the last one
                        // on the wire wins.
                        bitField0_ |= 0x2;
                        lastSeenTime = input.readInt64();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers recover whatever was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unfinished message handed out above also
            // carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    BackendIdentityInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BackendIdentityInfoBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getBackendIdentityInfoFieldAccessorTable().ensureFieldAccessorsInitialized(BackendIdentityInfo.class, BackendIdentityInfoBuilder.class);
    }

    public Parser<BackendIdentityInfo> getParserForType() {
        return PARSER;
    }

    public boolean hasInfo() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * For a parsed or default message this gives the default BackendIdentifier rather than null
     * when the field is absent; use hasInfo to tell absent from empty.
     */
    public BackendIdentifier getInfo() {
        return info;
    }

    public BackendIdentifierOrBuilder getInfoOrBuilder() {
        return info;
    }

    public boolean hasLastSeenTime() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getLastSeenTime() {
        return lastSeenTime;
    }

    private void initFields() {
        info = BackendIdentifier.getDefaultInstance();
        lastSeenTime = 0L;
    }

    /**
     * No field is required, so after the first call this always returns true from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache for this message and, through computeMessageSize, for info, so
        // writeMessage can take info's length prefix from the cache.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, info);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt64(2, lastSeenTime);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with only lastSeenTime = 5 set, the size is 1 tag byte plus 1 varint byte, 2 in
        // all; -1 needs the full 10 varint bytes, 11 in all. An info of 3 bytes adds 1 tag byte, 1
        // length byte and the 3 bytes, 5 in all.
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, info);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt64Size(2, lastSeenTime);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through GeneratedMessage's replacement object instead of writing
     * these fields directly.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload parses the whole input and throws InvalidProtocolBufferException on malformed
     * bytes; the registry variants pass extensionRegistry on to nested messages.
     */
    public static BackendIdentityInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BackendIdentityInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendIdentityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BackendIdentityInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendIdentityInfo parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BackendIdentityInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendIdentityInfo parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BackendIdentityInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null if the stream is already at its end.
     */
    public static BackendIdentityInfo parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendIdentityInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendIdentityInfoBuilder newBuilder() {
        return BackendIdentityInfoBuilder.newInstance();
    }

    public BackendIdentityInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builder preloaded from prototype by mergeFrom.
     */
    public static BackendIdentityInfoBuilder newBuilder(BackendIdentityInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public BackendIdentityInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder attached to a parent builder, for when this message is edited as a nested field of
     * another.
     */
    protected BackendIdentityInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new BackendIdentityInfoBuilder(parent, (ConstructorMarker) null);
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These write a message's fields without touching bitField0_, so the matching presence bit
     * must also be set through setBitField, or writeTo will skip the value.
     */
    static BackendIdentifier setInfo(BackendIdentityInfo message, BackendIdentifier value) {
        message.info = value;
        return value;
    }

    static long setLastSeenTime(BackendIdentityInfo message, long value) {
        message.lastSeenTime = value;
        return value;
    }

    /**
     * Replaces all presence bits at once: 0x3 marks both fields present, and 0x2 marks only
     * lastSeenTime.
     */
    static int setBitField(BackendIdentityInfo message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // The noInit constructor leaves info null until initFields runs here, so both steps must
        // stay in this order.
        defaultInstance = new BackendIdentityInfo(true);
        defaultInstance.initFields();
    }
}
