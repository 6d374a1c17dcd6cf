/*
 * Immutable message carrying a nested ComponentInfo context, two strings, a boolean flag, an int32
 * priority and a nested RequestTrace, with one presence bit per field in bitField0_. Parsing runs
 * from PARSER into the wire-reading constructor, which also backs every static parseFrom. Building
 * goes through RequestInfoBuilder, while the static assign helpers write field values and the bit
 * mask directly. Serialisation writes only the fields whose bit is set, in tag order 1 to 6, then
 * any unknown fields. Both string fields are held as a String or a ByteString and switch form
 * lazily in their getters.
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

/**
 * Message built by RequestInfoBuilder. Its fields, in the order the builder hands them over, carry tags context 1, requestId 2, userAgent 3, sampled 4, priority 5, trace 6.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Filter2 extends GeneratedMessage implements FilterOrBuilder {
    private static final Filter2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Backs all static parseFrom and parseDelimitedFrom overloads by running the wire-reading
     * constructor.
     */
    public static Parser<Filter2> PARSER = new AbstractParser<Filter2>() {
        public Filter2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Filter2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits are 0x1 context, 0x2 requestId, 0x4 userAgent, 0x8 sampled, 0x10 priority and
     * 0x20 trace. A false sampled or a zero priority is still written whenever its bit is set.
     */
    private int bitField0_;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private ComponentInfo context;
    public static final int REQUESTID_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; userAgent below follows the same rule.
     */
    private Object requestId;
    public static final int USERAGENT_FIELD_NUMBER = 3;
    private Object userAgent;
    public static final int SAMPLED_FIELD_NUMBER = 4;
    private boolean sampled;
    public static final int PRIORITY_FIELD_NUMBER = 5;
    private int priority;
    public static final int TRACE_FIELD_NUMBER = 6;
    private RequestTrace trace;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills this in once and later calls reuse it.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder; field values are not read from it here.
     */
    private Filter2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    Filter2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance, whose fields the static block fills through initFields.
     */
    private Filter2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Filter2 getDefaultInstance() {
        return defaultInstance;
    }

    public Filter2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Each tag is (field << 3) | wire type. So 10, 18, 26 and 50 are the length-delimited fields
     * 1, 2, 3 and 6, while 32 and 40 are the varint fields 4 and 5. Reading stops at tag 0 (end of
     * input) or when an end-group tag ends the message. initFields runs first so absent fields
     * keep their defaults.
     */
    private Filter2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        // A second occurrence of context in the same input merges onto the first
                        // instead of replacing it. For example, two copies that each set a
                        // different field yield one context with both fields set.
                        ComponentInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = context;
                        }
                        context = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            context = ComponentInfo.newBuilder(existing).mergeFrom(context).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        bitField0_ |= 0x2;
                        // Kept as raw bytes until getRequestId decodes them.
                        requestId = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        userAgent = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        // Any nonzero varint reads as true.
                        sampled = input.readBool();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        // Read as a varint cut to 32 bits, so a negative value sent as a 10-byte
                        // varint comes back intact.
                        priority = input.readInt32();
                        break;
                    case 50: {
                        // Same merge-on-repeat rule as context, tracked by bit 0x20.
                        RequestTrace existing = null;
                        if ((bitField0_ & 0x20) == 0x20) {
                            existing = trace;
                        }
                        trace = input.readMessage(RequestTrace.PARSER, extensionRegistry);
                        if (existing != null) {
                            trace = RequestTrace.newBuilder(existing).mergeFrom(trace).buildPartial();
                        }
                        bitField0_ |= 0x20;
                        break;
                    }
                    default:
                        // Unrecognised fields are kept in unknownFields for writeTo to write back
                        // out. A false return means an end-group tag ended the message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers can see what arrived before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure becomes a protocol error carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message still holds the unknown fields read so
            // far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Filter2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Reflection lookups resolve through ConfigProto's descriptor for this message; the wire
        // paths do not consult it.
        return ConfigProto.getFilterDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Pairs this class with RequestInfoBuilder for reflection-based field access.
        return ConfigProto.getFilterFieldAccessorTable().ensureFieldAccessorsInitialized(Filter2.class, RequestInfoBuilder.class);
    }

    public Parser<Filter2> getParserForType() {
        return PARSER;
    }

    public boolean hasContext() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getContext() {
        return context;
    }

    public ComponentInfoOrBuilder getContextOrBuilder() {
        return context;
    }

    public boolean hasRequestId() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the stored bytes on the first call and caches the String only when the bytes are
     * valid UTF-8. Otherwise each call decodes again and the raw bytes stay intact for
     * getRequestIdBytes.
     */
    public String getRequestId() {
        Object ref = requestId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            requestId = s;
        }
        return s;
    }

    /**
     * Encodes a String to UTF-8 once and caches the ByteString, so writeTo and getSerializedSize
     * do not encode it again.
     */
    public ByteString getRequestIdBytes() {
        Object ref = requestId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            requestId = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasUserAgent() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Same lazy decoding as getRequestId, applied to userAgent.
     */
    public String getUserAgent() {
        Object ref = userAgent;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            userAgent = s;
        }
        return s;
    }

    /**
     * Same encode-once caching as getRequestIdBytes, applied to userAgent.
     */
    public ByteString getUserAgentBytes() {
        Object ref = userAgent;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            userAgent = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSampled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Returns false both when the field is unset and when it is explicitly false; hasSampled tells
     * the two apart.
     */
    public boolean getSampled() {
        return sampled;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Returns 0 when the field is unset; hasPriority tells this apart from an explicit 0.
     */
    public int getPriority() {
        return priority;
    }

    public boolean hasTrace() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public RequestTrace getTrace() {
        return trace;
    }

    public RequestTraceOrBuilder getTraceOrBuilder() {
        // Returns the same trace object as getTrace, seen through its read-only interface.
        return (RequestTraceOrBuilder) (Object) trace;
    }

    /**
     * Defaults: the context and trace defaults, empty strings, false and 0. Presence bits are left
     * clear.
     */
    private void initFields() {
        context = ComponentInfo.getDefaultInstance();
        requestId = "";
        userAgent = "";
        sampled = false;
        priority = 0;
        trace = RequestTrace.getDefaultInstance();
    }

    /**
     * No required fields exist, so the first call stores 1 and every call returns true.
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
        // Computes and memoizes the size before writing. Fields then go out in tag order 1 to 6,
        // each only when its bit is set, followed by the unknown fields.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, context);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getRequestIdBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getUserAgentBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, sampled);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeInt32(5, priority);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeMessage(6, trace);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a priority of -1 costs 1 tag byte + 10 varint bytes = 11, because a negative int32
     * is sign-extended to 64 bits. sampled costs 2 bytes whatever its value.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, context);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getRequestIdBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getUserAgentBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, sampled);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt32Size(5, priority);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeMessageSize(6, trace);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Hands Java serialization to GeneratedMessage's replacement object.
        return super.writeReplace();
    }

    public static Filter2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Filter2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Filter2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Filter2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Filter2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Filter2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Filter2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Filter2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Filter2 parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix, then exactly that many bytes, so messages can be read one
        // after another from one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Filter2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RequestInfoBuilder newBuilder() {
        // Every builder factory in this class starts from RequestInfoBuilder.createBuilder().
        return RequestInfoBuilder.createBuilder();
    }

    public RequestInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    // RecordBuilder3 merges a set field through this name
    static RequestInfoBuilder toBuilder(Filter2 prototype) {
        return newBuilder(prototype);
    }

    public static RequestInfoBuilder newBuilder(Filter2 prototype) {
        // Starts a fresh builder and copies in the set fields of prototype; toBuilder and the
        // static toBuilder both rely on this.
        return newBuilder().mergeFrom(prototype);
    }

    public RequestInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    protected RequestInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null cast selects the RequestInfoBuilder constructor overload that takes a parent.
        return new RequestInfoBuilder(parent, (ConstructorTag) null);
    }

    static boolean alwaysUseFieldBuilders() {
        // Exposes GeneratedMessage's static alwaysUseFieldBuilders flag within this package.
        return alwaysUseFieldBuilders;
    }

    static ComponentInfo assignContext(Filter2 message, ComponentInfo value) {
        // These helpers write straight into a field without touching presence bits, so
        // assignBitField must also be called for the value to be reported and written. Each
        // returns its value unchanged.
        message.context = value;
        return value;
    }

    static Object assignRequestId(Filter2 message, Object value) {
        message.requestId = value;
        return value;
    }

    static Object assignUserAgent(Filter2 message, Object value) {
        message.userAgent = value;
        return value;
    }

    static boolean assignSampled(Filter2 message, boolean value) {
        message.sampled = value;
        return value;
    }

    static int assignPriority(Filter2 message, int value) {
        message.priority = value;
        return value;
    }

    static RequestTrace assignTrace(Filter2 message, RequestTrace value) {
        message.trace = value;
        return value;
    }

    static int assignBitField(Filter2 message, int value) {
        // Replaces the whole presence mask at once; every has method and both serialisation paths
        // read it.
        message.bitField0_ = value;
        return value;
    }

    static Object rawRequestId(Filter2 message) {
        // Returns requestId in its stored form without converting it; rawUserAgent does the same
        // for userAgent.
        return message.requestId;
    }

    static Object rawUserAgent(Filter2 message) {
        return message.userAgent;
    }

    static {
        // The default instance has every field at its initFields default and bitField0_ at zero,
        // so no field reads as present and it serialises to 0 bytes.
        defaultInstance = new Filter2(true);
        defaultInstance.initFields();
    }
}
