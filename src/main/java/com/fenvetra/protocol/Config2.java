/*
 * Holds one embedded message and four flags, each with a presence bit in bitField0_, and converts
 * them to and from protobuf wire bytes. Parsing sets a field's presence bit whenever it reads that
 * field. writeTo and getSerializedSize emit only the fields whose bit is set, in field order 1 to
 * 5, and then the unknown fields. For instances made from a builder, the package-level static
 * setters (setBitField included) are the way shown to assign values and presence bits. The
 * serialized size and the initialization check are cached after first use.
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
 * Message built by ConfigBuilder3. Its fields, in the order the builder hands them over, carry tags value 1, firstFlag 2, secondFlag 3, thirdFlag 4, fourthFlag 5.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Config2 extends GeneratedMessage implements ConfigOrBuilder2 {
    /**
     * Shared empty instance from the static block at the end of the class: the default value, all
     * flags false, no presence bits.
     */
    private static final Config2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Config2> PARSER = new AbstractParser<Config2>() {
        public Config2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Config2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 value, 0x2 firstFlag, 0x4 secondFlag, 0x8 thirdFlag, 0x10 fourthFlag.
     * When the field is 0, writeTo writes only unknown fields.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * On parsed and default messages this starts as ErrorConfiguration2's default instance, so
     * getValue is not null there even when hasValue is false.
     */
    private ErrorConfiguration2 value;
    public static final int FIRSTFLAG_FIELD_NUMBER = 2;
    private boolean firstFlag;
    public static final int SECONDFLAG_FIELD_NUMBER = 3;
    private boolean secondFlag;
    public static final int THIRDFLAG_FIELD_NUMBER = 4;
    private boolean thirdFlag;
    public static final int FOURTHFLAG_FIELD_NUMBER = 5;
    private boolean fourthFlag;
    /**
     * -1 until the first isInitialized call, which stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; later calls return the stored value.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: copies only the unknown fields. value stays null, the flags false and
     * bitField0_ 0 until the static setters assign them.
     */
    private Config2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    Config2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only by the static block, which calls initFields right after.
     */
    private Config2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Config2 getDefaultInstance() {
        return defaultInstance;
    }

    public Config2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField refuses a tag, setting a
     * presence bit for each known field it reads.
     */
    private Config2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Gives fields absent from the input their defaults, including a non-null value.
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
                    // 10 = (1 << 3) | 2: field 1, length-delimited. A second occurrence is merged
                    // into the value already read rather than replacing it: with an earlier x and
                    // a later y, the result is x with y's set fields merged over it.
                    case 10: {
                        ErrorConfiguration2 existing = null;
                        // Presence decides whether there is anything to merge; bitField0_ starts
                        // at 0 in this constructor, so the first occurrence is taken as is.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = value;
                        }
                        value = input.readMessage(ErrorConfiguration2.PARSER, extensionRegistry);
                        if (existing != null) {
                            // buildPartial keeps the merge from throwing over a missing required
                            // field in the merged value.
                            value = ErrorConfiguration2.newBuilder(existing).mergeFrom(value).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // 16 = (2 << 3) | 0: field 2 as a varint. The bit is set even when the value
                    // read is false, and a later occurrence overwrites an earlier one.
                    case 16:
                        bitField0_ |= 0x2;
                        firstFlag = input.readBool();
                        break;
                    // 24, 32 and 40 are fields 3, 4 and 5, handled the same way as field 2.
                    case 24:
                        bitField0_ |= 0x4;
                        secondFlag = input.readBool();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        thirdFlag = input.readBool();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        fourthFlag = input.readBool();
                        break;
                    default:
                        // Unhandled tags are kept in unknownFields; a false result ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can still use the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures become a protocol error carrying the same partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Freezes the unknown fields on success and on failure alike, so the unfinished
            // message is complete enough to read.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Config2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Defers to ConfigBuilder3 for this message type's descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigBuilder3.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and ConfigBuilder3 on the first call.
        return ProtoDescriptors.getConfigFieldAccessorTable().ensureFieldAccessorsInitialized(Config2.class, ConfigBuilder3.class);
    }

    public Parser<Config2> getParserForType() {
        return PARSER;
    }

    /**
     * True once field 1 was read from the wire, or once setBitField set bit 0x1.
     */
    public boolean hasValue() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ErrorConfiguration2 getValue() {
        return value;
    }

    public ErrorConfigurationOrBuilder getValueOrBuilder() {
        return value;
    }

    /**
     * Presence and value are separate: hasFirstFlag can be true while getFirstFlag is false.
     */
    public boolean hasFirstFlag() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getFirstFlag() {
        return firstFlag;
    }

    public boolean hasSecondFlag() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getSecondFlag() {
        return secondFlag;
    }

    public boolean hasThirdFlag() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getThirdFlag() {
        return thirdFlag;
    }

    public boolean hasFourthFlag() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean getFourthFlag() {
        return fourthFlag;
    }

    /**
     * Sets the defaults used by the parsing constructor and the default instance; presence bits
     * are left as they are.
     */
    private void initFields() {
        value = ErrorConfiguration2.getDefaultInstance();
        firstFlag = false;
        secondFlag = false;
        thirdFlag = false;
        fourthFlag = false;
    }

    /**
     * No required fields are checked: the first call stores 1, and every call reports true.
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
     * Example: firstFlag set to false with bit 0x2 still writes tag byte 16 and a value byte 0,
     * because presence and not value decides what is written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches of this message and of value before writeMessage needs value's
        // length prefix.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, value);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, firstFlag);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, secondFlag);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, thirdFlag);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBool(5, fourthFlag);
        }
        // Unknown fields go last, as they were read.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums only the fields whose presence bit is set, plus the unknown fields, and caches the
     * total in memoizedSerializedSize.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, value);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // Each present flag adds 2 bytes (one tag byte and one value byte), so all four flags
            // and no value give 8.
            size += CodedOutputStream.computeBoolSize(2, firstFlag);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, secondFlag);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, thirdFlag);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(5, fourthFlag);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER; the overloads without a registry parse with no
     * extensions.
     */
    public static Config2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Config2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; returns null when the stream is
     * already at its end.
     */
    public static Config2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Config2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * ConfigBuilder3.create gives an empty builder, and newBuilder(prototype) then merges a
     * message into it.
     */
    public static ConfigBuilder3 newBuilder() {
        return ConfigBuilder3.create();
    }

    public ConfigBuilder3 newBuilderForType() {
        return newBuilder();
    }

    public static ConfigBuilder3 newBuilder(Config2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigBuilder3 toBuilder() {
        return newBuilder(this);
    }

    protected ConfigBuilder3 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The typed null only selects the ConfigBuilder3 constructor overload.
        return new ConfigBuilder3(parent, (BuilderHelper) null);
    }

    /**
     * Package access to GeneratedMessage's alwaysUseFieldBuilders flag.
     */
    static boolean shouldInitFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Assigns a field without touching bitField0_: hasValue stays false until setBitField sets
     * 0x1. No setter here resets memoizedSerializedSize, so they must all run before any size is
     * computed.
     */
    static ErrorConfiguration2 setValue(Config2 message, ErrorConfiguration2 value) {
        message.value = value;
        return value;
    }

    static boolean setFirstFlag(Config2 message, boolean value) {
        message.firstFlag = value;
        return value;
    }

    static boolean setSecondFlag(Config2 message, boolean value) {
        message.secondFlag = value;
        return value;
    }

    static boolean setThirdFlag(Config2 message, boolean value) {
        message.thirdFlag = value;
        return value;
    }

    static boolean setFourthFlag(Config2 message, boolean value) {
        message.fourthFlag = value;
        return value;
    }

    /**
     * Replaces every presence bit at once; for example, 0x3 marks value and firstFlag present and
     * leaves the other three flags absent.
     */
    static int setBitField(Config2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Built without parsing and then given defaults; with no presence bits its serialized size
        // is 0.
        defaultInstance = new Config2(true);
        defaultInstance.initFields();
    }
}
