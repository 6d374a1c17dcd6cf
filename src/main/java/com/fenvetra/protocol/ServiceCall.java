/*
 * Carries one call record, with nine singular fields and two repeated lists (pairs and spans),
 * over the protobuf wire format. The parsing constructor reads tagged fields until the stream
 * ends. It sets a presence bit in bitField0_ for each singular field and collects repeated entries
 * into lists that are frozen at the end. writeTo and getSerializedSize then emit fields in
 * field-number order, with each repeated list inline at its place and unknown fields last. String
 * fields are held as a String or a ByteString and converted lazily. The static assign and ...Of
 * methods let package code write and read fields and presence bits directly, which must happen
 * before the size is first cached.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;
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
 * Message built by ServiceCallBuilder. Its fields, in the order the builder hands them over, carry tags header 1, name 2, pairs 3, label 4, enabled 5, timestamp 6, sampled 7, duration 8, tag 9, spans 10, payload 11.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ServiceCall extends GeneratedMessage implements ServiceCallOrBuilder {
    private static final ServiceCall defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom overload.
     */
    public static Parser<ServiceCall> PARSER = new AbstractParser<ServiceCall>() {
        public ServiceCall parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ServiceCall(input, extensionRegistry);
        }
    };
    /**
     * Presence bits are header 0x1, name 0x2, label 0x4, enabled 0x8, timestamp 0x10, sampled
     * 0x20, duration 0x40, tag 0x80 and payload 0x100. pairs and spans have no bit and are written
     * whenever they are nonempty.
     */
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    private ControlSettings header;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString, as label and tag also do; the getters convert on demand.
     */
    private Object name;
    public static final int PAIRS_FIELD_NUMBER = 3;
    private List<Common$NameValuePair> pairs;
    public static final int LABEL_FIELD_NUMBER = 4;
    private Object label;
    public static final int ENABLED_FIELD_NUMBER = 5;
    private boolean enabled;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private long timestamp;
    public static final int SAMPLED_FIELD_NUMBER = 7;
    private boolean sampled;
    public static final int DURATION_FIELD_NUMBER = 8;
    private long duration;
    public static final int TAG_FIELD_NUMBER = 9;
    private Object tag;
    public static final int SPANS_FIELD_NUMBER = 10;
    private List<Detail> spans;
    public static final int PAYLOAD_FIELD_NUMBER = 11;
    /**
     * Raw bytes that are never decoded; the default is ByteString.EMPTY.
     */
    private ByteString payload;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private ServiceCall(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker is ignored; it only separates this package constructor from the private one.
     */
    ServiceCall(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; the static initializer fills the fields through
     * initFields.
     */
    private ServiceCall(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ServiceCall getDefaultInstance() {
        return defaultInstance;
    }

    public ServiceCall getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private ServiceCall(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets defaults first, so absent fields read as the ControlSettings default, "", empty
        // lists, false, 0 and empty bytes.
        initFields();
        // Bit 0x1 marks that pairs has been replaced by an ArrayList, and bit 0x2 does the same
        // for spans. Each list is created once, on its first entry.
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
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                    case 10: {
                        ControlSettings existing = null;
                        // A second header on the wire is merged onto the first instead of
                        // replacing it. The presence bit decides whether an earlier one exists, so
                        // the default header from initFields is never merged.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = header;
                        }
                        header = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            header = ControlSettings.newBuilder(existing).mergeFrom(header).buildPartial();
                        }
                        // Set after the merge check so that the first occurrence finds no earlier
                        // header.
                        bitField0_ |= 0x1;
                        break;
                    }
                    // 18 is field 2, length-delimited; the text stays as bytes until getName is
                    // called.
                    case 18:
                        bitField0_ |= 0x2;
                        name = input.readBytes();
                        break;
                    // 26 is field 3; each entry appends, so pairs keep wire order.
                    case 26:
                        if ((mutableBits & 0x1) != 0x1) {
                            pairs = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x1;
                        }
                        pairs.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 34:
                        bitField0_ |= 0x4;
                        label = input.readBytes();
                        break;
                    // 40 is field 5 as a varint; any nonzero varint reads as true.
                    case 40:
                        bitField0_ |= 0x8;
                        enabled = input.readBool();
                        break;
                    // 48 is field 6 as a varint int64, and 56 and 64 below do the same for field 7
                    // (bool) and field 8 (int64).
                    case 48:
                        bitField0_ |= 0x10;
                        timestamp = input.readInt64();
                        break;
                    case 56:
                        bitField0_ |= 0x20;
                        sampled = input.readBool();
                        break;
                    case 64:
                        bitField0_ |= 0x40;
                        duration = input.readInt64();
                        break;
                    // 74 is field 9, length-delimited text kept as bytes.
                    case 74:
                        bitField0_ |= 0x80;
                        tag = input.readBytes();
                        break;
                    // 82 is field 10 (10 << 3 | 2), a Detail entry appended to spans.
                    case 82:
                        if ((mutableBits & 0x2) != 0x2) {
                            spans = new ArrayList<Detail>();
                            mutableBits |= 0x2;
                        }
                        spans.add(input.readMessage(Detail.PARSER, extensionRegistry));
                        break;
                    // 90 is field 11; the payload stays as raw bytes.
                    case 90:
                        bitField0_ |= 0x100;
                        payload = input.readBytes();
                        break;
                    default:
                        // Unlisted tags are kept for re-serialization. A false result means an
                        // end-group tag, which ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels with the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so both lists are unmodifiable even in the
            // unfinished message. A list never seen keeps the empty list from initFields.
            if ((mutableBits & 0x1) == 0x1) {
                pairs = Collections.unmodifiableList(pairs);
            }
            if ((mutableBits & 0x2) == 0x2) {
                spans = Collections.unmodifiableList(spans);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ServiceCall(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServiceCallBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is resolved lazily, keyed on the message and builder classes.
        return ProtoDescriptors.serviceCallFieldAccessorTable().ensureFieldAccessorsInitialized(ServiceCall.class, ServiceCallBuilder.class);
    }

    public Parser<ServiceCall> getParserForType() {
        return PARSER;
    }

    public boolean hasHeader() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getHeader() {
        // When hasHeader is false, this returns the ControlSettings default instance, not null.
        return header;
    }

    public ControlSettingsOrBuilder getHeaderOrBuilder() {
        return header;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid, so malformed
     * bytes are kept for getNameBytes unchanged.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name = s;
        }
        return s;
    }

    /**
     * Encodes a String once and caches the ByteString for later size and write calls.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        }
        return (ByteString) ref;
    }

    public List<Common$NameValuePair> getPairsList() {
        return pairs;
    }

    public int getPairsCount() {
        return pairs.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getPairsCount() - 1.
     */
    public Common$NameValuePair getPairs(int paramInt) {
        return pairs.get(paramInt);
    }

    /**
     * Returns the same stored pair, typed through its read interface.
     */
    public Common$NameValuePairOrBuilder getPairsOrBuilder(int paramInt) {
        return pairs.get(paramInt);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList() {
        return pairs;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Uses the same lazy decoding as getName: the decoded String is cached only for valid UTF-8.
     */
    public String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Returns false when hasEnabled is false, so only hasEnabled tells an explicit false from an
     * absent value.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasSampled() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean isSampled() {
        return sampled;
    }

    public boolean hasDuration() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public long getDuration() {
        return duration;
    }

    public boolean hasTag() {
        return (bitField0_ & 0x80) == 0x80;
    }

    /**
     * Uses the same lazy decoding as getName and getLabel.
     */
    public String getTag() {
        Object ref = tag;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            tag = s;
        }
        return s;
    }

    public ByteString getTagBytes() {
        Object ref = tag;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            tag = b;
            return b;
        }
        return (ByteString) ref;
    }

    public List<Detail> getSpansList() {
        return spans;
    }

    public int getSpansCount() {
        return spans.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getSpansCount() - 1.
     */
    public Detail getSpans(int paramInt) {
        return spans.get(paramInt);
    }

    public DetailOrBuilder getSpansOrBuilder(int paramInt) {
        return spans.get(paramInt);
    }

    public List<? extends DetailOrBuilder> getSpansOrBuilderList() {
        return spans;
    }

    public boolean hasPayload() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public ByteString getPayload() {
        return payload;
    }

    private void initFields() {
        header = ControlSettings.getDefaultInstance();
        name = "";
        pairs = Collections.emptyList();
        label = "";
        enabled = false;
        timestamp = 0L;
        sampled = false;
        duration = 0L;
        tag = "";
        spans = Collections.emptyList();
        payload = ByteString.EMPTY;
    }

    /**
     * No field is required, so the first call caches 1 and every call returns true.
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
        // Fills the size caches first, including the nested header, pair and span sizes that
        // writeMessage uses for length prefixes.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            // Written only when its bit is set, so a default header is not emitted even though
            // getHeader returns one.
            output.writeMessage(1, header);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        // Each pair gets its own tag-3 record; an empty list writes nothing.
        for (int i = 0; i < pairs.size(); i++) {
            output.writeMessage(3, pairs.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(4, getLabelBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(5, enabled);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeInt64(6, timestamp);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBool(7, sampled);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeInt64(8, duration);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeBytes(9, getTagBytes());
        }
        for (int i = 0; i < spans.size(); i++) {
            output.writeMessage(10, spans.get(i));
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeBytes(11, payload);
        }
        // Unknown fields kept from parsing come after all known ones, whatever their order was on
        // the wire.
        getUnknownFields().writeTo(output);
    }

    /**
     * Worked example: a call with only enabled = true and timestamp = 1000 costs 2 bytes for field
     * 5 (tag 40 and value 1) and 3 for field 6 (tag 48 and a 2-byte varint for 1000), 5 in total.
     * A negative timestamp or duration always takes a 10-byte varint.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            // Includes the header's length prefix as well as its own cached size.
            size += CodedOutputStream.computeMessageSize(1, header);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        for (int i = 0; i < pairs.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, pairs.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(4, getLabelBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(5, enabled);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt64Size(6, timestamp);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBoolSize(7, sampled);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeInt64Size(8, duration);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeBytesSize(9, getTagBytes());
        }
        for (int i = 0; i < spans.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, spans.get(i));
        }
        if ((bitField0_ & 0x100) == 0x100) {
            // Adds tag, varint length and bytes; for example, a 3-byte payload adds 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeBytesSize(11, payload);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the base class's replacement object, not through these
     * fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ServiceCall parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServiceCall parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceCall parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServiceCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceCall parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ServiceCall parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ServiceCall parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ServiceCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes and returns null when the stream is already
     * exhausted.
     */
    public static ServiceCall parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ServiceCall parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ServiceCallBuilder newBuilder() {
        return ServiceCallBuilder.newBuilder();
    }

    public ServiceCallBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ServiceCallBuilder newBuilder(ServiceCall prototype) {
        // A fresh builder with the prototype's contents merged in.
        return newBuilder().mergeFrom(prototype);
    }

    public ServiceCallBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ServiceCallBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The builder is tied to a parent builder, and the null accessor only selects the package
        // constructor.
        return new ServiceCallBuilder(parent, (BuilderAccessor) null);
    }

    /**
     * This method and the two below all return the same base-class alwaysUseFieldBuilders flag.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersForPairs() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersForSpans() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field without touching bitField0_, so hasHeader and writeTo ignore it unless
     * assignBitField also sets 0x1.
     */
    static ControlSettings assignHeader(ServiceCall message, ControlSettings value) {
        message.header = value;
        return value;
    }

    /**
     * The value must be a String or a ByteString, since getName and getNameBytes cast to one or
     * the other.
     */
    static Object assignName(ServiceCall message, Object value) {
        message.name = value;
        return value;
    }

    /**
     * Stores the list as given, without copying or wrapping.
     */
    static List<Common$NameValuePair> assignPairs(ServiceCall message, List<Common$NameValuePair> value) {
        message.pairs = value;
        return value;
    }

    static Object assignLabel(ServiceCall message, Object value) {
        message.label = value;
        return value;
    }

    static boolean assignEnabled(ServiceCall message, boolean value) {
        message.enabled = value;
        return value;
    }

    static long assignTimestamp(ServiceCall message, long value) {
        message.timestamp = value;
        return value;
    }

    static boolean assignSampled(ServiceCall message, boolean value) {
        message.sampled = value;
        return value;
    }

    static long assignDuration(ServiceCall message, long value) {
        message.duration = value;
        return value;
    }

    static Object assignTag(ServiceCall message, Object value) {
        message.tag = value;
        return value;
    }

    static List<Detail> assignSpans(ServiceCall message, List<Detail> value) {
        message.spans = value;
        return value;
    }

    static ByteString assignPayload(ServiceCall message, ByteString value) {
        message.payload = value;
        return value;
    }

    /**
     * Replaces every presence bit at once. A field assigned without its bit is neither serialized
     * nor reported by its has method.
     */
    static int assignBitField(ServiceCall message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw String or ByteString without conversion.
     */
    static Object nameOf(ServiceCall message) {
        return message.name;
    }

    /**
     * Returns the list field itself, not a copy.
     */
    static List<Common$NameValuePair> pairsOf(ServiceCall message) {
        return message.pairs;
    }

    static Object labelOf(ServiceCall message) {
        return message.label;
    }

    static Object tagOf(ServiceCall message) {
        return message.tag;
    }

    static List<Detail> spansOf(ServiceCall message) {
        return message.spans;
    }

    static {
        // The default instance has bitField0_ at 0, so every has method returns false and both
        // lists are empty.
        defaultInstance = new ServiceCall(true);
        defaultInstance.initFields();
    }
}
