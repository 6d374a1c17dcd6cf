/*
 * Immutable protobuf message with three optional strings and an optional int32. The stream
 * constructor reads tagged fields and records each one's presence in bitField0_; writeTo and
 * getSerializedSize emit only present fields, then any unknown fields kept from parsing. Each
 * string is held as either a String or a ByteString and converted lazily by its getters. Static
 * setters and raw getters let package code write and read the private fields of an instance
 * directly.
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
 * Message built by EntryBuilder. Its fields, in the order the builder hands them over, carry tags key 1, value 2, type 3, count 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Entry extends GeneratedMessage implements EntryOrBuilder2 {
    /**
     * Shared empty instance; its presence mask is 0, so every has method returns false.
     */
    private static final Entry defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Backs every static parseFrom overload by running the stream constructor.
     */
    public static Parser<Entry> PARSER = new AbstractParser<Entry>() {
        public Entry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Entry(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 key, 0x2 value, 0x4 type, 0x8 count.
     */
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * key, value and type each hold a String or a ByteString; the getters swap in whichever form
     * they last produced.
     */
    private Object key;
    public static final int VALUE_FIELD_NUMBER = 2;
    private Object value;
    public static final int TYPE_FIELD_NUMBER = 3;
    private Object type;
    public static final int COUNT_FIELD_NUMBER = 4;
    /**
     * Signed int32; a negative value costs 10 bytes on the wire as a varint.
     */
    private int count;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; fields must not change after that or writeTo works
     * from a stale size.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Entry(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is unused; delegates to the private builder constructor.
     */
    Entry(GeneratedMessage.Builder<?> builder, ConfigProtoAccess marker) {
        this(builder);
    }

    private Entry(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Entry getDefaultInstance() {
        return defaultInstance;
    }

    public Entry getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag = field number << 3 | wire type: 10, 18 and 26 are fields 1 to 3 length-delimited, 32 is
     * field 4 as a varint. A field repeated in the input keeps its last value. initFields runs
     * first so absent strings read as "" rather than null.
     */
    private Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        // Bytes stay undecoded until getKey is called.
                        key = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        value = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        type = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        // readInt32 reads a varint and keeps its low 32 bits.
                        count = input.readInt32();
                        break;
                    default:
                        // Unknown tags are kept for reserialization; false means an end-group tag
                        // ended the message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure so unknownFields always gets a value.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConfigProtoAccess marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from EntryBuilder; the accessor table comes from ConfigProto.
        return EntryBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getEntryFieldAccessorTable().ensureFieldAccessorsInitialized(Entry.class, EntryBuilder.class);
    }

    public Parser<Entry> getParserForType() {
        return PARSER;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Caches the decoded String only when the bytes are valid UTF-8; invalid bytes are decoded
     * again on every call and stay intact for getKeyBytes.
     */
    public String getKey() {
        Object ref = key;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            key = s;
        }
        return s;
    }

    public ByteString getKeyBytes() {
        Object ref = key;
        if (ref instanceof String) {
            // Cached so later size and write calls reuse the same encoding.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public String getValue() {
        Object ref = value;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            value = s;
        }
        return s;
    }

    public ByteString getValueBytes() {
        Object ref = value;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasType() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getType() {
        Object ref = type;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            type = s;
        }
        return s;
    }

    public ByteString getTypeBytes() {
        Object ref = type;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            type = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public int getCount() {
        return count;
    }

    private void initFields() {
        key = "";
        value = "";
        type = "";
        count = 0;
    }

    /**
     * No field is checked: the first call stores 1 and every call returns true.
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
        // Fills the size cache before anything is written.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getKeyBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getValueBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getTypeBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            // writeInt32 sign-extends negatives to 64 bits, so count -1 writes its tag plus 10
            // bytes.
            output.writeInt32(4, count);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // Worked size: key "id" and count 300 give 1+1+2 = 4 for the key and 1+2 = 3 for the
        // varint 300, 7 in total.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getValueBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getTypeBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, count);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the base class's replacement object.
        return super.writeReplace();
    }

    public static Entry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Entry parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Entry parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Entry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EntryBuilder newBuilder() {
        return EntryBuilder.newBuilder();
    }

    public EntryBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EntryBuilder newBuilder(Entry prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public EntryBuilder toBuilder() {
        return newBuilder(this);
    }

    protected EntryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Null is passed as the marker argument.
        return new EntryBuilder(parent, (ConfigProtoAccess) null);
    }

    static boolean alwaysUseFieldBuilders() {
        // Exposes GeneratedMessage's alwaysUseFieldBuilders flag to package code.
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the raw field of an existing message directly; presence must be set separately
     * through setPresenceBits.
     */
    static Object setKey(Entry message, Object value) {
        message.key = value;
        return value;
    }

    static Object setValue(Entry message, Object value) {
        message.value = value;
        return value;
    }

    static Object setType(Entry message, Object value) {
        message.type = value;
        return value;
    }

    static int setCount(Entry message, int value) {
        message.count = value;
        return value;
    }

    /**
     * Overwrites the whole mask: key plus count is 0x1|0x8 = 0x9.
     */
    static int setPresenceBits(Entry message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the stored form without conversion; unlike the instance getKey it may yield a
     * ByteString.
     */
    static Object getKey(Entry message) {
        return message.key;
    }

    static Object getValue(Entry message) {
        return message.value;
    }

    static Object getType(Entry message) {
        return message.type;
    }

    static {
        // No presence bits, all defaults.
        defaultInstance = new Entry(true);
        defaultInstance.initFields();
    }
}
