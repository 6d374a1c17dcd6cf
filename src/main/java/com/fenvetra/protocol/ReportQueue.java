/*
 * Holds an immutable two-field message: an int64 timestamp and an embedded PageList payload, each
 * with a presence bit in bitField0_. Bytes come in through PARSER, which runs the stream
 * constructor tag by tag. They go out through writeTo, which writes only the fields whose bit is
 * set, followed by any unknown fields kept from parsing. The package-private static setters write
 * the private fields directly. Because the serialized size is cached on first use, any setter
 * calls must come before the first size or write call.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.fenvetra.ee.rest.controller.ConfigBuilder;
import com.fenvetra.ee.rest.controller.ItemListOrBuilder;
import com.fenvetra.ee.rest.controller.PageList;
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
 * Message built by TimestampedRequestBuilder. Its fields, in the order the builder hands them over, carry tags timestamp 1, payload 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ReportQueue extends GeneratedMessage implements ApplicationDiagnosticDataInfoOrBuilder {
    /**
     * Shared empty instance, built in the static block at the end. Its fields hold the initFields
     * defaults and bitField0_ is zero, so both has-methods return false on it.
     */
    private static final ReportQueue defaultInstance;
    /**
     * Fields read under tags that no case matches. They are kept so writeTo can emit them back
     * unchanged, and a parse-then-write round trip keeps them.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom overload and getParserForType route through whatever this field holds at
     * call time.
     */
    public static Parser<ReportQueue> PARSER = new AbstractParser<ReportQueue>() {
        public ReportQueue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ReportQueue(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 means timestamp was set and 0x2 means payload was set. The getters return
     * values either way, so only these bits tell a real zero from an absent field.
     */
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private PageList payload;
    /**
     * -1 means not yet computed. isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields. timestamp starts at 0 and payload at null until
     * written through the static setters.
     */
    private ReportQueue(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    ReportQueue(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only by the static block to make the default instance. It skips field setup, which the
     * block does right after with initFields.
     */
    private ReportQueue(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ReportQueue getDefaultInstance() {
        return defaultInstance;
    }

    public ReportQueue getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream. It starts from defaults and loops over tags until it
     * reads tag 0 (end of input) or an end-group tag. A tag packs the field number and wire type
     * as number << 3 | type, so 8 is field 1 varint and 18 is field 2 length-delimited.
     */
    private ReportQueue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    case 8:
                        bitField0_ |= 0x1;
                        timestamp = input.readInt64();
                        break;
                    case 18: {
                        PageList existing = null;
                        // If a payload already appeared earlier in the same stream, the new copy
                        // is merged onto it instead of replacing it. For example, two payload
                        // records that each set a different PageList field end up with both fields
                        // set.
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = payload;
                        }
                        payload = input.readMessage(PageList.PARSER, extensionRegistry);
                        if (existing != null) {
                            payload = PageList.newBuilder(existing).mergeFrom(payload).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    default:
                        // Any other tag is stored in unknownFields, including a known number with
                        // an unexpected wire type. parseUnknownField returns false on an end-group
                        // tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message, so a caller catching the exception can still
            // inspect what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped, so this constructor only throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message ends with its unknown
            // fields frozen into an immutable set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ReportQueue(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to the builder class, so message and builder report the same descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TimestampedRequestBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getReportQueueAccessorTable().ensureFieldAccessorsInitialized(ReportQueue.class, TimestampedRequestBuilder.class);
    }

    public Parser<ReportQueue> getParserForType() {
        return PARSER;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasPayload() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public PageList getPayload() {
        return payload;
    }

    public ItemListOrBuilder getPayloadOrBuilder() {
        return payload;
    }

    private void initFields() {
        timestamp = 0L;
        payload = PageList.getDefaultInstance();
    }

    /**
     * No field is required, so the answer is always true. It is memoized on the first call.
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
     * Computing the size first also caches the nested payload's size, so writeMessage can write
     * the payload's length prefix without measuring it again. Fields go out in tag order, then the
     * unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, timestamp);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, payload);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag bytes plus value bytes for each present field. For example, timestamp 300 alone
     * gives 1 tag byte plus 2 varint bytes, so 3. The total is cached on the first call and
     * returned as-is afterward.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, payload);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization hands off to GeneratedMessage, which writes the message in its encoded
     * byte form.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER. The isInitialized check it applies always passes
     * for this message.
     */
    public static ReportQueue parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ReportQueue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReportQueue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ReportQueue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReportQueue parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ReportQueue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReportQueue parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ReportQueue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can share
     * one stream. Returns null if the stream is already at its end.
     */
    public static ReportQueue parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ReportQueue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TimestampedRequestBuilder newBuilder() {
        return TimestampedRequestBuilder.newInstance();
    }

    public TimestampedRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a fresh builder via mergeFrom, so later edits to the builder leave
     * the prototype untouched.
     */
    public static TimestampedRequestBuilder newBuilder(ReportQueue prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public TimestampedRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Makes a builder tied to a parent builder, for use when this message is nested in another
     * being built. The null marker only picks the constructor overload.
     */
    protected TimestampedRequestBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new TimestampedRequestBuilder(parent, (AccessMarker) null);
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the private field directly and returns the value. bitField0_ is left untouched, so
     * hasTimestamp reports presence only after setBits sets 0x1.
     */
    static long setTimestamp(ReportQueue message, long value) {
        message.timestamp = value;
        return value;
    }

    static PageList setPayload(ReportQueue message, PageList value) {
        message.payload = value;
        return value;
    }

    /**
     * Overwrites all presence bits at once. For example, 0x3 marks both timestamp and payload
     * present, and 0x2 marks only payload.
     */
    static int setBits(ReportQueue message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Runs once at class load. The noInit constructor skips setup, so initFields must follow
        // here or payload would stay null on the default instance.
        defaultInstance = new ReportQueue(true);
        defaultInstance.initFields();
    }
}
