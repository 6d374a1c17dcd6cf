/*
 * Holds an immutable record made of two nested messages, a 64-bit sequence and a name string, and
 * converts it to and from the protobuf wire format. Incoming bytes go through PARSER, whose
 * parsePartialFrom calls the stream constructor. That constructor reads tagged fields and sets one
 * bit per field in bitField0_. newBuilder and toBuilder hand out RecordBuilder3 builders, and
 * messages made from a builder pass through the builder constructor, while the package-level
 * static setters write fields and presence bits directly. getSerializedSize and writeTo emit only
 * the fields whose bit is set, then any unknown fields kept from parsing, and the size is cached
 * after its first computation.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by RecordBuilder3. Its fields, in the order the builder hands them over, carry tags first 1, second 2, sequence 3, name 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Entry4 extends GeneratedMessage implements Entry4OrBuilder {
    /**
     * Shared empty instance built in the static block. Its presence bits are all zero, so every
     * has method returns false and no field bytes are written for it.
     */
    private static final Entry4 defaultInstance;
    /**
     * Holds tags that no case matched during parsing, so writeTo can emit them again. For
     * builder-made messages the set comes from the builder.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Backs every parseFrom and parseDelimitedFrom overload below. Each parse creates a fresh
     * message through the stream constructor.
     */
    public static Parser<Entry4> PARSER = new AbstractParser<Entry4>() {
        public Entry4 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Entry4(input, extensionRegistry);
        }
    };
    /**
     * Presence bits are 0x1 for first, 0x2 for second, 0x4 for sequence and 0x8 for name. A field
     * is serialized and reported by its has method only when its bit is set, so a default value
     * with its bit set is still sent.
     */
    private int bitField0_;
    public static final int FIRST_FIELD_NUMBER = 1;
    private HeaderInfo first;
    public static final int SECOND_FIELD_NUMBER = 2;
    private Filter2 second;
    public static final int SEQUENCE_FIELD_NUMBER = 3;
    private long sequence;
    public static final int NAME_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, and getName and
     * getNameBytes swap in the other form as a cache.
     */
    private Object name;
    /**
     * A value of -1 means not yet computed; isInitialized stores 1 here on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not computed. Once getSerializedSize stores a total here it is never
     * recomputed, so fields must not change after the first size call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Assigns only the unknown fields. Field values and presence bits keep Java defaults (null, 0)
     * until the static setters fill them.
     */
    private Entry4(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level route to the private builder constructor; the marker argument is ignored.
     */
    Entry4(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Skips field setup; the static block runs initFields on the result afterwards.
     */
    private Entry4(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Entry4 getDefaultInstance() {
        return defaultInstance;
    }

    public Entry4 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField rejects one. A tag is the
     * field number shifted left 3 bits, OR-ed with the wire type: 10 is field 1 length-delimited,
     * 18 is field 2, 24 is field 3 as a varint, and 34 is field 4 length-delimited.
     */
    private Entry4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults go in first so that fields missing from the input read as default messages, 0
        // and "" rather than null.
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
                        // If field 1 already appeared earlier in the same input, the new
                        // occurrence is merged into the earlier value instead of replacing it.
                        HeaderInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = first;
                        }
                        first = input.readMessage(HeaderInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            // buildPartial keeps the merged result even if nested required fields
                            // are unset.
                            first = HeaderInfo.newBuilder(existing).mergeFrom(first).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        Filter2 existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = second;
                        }
                        second = input.readMessage(Filter2.PARSER, extensionRegistry);
                        if (existing != null) {
                            second = Filter2.newBuilder(existing).mergeFrom(second).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // A repeated scalar overwrites the earlier one, so the last value on the wire
                    // wins.
                    case 24:
                        bitField0_ |= 0x4;
                        sequence = input.readInt64();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        // Raw bytes are stored without a UTF-8 check; decoding waits for the first
                        // getName call.
                        name = input.readBytes();
                        break;
                    default:
                        // Unmatched tags are kept in unknownFields. These include known numbers
                        // sent with another wire type, such as field 3 arriving as tag 26. A false
                        // result means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what was parsed so far, so callers can recover the partial message from the
            // exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O failures so the parser only throws InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so a partial message attached to an exception still
            // has its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level route to the parsing constructor; the marker is ignored.
     */
    Entry4(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.B();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class, with RecordBuilder3 as the builder
        // type.
        return ProtoDescriptors.C().ensureFieldAccessorsInitialized(Entry4.class, RecordBuilder3.class);
    }

    public Parser<Entry4> getParserForType() {
        return PARSER;
    }

    /**
     * Reports presence, not value. It returns false for an unset field even though getFirst still
     * returns a default message.
     */
    public boolean hasFirst() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Not null for parsed messages or the default instance, because initFields sets the default
     * HeaderInfo. For builder-made messages it is whatever setFirst stored.
     */
    public HeaderInfo getFirst() {
        return first;
    }

    public HeaderInfoOrBuilder getFirstOrBuilder() {
        return first;
    }

    public boolean hasSecond() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Filter2 getSecond() {
        return second;
    }

    public FilterOrBuilder getSecondOrBuilder() {
        return second;
    }

    public boolean hasSequence() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Returns 0 when absent; use hasSequence to tell an absent value from an explicit 0.
     */
    public long getSequence() {
        return sequence;
    }

    public boolean hasName() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Returns the cached String, or decodes the stored bytes. The decoded String replaces the
     * bytes only when they are valid UTF-8. Otherwise each call decodes again, and getNameBytes
     * keeps returning the original bytes.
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
     * Encodes a String name to UTF-8 once and caches the ByteString, so the size and write paths
     * reuse it. For example, "ab" becomes 2 bytes, and field 4 then costs 1 tag + 1 length + 2 = 4
     * bytes.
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

    /**
     * Called by the parsing constructor and the static block; it leaves the presence bits
     * untouched.
     */
    private void initFields() {
        first = HeaderInfo.getDefaultInstance();
        second = Filter2.getDefaultInstance();
        sequence = 0L;
        name = "";
    }

    /**
     * No required fields are checked, so the result is true on every call.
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
     * getSerializedSize runs first so that this message's size and its nested messages' sizes are
     * cached before length prefixes are written. Fields then go out in field-number order 1 to 4,
     * followed by unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, first);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, second);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt64(3, sequence);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds tag, length and payload bytes for each present field, plus the unknown fields. With
     * only sequence set, 5 gives 1 tag byte + 1 varint byte = 2, while any negative value takes 10
     * varint bytes, for 11 in total.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, first);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, second);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt64Size(3, sequence);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        // After this point, changes made through the static setters are not reflected in the
        // cached size.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization uses the superclass's replacement object instead of these fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Entry4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry4 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry4 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry4 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry4 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Entry4 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry4 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static Entry4 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Entry4 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecordBuilder3 newBuilder() {
        return RecordBuilder3.newInstance();
    }

    public RecordBuilder3 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a fresh builder and merges the prototype's fields into it; toBuilder relies on this.
     */
    public static RecordBuilder3 newBuilder(Entry4 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RecordBuilder3 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Supplies a builder attached to a parent builder, for editing this message nested inside
     * another; the second argument is passed as null.
     */
    protected RecordBuilder3 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RecordBuilder3(parent, (BuilderHelper) null);
    }

    /**
     * Gives package code access to the flag inherited from GeneratedMessage.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These package-level setters write fields without touching presence bits. setBitField must
     * also be called with matching bits, or writeTo skips the values.
     */
    static HeaderInfo setFirst(Entry4 message, HeaderInfo value) {
        message.first = value;
        return value;
    }

    static Filter2 setSecond(Entry4 message, Filter2 value) {
        message.second = value;
        return value;
    }

    static long setSequence(Entry4 message, long value) {
        message.sequence = value;
        return value;
    }

    static Object setName(Entry4 message, Object value) {
        message.name = value;
        return value;
    }

    /**
     * Replaces all presence bits at once; for example, 0x5 marks first and sequence as present.
     */
    static int setBitField(Entry4 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns name in whichever form is currently cached, String or ByteString, without converting
     * it.
     */
    static Object getNameRaw(Entry4 message) {
        return message.name;
    }

    static {
        // Built without field setup, then initFields fills in defaults; bitField0_ stays 0.
        defaultInstance = new Entry4(true);
        defaultInstance.initFields();
    }
}
