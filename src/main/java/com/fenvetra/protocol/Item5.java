/*
 * Holds six optional fields (two nested messages, one int32 and three booleans) and converts them
 * to and from the protocol buffer wire format. Values arrive in one of two ways:
 * Item5Builder.buildPartial copies fields and presence bits straight into the package-private
 * fields, or the parsing constructor fills them, reached through PARSER and every parseFrom
 * overload. bitField0_ records which fields were set or read. writeTo and getSerializedSize emit
 * only those fields, then any unknown fields kept from parsing. The serialized size is cached on
 * first use, so fields must not change once the message is handed out.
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
 * Message built by Item5Builder; fields (tag): first 1, second 2, count 3, enabled 4, verbose 5, strict 6.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Item5 extends GeneratedMessage implements ItemOrBuilder3 {
    /**
     * Shared empty message returned by getDefaultInstance. The static block creates it with every
     * field at its default and no presence bits, and Item5Builder.mergeFrom compares against it by
     * identity to skip merging.
     */
    private static final Item5 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Entry point for every parseFrom and parseDelimitedFrom overload; parsePartialFrom runs the
     * parsing constructor. Because isInitialized here always returns true, only malformed input or
     * I/O errors make parsing fail.
     */
    public static Parser<Item5> PARSER = new AbstractParser<Item5>() {
        public Item5 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Item5(input, extensionRegistry);
        }
    };
    /**
     * One presence bit per field in tag order: 0x1 first, 0x2 second, 0x4 count, 0x8 enabled, 0x10
     * verbose, 0x20 strict. A field whose bit is clear still holds its default value, but it is
     * neither written nor reported by its has method.
     */
    int bitField0_;
    public static final int FIRST_FIELD_NUMBER = 1;
    ControlSettings first_;
    public static final int SECOND_FIELD_NUMBER = 2;
    PayloadSettings second_;
    public static final int COUNT_FIELD_NUMBER = 3;
    int count_;
    public static final int ENABLED_FIELD_NUMBER = 4;
    boolean enabled_;
    public static final int VERBOSE_FIELD_NUMBER = 5;
    boolean verbose_;
    public static final int STRICT_FIELD_NUMBER = 6;
    boolean strict_;
    /**
     * Both caches use -1 for not yet computed. The size cache is never reset, so it assumes no
     * field changes after the first getSerializedSize call.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by Item5Builder.buildPartial, which fills the field values and bitField0_ after this
     * constructor returns; only the unknown fields are taken from the builder here.
     */
    Item5(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Constructs the default instance without setting fields; the static block calls initFields
     * afterwards so the nested fields are default instances rather than null.
     */
    private Item5(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until end of input (tag 0) or an end-group tag. Each tag is the field
     * number shifted left three bits plus the wire type, so 10 is field 1 length-delimited and 24
     * is field 3 varint. A field seen twice overwrites a scalar or merges into the earlier nested
     * message.
     */
    private Item5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Start from defaults so fields absent from the input read back as defaults rather than
        // null.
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
                    case 10: {
                        ControlSettings existing = null;
                        // The bit is set only if field 1 already appeared in this same input, so a
                        // second copy is merged into the first instead of replacing it; a first
                        // copy setting one subfield and a second setting another yields both.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = first_;
                        }
                        first_ = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            first_ = ControlSettings.newBuilder(existing).mergeFrom(first_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Same merge rule as field 1, for the PayloadSettings field (tag 18 = 2 << 3 |
                    // 2).
                    case 18: {
                        PayloadSettings existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = second_;
                        }
                        second_ = input.readMessage(PayloadSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            second_ = PayloadSettings.newBuilder(existing).mergeFrom(second_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Tag 24 = 3 << 3 | 0. count is a plain int32 varint, so a negative value is
                    // read back as negative without zigzag decoding.
                    case 24:
                        bitField0_ |= 0x4;
                        count_ = input.readInt32();
                        break;
                    // Tags 32, 40 and 48 are fields 4, 5 and 6 as varints; readBool treats any
                    // nonzero varint as true.
                    case 32:
                        bitField0_ |= 0x8;
                        enabled_ = input.readBool();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        verbose_ = input.readBool();
                        break;
                    case 48:
                        bitField0_ |= 0x20;
                        strict_ = input.readBool();
                        break;
                    // Unrecognised field numbers, and known numbers with an unexpected wire type,
                    // are kept in unknownFields so writeTo reproduces them. A false return means
                    // an end-group tag was reached.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Item5Builder.mergeFrom still merge
            // whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so callers see one exception type, which also
            // carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message also has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Item5 getDefaultInstance() {
        return defaultInstance;
    }

    public Item5 getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Item5.class, Item5Builder.class);
    }

    public Parser<Item5> getParserForType() {
        return PARSER;
    }

    public boolean hasFirst() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * When hasFirst is false this is normally ControlSettings' default instance rather than null.
     * Use hasFirst to tell an absent field from one explicitly set to the default value.
     */
    public ControlSettings getFirst() {
        return first_;
    }

    public ControlSettingsOrBuilder getFirstOrBuilder() {
        return first_;
    }

    public boolean hasSecond() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public PayloadSettings getSecond() {
        return second_;
    }

    public PayloadSettingsOrBuilder getSecondOrBuilder() {
        return second_;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Returns 0 both when count is absent and when it was set to 0; hasCount tells the two apart.
     */
    public int getCount() {
        return count_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean getVerbose() {
        return verbose_;
    }

    public boolean hasStrict() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean getStrict() {
        return strict_;
    }

    /**
     * Alias of getEnabled; isVerbose and isStrict below likewise read the same values as their get
     * methods.
     */
    public boolean isEnabled() {
        return getEnabled();
    }

    public boolean isVerbose() {
        return getVerbose();
    }

    public boolean isStrict() {
        return getStrict();
    }

    private void initFields() {
        first_ = ControlSettings.getDefaultInstance();
        second_ = PayloadSettings.getDefaultInstance();
        count_ = 0;
        enabled_ = false;
        verbose_ = false;
        strict_ = false;
    }

    /**
     * No field is checked, so this always succeeds; the cached byte (1 true, 0 false, -1 unknown)
     * only records that the check ran.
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
        // Computes and caches sizes, including those of nested messages, before any byte is
        // written, so the length prefixes emitted by writeMessage come from the cache.
        getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, first_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, second_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt32(3, count_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, enabled_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBool(5, verbose_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBool(6, strict_);
        }
        // Unknown fields kept from parsing go last, so a message that is parsed and rewritten
        // keeps fields this class does not model.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag size plus value size for each present field. For example, count 5 takes 1 tag byte
     * plus 1 varint byte = 2. Count -1 takes 1 plus 10, because a negative int32 is sign-extended
     * to a 64-bit varint. A present boolean always takes 2 bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, first_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, second_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(3, count_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, enabled_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(5, verbose_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBoolSize(6, strict_);
        }
        // Includes the unknown fields so the total matches what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The stream overloads below read their input to its end; each overload delegates to PARSER,
     * which throws InvalidProtocolBufferException on malformed bytes.
     */
    public static Item5 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item5 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item5 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item5 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item5 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item5 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Item5 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item5 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; returns null if the stream is already at its end.
     */
    public static Item5 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Item5 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Item5Builder newBuilder() {
        return Item5Builder.create();
    }

    public Item5Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies only the fields present in prototype through Item5Builder.mergeFrom; absent fields
     * stay at the builder's defaults.
     */
    public static Item5Builder newBuilder(Item5 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Item5Builder toBuilder() {
        return newBuilder(this);
    }

    protected Item5Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Item5Builder(parent);
    }

    static {
        // Built eagerly at class load. bitField0_ stays 0, so every has method returns false on
        // the default instance.
        defaultInstance = new Item5(true);
        defaultInstance.initFields();
    }
}
