/*
 * Holds an immutable record of a nested ConfigMessage3, a name string and a nested Policy, and
 * converts it to and from protobuf wire format. PARSER calls the stream constructor, which reads
 * tags 10, 18 and 26 into the fields and marks each one in bitField0_. newBuilder returns
 * EntryBuilder2 builders, and messages made from a builder pass through the builder constructor;
 * the static setters assign fields and presence bits directly. Serialization writes only fields
 * whose bit is set, in field-number order, then the retained unknown fields, and caches the byte
 * count after its first computation.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by EntryBuilder2. Its fields, in the order the builder hands them over, carry tags config 1, name 2, detail 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Entry6 extends GeneratedMessage implements EntryOrBuilder6 {
    /**
     * Shared empty instance from the static block. Its presence bits are zero, so hasConfig,
     * hasName and hasDetail all return false.
     */
    private static final Entry6 defaultInstance;
    /**
     * Holds tags no case recognized while parsing; writeTo re-emits them after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parse method delegates here, and each parse builds a new message through the
     * stream constructor.
     */
    public static Parser<Entry6> PARSER = new AbstractParser<Entry6>() {
        public Entry6 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Entry6(input, extensionRegistry);
        }
    };
    /**
     * Presence bits are 0x1 for config, 0x2 for name and 0x4 for detail. Only fields with their
     * bit set are counted, written or reported as present.
     */
    private int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    private ConfigMessage3 config;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString. Parsed input leaves bytes here until getName decodes them.
     */
    private Object name;
    public static final int DETAIL_FIELD_NUMBER = 3;
    private Policy detail;
    /**
     * Holds -1 until isInitialized first runs, then 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until getSerializedSize first runs. The stored total is reused from then on, so
     * fields must be final by that point.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields. The other fields stay null or 0 until the static
     * setters assign them.
     */
    private Entry6(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level access to the private builder constructor; the marker is ignored.
     */
    Entry6(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves fields unset; the static block calls initFields on this instance afterwards.
     */
    private Entry6(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Entry6 getDefaultInstance() {
        return defaultInstance;
    }

    public Entry6 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops over tags until tag 0 or a rejected end-group tag. Tag 10 is field 1 length-delimited,
     * tag 18 is field 2, and tag 26 is field 3 ((3 << 3) | 2).
     */
    private Entry6(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets defaults first, so absent fields read as default messages and "" rather than null.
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
                        // A second occurrence of field 1 in one input is merged into the first
                        // value; it does not replace it.
                        ConfigMessage3 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = config;
                        }
                        config = input.readMessage(ConfigMessage3.PARSER, extensionRegistry);
                        if (existing != null) {
                            config = ConfigMessage3.newBuilder(existing).mergeFrom(config).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // A repeated name overwrites the earlier one, so the last occurrence wins.
                    case 18:
                        bitField0_ |= 0x2;
                        name = input.readBytes();
                        break;
                    case 26: {
                        Policy existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = detail;
                        }
                        // Field 3 follows the same merge rule as field 1 for repeated occurrences.
                        detail = input.readMessage(Policy.PARSER, extensionRegistry);
                        if (existing != null) {
                            detail = Policy.newBuilder(existing).mergeFrom(detail).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    default:
                        // Keeps unmatched tags, including known numbers sent with an unexpected
                        // wire type (for example, field 2 as a varint, tag 16). A false result
                        // marks an end-group tag and stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Hands back the partially filled message inside the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Converts other I/O errors into InvalidProtocolBufferException with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even after an exception, so the partial message still gets its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level access to the parsing constructor; the marker is ignored.
     */
    Entry6(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EntryBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class, with EntryBuilder2 as its builder.
        return ConfigProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(Entry6.class, EntryBuilder2.class);
    }

    public Parser<Entry6> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Not null once initFields has run, which covers parsed messages and the default instance.
     * Check hasConfig to distinguish a sent value from the default.
     */
    public ConfigMessage3 getConfig() {
        return config;
    }

    public ConfigOrBuilder5 getConfigOrBuilder() {
        return config;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns the cached String, or decodes the bytes as UTF-8. The result is cached only when the
     * bytes are valid UTF-8, so invalid bytes are decoded again on each call and stay intact for
     * getNameBytes.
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
     * Converts a String name to UTF-8 bytes once and stores them in place of the String. A
     * 3-character ASCII name yields 3 bytes, so field 2 costs 1 + 1 + 3 = 5 bytes.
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

    public boolean hasDetail() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Policy getDetail() {
        return detail;
    }

    public PolicyOrBuilder getDetailOrBuilder() {
        return detail;
    }

    /**
     * Shared by the parsing constructor and the static block; presence bits are not changed.
     */
    private void initFields() {
        config = ConfigMessage3.getDefaultInstance();
        name = "";
        detail = Policy.getDefaultInstance();
    }

    /**
     * No fields are checked, so the result is true on every call.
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
     * Computing the size first caches the nested messages' sizes, which writeMessage uses for
     * their length prefixes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // Takes the bytes form, which also caches the encoded name for later calls.
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, detail);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Counts each present field as tag, length and payload, plus the unknown fields. For example,
     * an empty nested config with its bit set still costs 1 tag byte + 1 zero-length byte = 2.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, config);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, detail);
        }
        size += getUnknownFields().getSerializedSize();
        // From here on the size is fixed; later setter calls are not reflected.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Entry6 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry6 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry6 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry6 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry6 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry6 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Entry6 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry6 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix, then reads one message of that length.
     */
    public static Entry6 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Entry6 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EntryBuilder2 newBuilder() {
        return EntryBuilder2.create();
    }

    public EntryBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a fresh builder and merges the prototype into it; toBuilder relies on this.
     */
    public static EntryBuilder2 newBuilder(Entry6 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public EntryBuilder2 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Supplies a builder that reports to a parent builder, for editing nested inside another
     * message.
     */
    protected EntryBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new EntryBuilder2(parent, (ConfigProtoAccessor) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters that bypass presence tracking; pair them with setBitField so the
     * values are written out.
     */
    static ConfigMessage3 setConfig(Entry6 message, ConfigMessage3 value) {
        message.config = value;
        return value;
    }

    static Object setName(Entry6 message, Object value) {
        message.name = value;
        return value;
    }

    static Policy setDetail(Entry6 message, Policy value) {
        message.detail = value;
        return value;
    }

    /**
     * Sets all presence bits at once; for example, 0x6 marks name and detail as present.
     */
    static int setBitField(Entry6 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns name as stored, String or ByteString, with no conversion or caching.
     */
    static Object getName(Entry6 message) {
        return message.name;
    }

    static {
        // Built without field setup, then filled with defaults; all presence bits remain 0.
        defaultInstance = new Entry6(true);
        defaultInstance.initFields();
    }
}
