/*
 * Defines an immutable protobuf message with two nested messages, a boolean, a raw byte payload
 * and an int32, each optional and tracked by a presence bit. PARSER runs the private stream
 * constructor. That constructor merges repeated occurrences of a nested message and lets a later
 * scalar overwrite an earlier one. writeTo and getSerializedSize emit only the fields whose bits
 * are set. Detail3Builder creates instances through the package-private builder constructor and
 * assigns the fields directly. The getFirst through getEleventh methods forward to the named
 * accessors.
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
 * Message built by Detail3Builder; fields (tag): config 1, items 2, enabled 3, payload 4, count 5.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Detail3 extends GeneratedMessage implements Detail3OrBuilder {
    private static final Detail3 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom below goes through this parser, which builds
     * each message with the stream constructor.
     */
    public static Parser<Detail3> PARSER = new AbstractParser<Detail3>() {
        public Detail3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Detail3(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 config, 0x2 items, 0x4 enabled, 0x8 payload, 0x10 count. Accessors return
     * the stored value whether or not its bit is set.
     */
    int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    /**
     * On the parse path this starts as ConfigMessage2's default instance rather than null, so
     * getConfig can be chained even when hasConfig is false.
     */
    ConfigMessage2 config_;
    public static final int ITEMS_FIELD_NUMBER = 2;
    ItemListMessage2 items_;
    public static final int ENABLED_FIELD_NUMBER = 3;
    boolean enabled_;
    public static final int PAYLOAD_FIELD_NUMBER = 4;
    ByteString payload_;
    public static final int COUNT_FIELD_NUMBER = 5;
    int count_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the unknown fields. Detail3Builder.buildPartial assigns the five fields and
     * bitField0_ afterwards.
     */
    Detail3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static initializer; fields are null until initFields runs there.
     */
    private Detail3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag and value pairs until tag 0 or until parseUnknownField refuses a tag. Nested
     * messages are merged across occurrences, while scalars keep the last value seen.
     */
    private Detail3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // If field 1 occurs twice, the second occurrence is parsed on its own and then
                    // merged into the first. Example: first {a} then {b} gives {a, b}, and where
                    // both set the same scalar the second wins. buildPartial skips any
                    // required-field check on the nested result.
                    case 10: {
                        ConfigMessage2 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = config_;
                        }
                        // Reads the length prefix and parses exactly that many bytes with
                        // ConfigMessage2's parser.
                        config_ = input.readMessage(ConfigMessage2.PARSER, extensionRegistry);
                        if (existing != null) {
                            config_ = ConfigMessage2.newBuilder(existing).mergeFrom(config_).buildPartial();
                        }
                        // Set after the merge, so the check above only ever sees earlier
                        // occurrences.
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Same merge-on-repeat rule as config, applied to items_.
                    case 18: {
                        ItemListMessage2 existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = items_;
                        }
                        items_ = input.readMessage(ItemListMessage2.PARSER, extensionRegistry);
                        if (existing != null) {
                            items_ = ItemListMessage2.newBuilder(existing).mergeFrom(items_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 24:
                        bitField0_ |= 0x4;
                        enabled_ = input.readBool();
                        break;
                    // 34 = 4<<3|2: the payload is kept as raw bytes and never decoded.
                    case 34:
                        bitField0_ |= 0x8;
                        payload_ = input.readBytes();
                        break;
                    // 40 = 5<<3|0: a varint read as int32, where a negative value arrives as 10
                    // bytes.
                    case 40:
                        bitField0_ |= 0x10;
                        count_ = input.readInt32();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so Detail3Builder.mergeFrom can merge what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Rewraps other I/O errors so the parser only throws InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // There are no repeated fields, so the only thing to freeze is the unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Detail3 getDefaultInstance() {
        return defaultInstance;
    }

    public Detail3 getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Detail3.class, Detail3Builder.class);
    }

    public Parser<Detail3> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Returns ConfigMessage2's default instance when the field is absent; use hasConfig to tell
     * absent apart from an empty message.
     */
    public ConfigMessage2 getConfig() {
        return config_;
    }

    /**
     * The stored message is returned as its own OrBuilder view.
     */
    public ConfigMessageOrBuilder2 getConfigOrBuilder() {
        return config_;
    }

    public boolean hasItems() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public ItemListMessage2 getItems() {
        return items_;
    }

    public ItemListMessageOrBuilder2 getItemsOrBuilder() {
        return items_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasPayload() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Returns ByteString.EMPTY when absent, the same as an explicitly empty payload; only
     * hasPayload tells the two apart.
     */
    public ByteString getPayload() {
        return payload_;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public int getCount() {
        return count_;
    }

    private void initFields() {
        config_ = ConfigMessage2.getDefaultInstance();
        items_ = ItemListMessage2.getDefaultInstance();
        enabled_ = false;
        payload_ = ByteString.EMPTY;
        count_ = 0;
    }

    /**
     * Always true on the first call and after it; the nested messages are not checked here.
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
     * writeMessage writes the tag, then the nested message's serialized size, then its body. The
     * size is memoized first by getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, items_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, enabled_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, payload_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeInt32(5, count_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Must list the same fields as writeTo. Example: enabled = true and count = 5 give
     * computeBoolSize 2 + computeInt32Size 2 = 4, plus any unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, config_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, items_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, enabled_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, payload_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            // count = -1 costs 11 bytes: 1 tag byte + 10 varint bytes.
            size += CodedOutputStream.computeInt32Size(5, count_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER, whose initialization check always passes for
     * this message.
     */
    public static Detail3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Detail3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Detail3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Detail3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Detail3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Detail3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Detail3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Detail3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, returning null at end of stream.
     */
    public static Detail3 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Detail3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Detail3Builder newBuilder() {
        return Detail3Builder.create();
    }

    public Detail3Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype, so only the prototype's set fields
     * and unknown fields are copied.
     */
    public static Detail3Builder newBuilder(Detail3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Detail3Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a Detail3Builder tied to the given parent, for editing this message as a field
     * inside another builder.
     */
    protected Detail3Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Detail3Builder(parent);
    }

    static {
        // bitField0_ stays 0 on the default instance, so every has method returns false on it.
        defaultInstance = new Detail3(true);
        defaultInstance.initFields();
    }

    // RecordOrBuilder5's names for the same fields
    public boolean hasFirst() {
        return hasConfig();
    }

    public ConfigMessage2 getFirst() {
        return getConfig();
    }

    public ConfigMessageOrBuilder2 getSecond() {
        return getConfigOrBuilder();
    }

    public boolean hasThird() {
        return hasItems();
    }

    public ItemListMessage2 getFourth() {
        return getItems();
    }

    public ItemListMessageOrBuilder2 getFifth() {
        return getItemsOrBuilder();
    }

    public boolean hasSixth() {
        return hasEnabled();
    }

    public boolean hasSeventh() {
        return getEnabled();
    }

    public boolean hasEighth() {
        return hasPayload();
    }

    public ByteString getNinth() {
        return getPayload();
    }

    public boolean hasTenth() {
        return hasCount();
    }

    /**
     * Returns 0 when count is absent; pair it with hasTenth to tell absent from zero.
     */
    public int getEleventh() {
        return getCount();
    }
}
