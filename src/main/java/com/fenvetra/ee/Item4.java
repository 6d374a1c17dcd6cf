/*
 * Holds a message of a ComponentInfo, a name string and a Detail2, and converts it to and from the
 * protobuf wire format. PARSER drives the stream constructor, which reads tags into the fields and
 * records presence in bitField0_. Item4Builder creates instances through the package-level
 * constructor and the static set helpers. The name is stored as either a String or a raw
 * ByteString and is converted lazily, with the converted form cached in the same field.
 */
package com.fenvetra.ee;

import appdynamics.pb.BuilderParents;
import com.fenvetra.protocol.*;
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
 * Message built by Item4Builder. Its fields, in the order the builder hands them over, carry tags firstValue 1, name 2, secondValue 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Item4 extends GeneratedMessage implements ItemOrBuilder6 {
    /**
     * Empty message created in the static block and shared by both default-instance getters.
     */
    private static final Item4 defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Item4> PARSER = new AbstractParser<Item4>() {
        public Item4 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Item4(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 firstValue, 0x2 name, 0x4 secondValue.
     */
    private int bitField0_;
    public static final int FIRSTVALUE_FIELD_NUMBER = 1;
    private ComponentInfo firstValue;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes swap it for the other form
     * on first use.
     */
    private Object name;
    public static final int SECONDVALUE_FIELD_NUMBER = 3;
    private Detail2 secondValue;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path; unknown fields from the builder are kept so writeTo emits them again.
     */
    private Item4(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; it only gives this package-level constructor its own
     * signature.
     */
    Item4(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private Item4(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Item4 getDefaultInstance() {
        return defaultInstance;
    }

    public Item4 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag. Tag 10 is field 1, 18 is
     * field 2 and 26 is field 3, each length-delimited.
     */
    private Item4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // A second occurrence of field 1 is merged into the first instead of replacing
                    // it; the same holds for field 3 below.
                    case 10: {
                        ComponentInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = firstValue;
                        }
                        firstValue = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            firstValue = ComponentInfo.newBuilder(existing).mergeFrom(firstValue).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        // The name is kept as raw bytes and decoding waits until getName is
                        // called, so invalid UTF-8 does not fail the parse. A later occurrence
                        // overwrites the earlier one.
                        bitField0_ |= 0x2;
                        name = input.readBytes();
                        break;
                    case 26: {
                        Detail2 existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = secondValue;
                        }
                        secondValue = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            secondValue = Detail2.newBuilder(existing).mergeFrom(secondValue).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    default:
                        // Unknown tags are kept for writeTo; a false result signals an end-group
                        // tag and stops reading.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Item4(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Item4Builder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table from ConfigProto; the wire paths do not use it.
        return ConfigProto.getItem4FieldAccessorTable().ensureFieldAccessorsInitialized(Item4.class, Item4Builder.class);
    }

    public Parser<Item4> getParserForType() {
        return PARSER;
    }

    public boolean hasFirst() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getFirst() {
        return firstValue;
    }

    public ComponentInfoOrBuilder getFirstOrBuilder() {
        return firstValue;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the bytes on each call until they prove valid UTF-8, then caches the String. Invalid
     * bytes stay as a ByteString, so getNameBytes still returns the exact input while getName
     * yields text with replacement characters.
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
     * Encodes a String once and caches the ByteString, which writeTo and getSerializedSize both
     * use.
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

    public boolean hasSecond() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Detail2 getSecond() {
        return secondValue;
    }

    public DetailOrBuilder2 getSecondOrBuilder() {
        return secondValue;
    }

    /**
     * Defaults: default sub-messages and an empty name, so the getters return usable values when a
     * field was absent.
     */
    private void initFields() {
        firstValue = ComponentInfo.getDefaultInstance();
        name = "";
        secondValue = Detail2.getDefaultInstance();
    }

    /**
     * No field is required, so this is always true, cached after the first call.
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
     * Only fields with their presence bit set are written, in tag order, followed by any unknown
     * fields; getSerializedSize runs first so the cached size is filled.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, firstValue);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, secondValue);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached once computed, and nothing here resets it. A name of "abc" adds 5 bytes: one tag
     * byte, one length byte and three data bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, firstValue);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, secondValue);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Item4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item4 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item4 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item4 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item4 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Item4 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item4 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Item4 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Item4 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Item4Builder newBuilder() {
        return Item4Builder.createBuilder();
    }

    public Item4Builder newBuilderForType() {
        return newBuilder();
    }

    public static Item4Builder newBuilder(Item4 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Item4Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder; the null marker only picks this constructor.
     */
    protected Item4Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Item4Builder(parent, (BuilderConstructorMarker) null);
    }

    /**
     * Exposes the library's alwaysUseFieldBuilders flag to Item4Builder in this package.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters the builder uses to fill a message's private fields; each returns the
     * stored value. They do not clear the cached size.
     */
    static ComponentInfo setFirstValue(Item4 message, ComponentInfo value) {
        message.firstValue = value;
        return value;
    }

    static Object setNameValue(Item4 message, Object value) {
        message.name = value;
        return value;
    }

    static Detail2 setSecondValue(Item4 message, Detail2 value) {
        message.secondValue = value;
        return value;
    }

    /**
     * Sets all presence bits at once; a field whose bit is clear is left out by writeTo.
     */
    static int setBitField(Item4 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw name holder, String or ByteString, without conversion.
     */
    static Object getNameValue(Item4 message) {
        return message.name;
    }

    static {
        // Default instance: created without parsing, then given default field values.
        defaultInstance = new Item4(true);
        defaultInstance.initFields();
    }
}
