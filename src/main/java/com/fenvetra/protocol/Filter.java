/*
 * Immutable message with a string name and three nested Detail2 parts, each tracked by one
 * presence bit in bitField0_. Instances come from the static default, from the wire-reading
 * constructor that PARSER and every parseFrom overload run, or from the builder constructor, with
 * field values written through the static set helpers. writeTo and getSerializedSize emit only
 * fields whose bit is set, in tag order, followed by any unknown fields kept from parsing. The
 * name is held as either a String or a ByteString and switches form lazily in its getters.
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
 * Message built by RecordBuilder4. Its fields, in the order the builder hands them over, carry tags name 1, primary 2, secondary 3, tertiary 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Filter extends GeneratedMessage implements FilterOrBuilder2 {
    private static final Filter defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which runs
     * the wire-reading constructor below.
     */
    public static Parser<Filter> PARSER = new AbstractParser<Filter>() {
        public Filter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Filter(input, extensionRegistry);
        }
    };
    /**
     * Presence bits are 0x1 name, 0x2 primary, 0x4 secondary and 0x8 tertiary. The has methods,
     * writeTo and getSerializedSize all read these bits, so a field assigned without its bit is
     * neither reported nor written.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; getName and getNameBytes convert on demand and cache the
     * converted form.
     */
    private Object name;
    public static final int PRIMARY_FIELD_NUMBER = 2;
    private Detail2 primary;
    public static final int SECONDARY_FIELD_NUMBER = 3;
    private Detail2 secondary;
    public static final int TERTIARY_FIELD_NUMBER = 4;
    private Detail2 tertiary;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the first getSerializedSize call stores the total here and later
     * calls return it without recounting.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the builder's unknown fields are taken here; field values are not read from the builder
     * in this constructor.
     */
    private Filter(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The extra marker argument is ignored; it only provides a separate signature that delegates
     * to the private constructor.
     */
    Filter(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance: it starts with no unknown fields, and the static block
     * fills its fields through initFields.
     */
    private Filter(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Filter getDefaultInstance() {
        return defaultInstance;
    }

    public Filter getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until tag 0 (end of input) or an end-group tag. Each tag is (field
     * number << 3) | wire type, so 10, 18, 26 and 34 are fields 1 to 4 with length-delimited type
     * 2. initFields runs first so that fields absent from the input keep their defaults.
     */
    private Filter(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    case 10:
                        bitField0_ |= 0x1;
                        // Stored as raw bytes; getName decodes them as UTF-8 only when first
                        // asked.
                        name = input.readBytes();
                        break;
                    case 18: {
                        // If primary already appeared earlier in the same input, the new copy is
                        // merged onto the earlier one rather than replacing it. Fields set in the
                        // later copy override, and unset ones keep the earlier values.
                        Detail2 existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = primary;
                        }
                        primary = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            primary = Detail2.newBuilder(existing).mergeFrom(primary).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat rule as primary, tracked by bit 0x4.
                        Detail2 existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = secondary;
                        }
                        secondary = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            secondary = Detail2.newBuilder(existing).mergeFrom(secondary).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    case 34: {
                        // Same merge-on-repeat rule as primary, tracked by bit 0x8.
                        Detail2 existing = null;
                        if ((bitField0_ & 0x8) == 0x8) {
                            existing = tertiary;
                        }
                        tertiary = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            tertiary = Detail2.newBuilder(existing).mergeFrom(tertiary).buildPartial();
                        }
                        bitField0_ |= 0x8;
                        break;
                    }
                    default:
                        // Unrecognised fields are kept in unknownFields so that writeTo writes
                        // them back out. A false return means an end-group tag was read, which
                        // ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly built message lets callers see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rethrown as a protocol error with the partial message
            // attached, so callers catch a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the partial message attached above still carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Filter(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RecordBuilder4.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection-based field access goes through this table, which pairs this class with
        // RecordBuilder4; writeTo and parsing do not use it.
        return ConfigProto.filterAccessorTable().ensureFieldAccessorsInitialized(Filter.class, RecordBuilder4.class);
    }

    public Parser<Filter> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes the stored bytes on the first call. The String is cached only if the bytes are valid
     * UTF-8, so invalid input is decoded again on every call and getNameBytes still returns the
     * original bytes. For example, the byte 0xFF yields a replacement character each time.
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
     * Mirror of getName: it encodes a String to UTF-8 once and caches the ByteString, so repeated
     * serialisation does not encode it again.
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

    public boolean hasPrimary() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * After parsing, and in the default instance, an unset primary is the Detail2 default rather
     * than null; hasPrimary tells the two cases apart.
     */
    public Detail2 getPrimary() {
        return primary;
    }

    /**
     * The stored message itself serves as the read-only view.
     */
    public DetailOrBuilder2 getPrimaryOrBuilder() {
        return primary;
    }

    public boolean hasSecondary() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Detail2 getSecondary() {
        return secondary;
    }

    public DetailOrBuilder2 getSecondaryOrBuilder() {
        return secondary;
    }

    public boolean hasTertiary() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public Detail2 getTertiary() {
        return tertiary;
    }

    public DetailOrBuilder2 getTertiaryOrBuilder() {
        return tertiary;
    }

    /**
     * Sets the defaults: an empty name and the Detail2 default for each part. No presence bit is
     * touched, so the has methods stay false.
     */
    private void initFields() {
        name = "";
        primary = Detail2.getDefaultInstance();
        secondary = Detail2.getDefaultInstance();
        tertiary = Detail2.getDefaultInstance();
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
     * getSerializedSize runs first so that this message's size is memoized before writing. Fields
     * go out in tag order 1 to 4, each only when its presence bit is set, followed by the unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, primary);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, secondary);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeMessage(4, tertiary);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only the name "ab" set, the cost is 1 tag byte + 1 length byte + 2 data bytes
     * = 4. With no bits set and no unknown fields the total is 0, as for the default instance.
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
            size += CodedOutputStream.computeMessageSize(2, primary);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, secondary);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(4, tertiary);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands Java serialization to the replacement object from GeneratedMessage instead of writing
     * these fields directly.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Filter parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Filter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Filter parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Filter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Filter parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Filter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Filter parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Filter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can share one stream.
     */
    public static Filter parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Filter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecordBuilder4 newBuilder() {
        return RecordBuilder4.newBuilder();
    }

    public RecordBuilder4 newBuilderForType() {
        return newBuilder();
    }

    public static RecordBuilder4 newBuilder(Filter prototype) {
        // Copies all set fields of prototype into a fresh builder; toBuilder uses this on the
        // current instance.
        return newBuilder().mergeFrom(prototype);
    }

    public RecordBuilder4 toBuilder() {
        return newBuilder(this);
    }

    protected RecordBuilder4 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null cast selects the constructor overload that takes a parent builder.
        return new RecordBuilder4(parent, (AccessMarker) null);
    }

    static boolean fieldBuildersOnInit() {
        // Exposes GeneratedMessage's static alwaysUseFieldBuilders flag to code in this package.
        return alwaysUseFieldBuilders;
    }

    static Object setName(Filter message, Object value) {
        // Writes straight into the message field without a builder and returns the value
        // unchanged, so the call can sit inside an expression. The name may be a String or a
        // ByteString.
        message.name = value;
        return value;
    }

    static Detail2 setPrimary(Filter message, Detail2 value) {
        message.primary = value;
        return value;
    }

    static Detail2 setSecondary(Filter message, Detail2 value) {
        message.secondary = value;
        return value;
    }

    static Detail2 setTertiary(Filter message, Detail2 value) {
        message.tertiary = value;
        return value;
    }

    static int setBitField(Filter message, int value) {
        // Replaces every presence bit at once; the has methods, writeTo and getSerializedSize
        // follow whatever mask is stored here.
        message.bitField0_ = value;
        return value;
    }

    static Object rawName(Filter message) {
        // Returns the name in its current form, String or ByteString, without converting it.
        return message.name;
    }

    static {
        // The default instance has no unknown fields, takes every default from initFields, and has
        // bitField0_ at zero, so no field reads as present.
        defaultInstance = new Filter(true);
        defaultInstance.initFields();
    }
}
