/*
 * Immutable protobuf message with an optional nested ComponentInfo and two optional text fields,
 * whose presence is tracked by bits in bitField0_. Parsing runs through PARSER into the stream
 * constructor, which reads tags until the input ends. Building goes through RecordBuilder2, which
 * fills a fresh instance through the static put* helpers. The text fields hold either a String or
 * a ByteString and switch form lazily as getters are called. getSerializedSize caches its total,
 * and writeTo calls it before writing any bytes.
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
 * Message built by RecordBuilder2. Its fields, in the order the builder hands them over, carry tags nested 1, title 2, summary 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Record2 extends GeneratedMessage implements RecordOrBuilder2 {
    /**
     * Shared instance created in the static block, with every field at its default and no presence
     * bits set.
     */
    private static final Record2 defaultInstance;
    /**
     * Tags this class does not recognise are collected here while parsing and written back out by
     * writeTo, so they survive a parse-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom overload goes through this parser, and parsePartialFrom hands straight to
     * the stream constructor.
     */
    public static Parser<Record2> PARSER = new AbstractParser<Record2>() {
        public Record2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Record2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 nested, 0x2 title, 0x4 summary. A field is serialized only when its bit
     * is set, even if its value equals the default.
     */
    private int bitField0_;
    public static final int NESTED_FIELD_NUMBER = 1;
    private ComponentInfo nested;
    public static final int TITLE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; getTitle and getTitleBytes convert between the two
     * and cache the result.
     */
    private Object title;
    public static final int SUMMARY_FIELD_NUMBER = 3;
    private Object summary;
    /**
     * A value of -1 means not yet computed; isInitialized only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not yet computed. Once set it is never recomputed, so fields must not
     * change after the first size call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Fields start as null or 0 here and are filled afterwards through the static put* helpers.
     */
    private Record2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry for the builder; the marker argument is ignored.
     */
    Record2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; its fields are set by initFields in the static block.
     */
    private Record2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Record2 getDefaultInstance() {
        return defaultInstance;
    }

    public Record2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag-value pairs until tag 0 (end of input) or until parseUnknownField refuses a tag. A
     * tag is the field number shifted left by 3, ORed with the wire type: 10 is field 1
     * length-delimited, 18 is field 2, 26 is field 3.
     */
    private Record2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first so fields absent from the input read as empty rather than null.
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
                    // If field 1 appears more than once, the later copy is merged into the earlier
                    // one rather than replacing it.
                    case 10: {
                        ComponentInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = nested;
                        }
                        nested = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            nested = ComponentInfo.newBuilder(existing).mergeFrom(nested).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // The title is kept as raw bytes; UTF-8 decoding is deferred until getTitle is
                    // called.
                    case 18:
                        bitField0_ |= 0x2;
                        title = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        summary = input.readBytes();
                        break;
                    // Unrecognised tags are copied into unknownFields; a false return ends the
                    // loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers can see what was parsed before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same
            // message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message attached above still has a non-null
            // unknownFields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Record2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RecordBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getRecordFieldAccessorTable().ensureFieldAccessorsInitialized(Record2.class, RecordBuilder2.class);
    }

    public Parser<Record2> getParserForType() {
        return PARSER;
    }

    public boolean hasNested() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * After parsing, returns ComponentInfo's default instance rather than null when field 1 was
     * absent.
     */
    public ComponentInfo getNested() {
        return nested;
    }

    public ComponentInfoOrBuilder getNestedOrBuilder() {
        return nested;
    }

    public boolean hasTitle() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes stay cached as the ByteString, so getTitleBytes still returns the originals,
     * and each call decodes them again.
     */
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            title = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and caches the ByteString. writeTo and getSerializedSize use
     * this form.
     */
    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSummary() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Same lazy decoding rule as getTitle, applied to summary.
     */
    public String getSummary() {
        Object ref = summary;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            summary = s;
        }
        return s;
    }

    public ByteString getSummaryBytes() {
        Object ref = summary;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            summary = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        nested = ComponentInfo.getDefaultInstance();
        title = "";
        summary = "";
    }

    /**
     * No fields are checked, so the first call caches 1 and every call returns true.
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
     * Fields are written in tag order and followed by unknown fields. The size is computed first
     * so that the cached totals exist before writing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, nested);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getTitleBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getSummaryBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only bit 0x2 set and title "ab", computeBytesSize gives 1 tag byte, 1 length
     * byte and 2 data bytes, so the total is 4.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, nested);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getSummaryBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands off to GeneratedMessage, so Java serialization stores the protobuf byte form of the
     * message.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * PARSER.parseFrom also rejects uninitialized messages, but isInitialized is always true here,
     * so only malformed input fails.
     */
    public static Record2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Record2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message; returns null if the stream is already at
     * its end.
     */
    public static Record2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Record2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecordBuilder2 newBuilder() {
        return RecordBuilder2.newBuilder();
    }

    public RecordBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges in the prototype's fields.
     */
    public static RecordBuilder2 newBuilder(Record2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RecordBuilder2 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent so that edits can be reported upward; the null marker selects the
     * constructor.
     */
    protected RecordBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RecordBuilder2(parent, (AccessMarker) null);
    }

    /**
     * Exposes GeneratedMessage's protected static flag to the builder in this package.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes straight into the instance, bypassing immutability. Use these helpers only before the
     * message is shared and before getSerializedSize caches a size.
     */
    static ComponentInfo putNested(Record2 message, ComponentInfo value) {
        message.nested = value;
        return value;
    }

    static Object putTitle(Record2 message, Object value) {
        message.title = value;
        return value;
    }

    static Object putSummary(Record2 message, Object value) {
        message.summary = value;
        return value;
    }

    /**
     * Replaces all presence bits at once. writeTo emits only the fields whose bit is set in this
     * value.
     */
    static int putBitField(Record2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the stored form, String or ByteString, unconverted, so the builder can copy it as
     * is.
     */
    static Object rawTitle(Record2 message) {
        return message.title;
    }

    static Object rawSummary(Record2 message) {
        return message.summary;
    }

    static {
        // initFields must run here because the boolean constructor leaves the object fields null.
        defaultInstance = new Record2(true);
        defaultInstance.initFields();
    }
}
