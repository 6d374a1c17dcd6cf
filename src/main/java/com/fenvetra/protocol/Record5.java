/*
 * Holds a protobuf message with a string name (tag 1) and two nested Detail2 values, first (tag 2)
 * and second (tag 3), each tracked by a presence bit in bitField0_: 0x1 name, 0x2 first, 0x4
 * second. Bytes come in through PARSER, whose stream constructor fills fields and sets bits;
 * writeTo and getSerializedSize emit only fields whose bit is set, then any unknown fields kept
 * from parsing. The static package setters let code in the package write fields and the bit mask
 * directly. The shared default instance has initFields defaults and no bits set, so every has*
 * check on it is false.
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
 * Message built by RecordBuilder5. Its fields, in the order the builder hands them over, carry tags name 1, first 2, second 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Record5 extends GeneratedMessage implements RecordOrBuilder3 {
    /**
     * Built once in the static block at the end; its bit mask is zero, so hasName, hasFirst and
     * hasSecond all return false on it.
     */
    private static final Record5 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * parsePartialFrom returns whatever the stream constructor builds; every parseFrom and
     * parseDelimitedFrom helper below goes through this object.
     */
    public static Parser<Record5> PARSER = new AbstractParser<Record5>() {
        public Record5 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Record5(input, extensionRegistry);
        }
    };
    /**
     * Presence mask read by the has* methods, writeTo and getSerializedSize; a field whose bit is
     * clear is left out of the output even if its value is set.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes each convert on demand and
     * cache their own form here.
     */
    private Object name;
    public static final int FIRST_FIELD_NUMBER = 2;
    private Detail2 first;
    public static final int SECOND_FIELD_NUMBER = 3;
    private Detail2 second;
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until the first getSerializedSize call; from then on that result is returned
     * without recomputing.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; name, first, second and the bit mask keep Java
     * defaults until the static setters assign them.
     */
    private Record5(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; this overload only gives package code a way to reach the
     * private builder constructor.
     */
    Record5(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only by the static block, which calls initFields right after, so the default instance's
     * fields are never left null.
     */
    private Record5(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Record5 getDefaultInstance() {
        return defaultInstance;
    }

    public Record5 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
     * on an end-group tag.
     */
    private Record5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number shifted left 3 bits, OR the wire type; 10 is 1<<3|2, a
                // length-delimited field 1.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0_ |= 0x1;
                        name = input.readBytes();
                        break;
                    // Tag 18 is 2<<3|2, the length-delimited field 2.
                    case 18: {
                        Detail2 existing = null;
                        // When field 2 shows up more than once, the later copy is merged onto the
                        // earlier one, so fields missing from the later copy keep the earlier
                        // values.
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = first;
                        }
                        first = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            first = Detail2.newBuilder(existing).mergeFrom(first).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Tag 26 is 3<<3|2, field 3, merged the same way as field 2 when it repeats.
                    case 26: {
                        Detail2 existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = second;
                        }
                        second = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            second = Detail2.newBuilder(existing).mergeFrom(second).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    default:
                        // Tags outside 1 to 3 are stored in unknownFields, so writeTo emits them
                        // again after the known fields.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the exception, so a caller can inspect the
            // partial message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rethrown as a protobuf parse error that also carries the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the partial message attached to a thrown
            // exception has its unknown fields too.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Record5(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getRecordDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Pairs this class with RecordBuilder5 in the reflective field accessor table.
        return ConfigProto.getRecordFieldAccessorTable().ensureFieldAccessorsInitialized(Record5.class, RecordBuilder5.class);
    }

    public Parser<Record5> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes the stored bytes as UTF-8, but caches the String only when the bytes are valid
     * UTF-8; invalid bytes stay stored, so getNameBytes still returns them unchanged and later
     * calls decode again.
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
     * Encodes a cached String to UTF-8 and stores the bytes in its place; a later getName decodes
     * them and swaps the String back in.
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

    public boolean hasFirst() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns the Detail2 default instance rather than null when the message was parsed or
     * defaulted without field 2.
     */
    public Detail2 getFirst() {
        return first;
    }

    public DetailOrBuilder2 getFirstOrBuilder() {
        return first;
    }

    public boolean hasSecond() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Detail2 getSecond() {
        return second;
    }

    public DetailOrBuilder2 getSecondOrBuilder() {
        return second;
    }

    /**
     * Sets default values only; the bit mask is not touched, so has* still report the fields as
     * absent.
     */
    private void initFields() {
        name = "";
        first = Detail2.getDefaultInstance();
        second = Detail2.getDefaultInstance();
    }

    /**
     * The message has no required fields to check, so the first call stores 1 and every call
     * returns true.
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
     * Sizes are computed and cached first; writeMessage prefixes each nested Detail2 with its
     * length.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // Fields go out in tag order 1, 2, 3, followed by unknown fields.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, first);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, second);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded size of each present field plus unknown fields; for example, with only name
     * "ab" set, one tag byte, one length byte and two data bytes give 4.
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
            size += CodedOutputStream.computeMessageSize(2, first);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, second);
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

    public static Record5 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record5 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record5 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record5 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record5 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record5 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Record5 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record5 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; the protobuf parser returns null if
     * the stream is already at its end.
     */
    public static Record5 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Record5 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecordBuilder5 newBuilder() {
        return RecordBuilder5.newBuilder();
    }

    public RecordBuilder5 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's present fields into it.
     */
    public static RecordBuilder5 newBuilder(Record5 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RecordBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder so that edits to the nested builder can reach the
     * parent.
     */
    protected RecordBuilder5 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RecordBuilder5(parent, (AccessMarker) null);
    }

    /**
     * Exposes the inherited GeneratedMessage flag to code in this package.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field directly without setting its bit; the caller must also set 0x1 through
     * setBitField0 or writeTo skips the name.
     */
    static Object setName(Record5 message, Object value) {
        message.name = value;
        return value;
    }

    static Detail2 setFirst(Record5 message, Detail2 value) {
        message.first = value;
        return value;
    }

    static Detail2 setSecond(Record5 message, Detail2 value) {
        message.second = value;
        return value;
    }

    /**
     * Replaces the whole mask rather than OR-ing bits into it; for example, 0x5 marks name and
     * second present and first absent.
     */
    static int setBitField0(Record5 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the stored String or ByteString as is, without converting or caching.
     */
    static Object getRawName(Record5 message) {
        return message.name;
    }

    static {
        // Creates the shared empty instance through the no-init constructor and then fills in
        // field defaults.
        defaultInstance = new Record5(true);
        defaultInstance.initFields();
    }
}
