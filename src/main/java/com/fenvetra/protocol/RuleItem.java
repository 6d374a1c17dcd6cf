/*
 * Holds up to four optional 64-bit integers on field numbers 1 to 4, with one presence bit each.
 * PARSER runs the stream constructor, which sets a field's value and its bit whenever the matching
 * tag is read. The builder constructor takes only the builder's unknown fields. writeTo and
 * getSerializedSize emit only fields whose bit is set, followed by unknown fields, so an unset
 * field and one set to 0 differ on the wire. The descriptor and the accessor table sit in static
 * fields and are returned as they are.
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
 * Message built by RuleItemBuilder; fields (tag): field1 1, field2 2, field3 3, field4 4.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleItem extends GeneratedMessage implements RuleItemOrBuilder {
    private static final RuleItem defaultInstance;
    /**
     * Static, so every RuleItem shares one descriptor and one accessor table.
     */
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    public static Parser<RuleItem> PARSER = new AbstractParser<RuleItem>() {
        public RuleItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleItem(input, extensionRegistry);
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark field1 to field4 as present. The field is package-visible,
     * so same-package code can assign it directly.
     */
    int bitField0_;
    public static final int FIELD1_FIELD_NUMBER = 1;
    /**
     * getField1 returns this whether or not bit 0x1 is set, so a 0 may mean unset.
     */
    long field1_;
    public static final int FIELD2_FIELD_NUMBER = 2;
    long field2_;
    public static final int FIELD3_FIELD_NUMBER = 3;
    long field3_;
    public static final int FIELD4_FIELD_NUMBER = 4;
    long field4_;
    /**
     * -1 means not yet computed; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the cached size is returned after that.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    RuleItem(GeneratedMessage.Builder<?> builder) {
        // Field values and bitField0_ are not set here, so they stay 0 unless assigned after
        // construction.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used once, for the default instance; the flag is ignored.
     */
    private RuleItem(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private RuleItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Resets all four values to 0 before reading, so an absent field reads as 0.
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
                    // Tags 8, 16, 24 and 32 are field numbers 1 to 4 with the varint wire type
                    // (field number shifted left by 3). For example, 24 = 3 << 3, so that tag
                    // reads field3.
                    case 8:
                        bitField0_ |= 0x1;
                        // If the tag repeats, a later read overwrites the earlier value, so the
                        // last occurrence wins.
                        field1_ = input.readInt64();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        field2_ = input.readInt64();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        field3_ = input.readInt64();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        field4_ = input.readInt64();
                        break;
                    default:
                        // Unknown tags are kept. A false return means an end-group tag, which ends
                        // the message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly read message lets a caller recover the fields read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // An I/O error becomes a protocol error with the same text, attached to the partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so a partial message attached to an exception still has its
            // unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static RuleItem getDefaultInstance() {
        return defaultInstance;
    }

    public RuleItem getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(RuleItem.class, RuleItemBuilder.class);
    }

    public Parser<RuleItem> getParserForType() {
        return PARSER;
    }

    public boolean hasField1() {
        // Presence comes from the bit alone: a field read as 0 still reports true.
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getField1() {
        return field1_;
    }

    public boolean hasField2() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getField2() {
        return field2_;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public long getField3() {
        return field3_;
    }

    public boolean hasField4() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getField4() {
        return field4_;
    }

    private void initFields() {
        field1_ = 0L;
        field2_ = 0L;
        field3_ = 0L;
        field4_ = 0L;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // There are no required fields, so the check always passes and 1 is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing, so later size queries, such as for a length prefix
        // in a parent message, return at once.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            // Fields are written in field-number order, and only when present.
            output.writeInt64(1, field1_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt64(2, field2_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt64(3, field3_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(4, field4_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            // computeInt64Size counts the tag byte plus the value as a varint, and a negative
            // value always takes 10 bytes. For example, field1_ = 300 costs 1 + 2 = 3 bytes.
            size += CodedOutputStream.computeInt64Size(1, field1_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt64Size(2, field2_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt64Size(3, field3_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(4, field4_);
        }
        // Unknown fields are counted last, matching the order writeTo uses.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the base class's replacement object, which holds the
        // wire form.
        return super.writeReplace();
    }

    public static RuleItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleItem parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleItem parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleItem parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleItemBuilder newBuilder() {
        // Builders are made through RuleItemBuilder.create.
        return RuleItemBuilder.create();
    }

    public RuleItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RuleItemBuilder newBuilder(RuleItem prototype) {
        // Starts from an empty builder and merges the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleItemBuilder toBuilder() {
        return newBuilder(this);
    }

    protected RuleItemBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder for use under a parent builder, which it receives as its parent.
        return new RuleItemBuilder(parent);
    }

    static {
        defaultInstance = new RuleItem(true);
        // The noInit constructor sets only unknownFields, so initFields gives the default instance
        // its zeroed values.
        defaultInstance.initFields();
    }
}
