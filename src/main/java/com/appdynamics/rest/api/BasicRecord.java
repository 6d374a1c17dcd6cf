/*
 * Holds one immutable message of three optional string fields, filled either by the wire
 * constructor or by RecordBuilder through the static assign/Ref hooks. bitField0_ keeps one
 * presence bit per field, and getSerializedSize and writeTo emit a field only when its bit is set.
 * Each field is stored as Object and switches between String and ByteString as it is read. writeTo
 * computes and caches the size first; the cache is never cleared afterwards.
 */
package com.appdynamics.rest.api;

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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RecordBuilder. Its fields, in the order the builder hands them over, carry tags name 1, label 2, address 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class BasicRecord extends GeneratedMessage implements BasicRecordOrBuilder {
    /**
     * Static-block instance with all three strings empty and no presence bits.
     */
    private static final BasicRecord defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Backs every parseFrom overload; the base parser's full parse methods then check
     * isInitialized, which always passes here.
     */
    public static Parser<BasicRecord> PARSER = new AbstractParser<BasicRecord>() {
        public BasicRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BasicRecord(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 name, 0x2 label, 0x4 address.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; each of the three fields follows the same rule.
     */
    private Object name_;
    public static final int LABEL_FIELD_NUMBER = 2;
    private Object label_;
    public static final int ADDRESS_FIELD_NUMBER = 3;
    private Object address_;
    private byte memoizedIsInitialized = -1;
    /**
     * Stays at -1 until the first size computation; the assign hooks must run before then, or the
     * cached size goes stale.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the unknown fields; RecordBuilder supplies values and bits through the assign
     * hooks.
     */
    private BasicRecord(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; it only gives RecordBuilder a package-visible path to the
     * private constructor.
     */
    BasicRecord(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private BasicRecord(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BasicRecord getDefaultInstance() {
        return defaultInstance;
    }

    public BasicRecord getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops over tags until end of input or an end-group tag. Each known tag sets its bit and
     * keeps the raw bytes undecoded until first read.
     */
    private BasicRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Tags follow field number × 8 + wire type 2: 10 for name, 18 for label, 26
                    // for address.
                    case 10:
                        // A repeated tag overwrites the earlier value; the bit simply stays set.
                        bitField0_ |= 0x1;
                        name_ = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        label_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        address_ = input.readBytes();
                        break;
                    default:
                        // Fields with other tags go into the unknown set and are written back
                        // after the known ones.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message, so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even after an error, so an unfinished message still carries a built, immutable
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    BasicRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Unlike ApiMessage, the descriptor comes directly from RestApiProtos, not through the
     * builder.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor31();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable31().ensureFieldAccessorsInitialized(BasicRecord.class, RecordBuilder.class);
    }

    public Parser<BasicRecord> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes the stored bytes and caches the String only when they are valid UTF-8, so invalid
     * bytes are decoded again each time and keep their exact original bytes.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String and caches the ByteString in its place, so each field flips form
     * with the last kind of read.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasAddress() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getAddress() {
        Object ref = address_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            address_ = s;
        }
        return s;
    }

    public ByteString getAddressBytes() {
        Object ref = address_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            address_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Called before parsing and on the default instance, so unset fields read as empty strings.
     */
    private void initFields() {
        name_ = "";
        label_ = "";
        address_ = "";
    }

    /**
     * No required fields; the result is cached as 1 and is always true.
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
     * Writes set fields in tag order 1, 2, 3, then appends the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getLabelBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getAddressBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * For example, with label "xyz" and address "q" set, the size is (1+1+3) + (1+1+1) = 8 bytes
     * plus any unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getLabelBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getAddressBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static BasicRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicRecord parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BasicRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicRecord parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BasicRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message and returns null when the stream is already
     * at its end.
     */
    public static BasicRecord parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecordBuilder newBuilder() {
        // Unlike the other messages, the builder is obtained from RecordBuilder.createBuilder.
        return RecordBuilder.createBuilder();
    }

    public RecordBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from a fresh builder and merges in the prototype's set fields.
     */
    public static RecordBuilder newBuilder(BasicRecord prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RecordBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Gives the builder a parent so that changes can be reported to an enclosing builder.
     */
    protected RecordBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RecordBuilder(parent, (BuilderTag) null);
    }

    static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the value without touching bitField0_; the name is serialized only once
     * assignBitField includes 0x1. Values other than String or ByteString make the typed getters
     * fail on their cast.
     */
    static Object assignName(BasicRecord message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object assignLabel(BasicRecord message, Object value) {
        message.label_ = value;
        return value;
    }

    static Object assignAddress(BasicRecord message, Object value) {
        message.address_ = value;
        return value;
    }

    /**
     * Overwrites the whole presence mask, so it must carry every bit wanted, for example 0x5 for
     * name and address.
     */
    static int assignBitField(BasicRecord message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Hands back the raw stored form, String or ByteString, without decoding or caching.
     */
    static Object nameRef(BasicRecord message) {
        return message.name_;
    }

    static Object labelRef(BasicRecord message) {
        return message.label_;
    }

    static Object addressRef(BasicRecord message) {
        return message.address_;
    }

    static {
        // The noInit constructor leaves the fields null until initFields fills them.
        defaultInstance = new BasicRecord(true);
        defaultInstance.initFields();
    }
}
