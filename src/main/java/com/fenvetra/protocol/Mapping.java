/*
 * Immutable protobuf message with three optional booleans on tags 1 to 3 and one optional string
 * on tag 4. Instances come from MappingBuilder or from the private parsing constructor that PARSER
 * and every parseFrom overload use. Presence bits in bitField0_ decide which fields writeTo and
 * getSerializedSize emit, so a flag explicitly set to false is still written. The string is stored
 * as a String or a ByteString and converted lazily by getValue and getValueBytes.
 */
package com.fenvetra.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Message built by MappingBuilder; fields (tag): firstFlag 1, secondFlag 2, thirdFlag 3, value 4.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Mapping extends GeneratedMessage implements FlagsOrBuilder {
    /**
     * Shared empty message from the static block, returned by getDefaultInstance and used by
     * MappingBuilder.mergeFrom to detect a no-op merge.
     */
    private static final Mapping defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parse method and MappingBuilder's stream merge go through this parser.
     */
    public static Parser<Mapping> PARSER = new AbstractParser<Mapping>() {
        public Mapping parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Mapping(input, extensionRegistry);
        }
    };
    /**
     * Package-visible so MappingBuilder.buildPartial can write it directly. Bits 0x1, 0x2 and 0x4
     * mark the three flags present, and 0x8 marks value present.
     */
    int bitField0_;
    public static final int FIRST_FLAG_FIELD_NUMBER = 1;
    /**
     * The flag fields are package-visible for the same reason; each keeps false when absent.
     */
    boolean firstFlag_;
    public static final int SECOND_FLAG_FIELD_NUMBER = 2;
    boolean secondFlag_;
    public static final int THIRD_FLAG_FIELD_NUMBER = 3;
    boolean thirdFlag_;
    public static final int VALUE_FIELD_NUMBER = 4;
    /**
     * Holds a String or a ByteString, and MappingBuilder.mergeFrom copies it raw in either form.
     */
    Object value_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only unknown fields from the builder. MappingBuilder.buildPartial fills the field
     * values and presence bits right after this call.
     */
    Mapping(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Skips initFields, so the fields hold Java defaults and value_ is null until the static block
     * runs initFields.
     */
    private Mapping(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tags are fieldNumber << 3 | wireType: 8, 16 and 24 are the varint booleans of fields 1 to 3,
     * and 34 is field 4 length-delimited. A field that occurs again overwrites the earlier value.
     */
    private Mapping(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0_ |= 0x1;
                        firstFlag_ = input.readBool();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        secondFlag_ = input.readBool();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        thirdFlag_ = input.readBool();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        value_ = input.readBytes();
                        break;
                    default:
                        // Unknown tags are kept for re-serialization. A false result means an
                        // end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so MappingBuilder.mergeFrom can still merge what
            // was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors become InvalidProtocolBufferException carrying the same partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so a partial message still gets its collected unknown
            // fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Mapping getDefaultInstance() {
        return defaultInstance;
    }

    public Mapping getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Package-level access lets MappingBuilder bind its accessor table from the same static field.
     */
    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Mapping.class, MappingBuilder.class);
    }

    public Parser<Mapping> getParserForType() {
        return PARSER;
    }

    public boolean hasFirstFlag() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public boolean getFirstFlag() {
        return firstFlag_;
    }

    public boolean hasSecondFlag() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getSecondFlag() {
        return secondFlag_;
    }

    public boolean hasThirdFlag() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getThirdFlag() {
        return thirdFlag_;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Decodes stored bytes and caches the String only when they are valid UTF-8. Invalid bytes are
     * decoded again on every call.
     */
    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            value_ = s;
        }
        return s;
    }

    /**
     * A stored String is encoded to UTF-8 once and cached as bytes, so the next String read
     * decodes again.
     */
    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Empty defaults for all four fields; the presence bits stay 0.
     */
    private void initFields() {
        firstFlag_ = false;
        secondFlag_ = false;
        thirdFlag_ = false;
        value_ = "";
    }

    /**
     * No field is required, so the result is true after the first call as well.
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
     * Sizes are computed and memoized first. Fields are then written in tag order, followed by the
     * unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBool(1, firstFlag_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, secondFlag_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, thirdFlag_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getValueBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present boolean costs two bytes, one for the tag and one for the value. For example,
     * all three flags plus value "ab" give 6 + (1 tag + 1 length + 2) = 10 bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBoolSize(1, firstFlag_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, secondFlag_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, thirdFlag_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getValueBytes());
        }
        // Unknown fields from parsing are included, so round trips keep them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Mapping parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Mapping parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Mapping parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Mapping parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Mapping parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Mapping parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Mapping parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Mapping parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message.
     */
    public static Mapping parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Mapping parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static MappingBuilder newBuilder() {
        return MappingBuilder.create();
    }

    public MappingBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The returned builder starts with the present fields of the prototype and its unknown fields.
     */
    public static MappingBuilder newBuilder(Mapping prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public MappingBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder for use inside an enclosing builder; the parent is handed to MappingBuilder's
     * package constructor.
     */
    protected MappingBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new MappingBuilder(parent);
    }

    static {
        // Builds the shared default without parsing, then gives it empty field values.
        defaultInstance = new Mapping(true);
        defaultInstance.initFields();
    }
}
