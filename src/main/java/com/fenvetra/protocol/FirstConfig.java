/*
 * Holds an immutable wire message with five optional fields: a nested RuleSet3 at tag 1, booleans
 * at tags 2 and 3, raw bytes at tag 4 and an int32 at tag 5. PARSER feeds the private stream
 * constructor, which reads tags into the fields and sets one presence bit per field in bitField0_.
 * writeTo and getSerializedSize emit only fields whose bit is set, followed by the unknown fields
 * kept from parsing. FirstConfigBuilder creates instances through the package-private builder
 * constructor and copies values and bits in directly; toBuilder goes the other way.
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
 * Message built by FirstConfigBuilder; fields (tag): field1 1, field3 2, field4 3, field5 4, field6 5.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class FirstConfig extends GeneratedMessage implements FirstConfigOrBuilder {
    private static final FirstConfig defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom below delegates here; parsePartialFrom skips
     * the initialization check, which the AbstractParser parseFrom variants add afterwards.
     */
    public static Parser<FirstConfig> PARSER = new AbstractParser<FirstConfig>() {
        public FirstConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FirstConfig(input, extensionRegistry);
        }
    };
    /**
     * Presence bits in declaration order, from 0x1 for field1 to 0x10 for field6. The field is
     * package-private so FirstConfigBuilder.buildPartial can set it directly. A field whose bit is
     * clear is skipped on write, even if its value is nonzero.
     */
    int bitField0_;
    public static final int FIELD1_FIELD_NUMBER = 1;
    RuleSet3 field1_;
    public static final int FIELD3_FIELD_NUMBER = 2;
    boolean field3_;
    public static final int FIELD4_FIELD_NUMBER = 3;
    boolean field4_;
    public static final int FIELD5_FIELD_NUMBER = 4;
    ByteString field5_;
    public static final int FIELD6_FIELD_NUMBER = 5;
    int field6_;
    /**
     * -1 marks a value not yet computed; the first isInitialized or getSerializedSize call stores
     * its result here, and later calls return it.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by FirstConfigBuilder.buildPartial. It takes only the builder's unknown fields;
     * buildPartial assigns the field values and bitField0_ right after.
     */
    FirstConfig(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance: fields stay unset here so the static block can run initFields
     * once.
     */
    private FirstConfig(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private FirstConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs first so that any field absent from the input keeps its default instead of null.
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits plus the wire type. Field 1
                // length-delimited is 1<<3|2 = 10, field 2 varint is 16, field 4 length-delimited
                // is 34, and field 5 varint is 40. A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // If field 1 already appeared earlier in this input, the new occurrence is
                        // merged into the earlier one instead of replacing it, following
                        // protobuf's rule for repeated embedded messages.
                        RuleSet3 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = field1_;
                        }
                        field1_ = input.readMessage(RuleSet3.PARSER, extensionRegistry);
                        if (existing != null) {
                            field1_ = RuleSet3.newBuilder(existing).mergeFrom(field1_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16:
                        bitField0_ |= 0x2;
                        field3_ = input.readBool();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        field4_ = input.readBool();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        field5_ = input.readBytes();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        field6_ = input.readInt32();
                        break;
                    // Any other tag is kept in unknownFields, including a known field number sent
                    // with a different wire type. parseUnknownField returns false on an end-group
                    // tag, which ends this message.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static FirstConfig getDefaultInstance() {
        return defaultInstance;
    }

    public FirstConfig getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return fieldAccessorTable.ensureFieldAccessorsInitialized(FirstConfig.class, FirstConfigBuilder.class);
    }

    public Parser<FirstConfig> getParserForType() {
        return PARSER;
    }

    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public RuleSet3 getField1() {
        return field1_;
    }

    public RuleSetOrBuilder4 getField1OrBuilder() {
        return (RuleSetOrBuilder4) (Object) field1_;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getField3() {
        return field3_;
    }

    public boolean hasField4() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getField4() {
        return field4_;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public ByteString getField5() {
        return field5_;
    }

    public boolean hasField6() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public int getField6() {
        return field6_;
    }

    /**
     * Returns the same object as getField1OrBuilder and stores nothing of its own.
     */
    public RuleSetOrBuilder4 getField2() {
        return getField1OrBuilder();
    }

    /**
     * These are the values a field keeps while its presence bit is clear.
     */
    private void initFields() {
        field1_ = RuleSet3.getDefaultInstance();
        field3_ = false;
        field4_ = false;
        field5_ = ByteString.EMPTY;
        field6_ = 0;
    }

    /**
     * No field is required, so this always returns true; the cache only spares repeated checks.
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
        // Called first so that this message's size, and through computeMessageSize that of
        // field1_, is cached before writing; writeMessage uses the nested size as the length
        // prefix.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, field1_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, field3_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, field4_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, field5_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeInt32(5, field6_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tag-plus-value size of each present field and of the unknown fields. Example: with
     * only field6 set to 5, there is 1 byte for tag 40 and 1 byte of varint, so the size is 2.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, field1_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, field3_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, field4_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, field5_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt32Size(5, field6_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static FirstConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FirstConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FirstConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FirstConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FirstConfig parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static FirstConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FirstConfig parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static FirstConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FirstConfig parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static FirstConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static FirstConfigBuilder newBuilder() {
        return FirstConfigBuilder.create();
    }

    public FirstConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's present fields and unknown fields into a fresh builder, so toBuilder
     * gives an editable copy.
     */
    public static FirstConfigBuilder newBuilder(FirstConfig prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public FirstConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    protected FirstConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new FirstConfigBuilder(parent);
    }

    static {
        // The default instance gets its defaults from initFields, but its bitField0_ stays 0, so
        // it reports no field present and serializes to zero bytes.
        defaultInstance = new FirstConfig(true);
        defaultInstance.initFields();
    }

    // the name ConfigPayload's parse loop uses for toBuilder()
    FirstConfigBuilder toFirstConfigBuilder() {
        return toBuilder();
    }
}
