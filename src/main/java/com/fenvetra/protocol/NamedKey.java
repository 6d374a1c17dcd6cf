/*
 * Holds a protobuf message of two nested messages (ControlSettings, PayloadSettings), an int32 and
 * three booleans, each optional with its own bit in bitField0_. Bytes are read by the private
 * stream constructor behind PARSER, and a builder fills a message through the package-level static
 * setters, one per field plus setBitField. writeTo and getSerializedSize emit only the fields
 * whose bit is set, in field-number order, followed by any unknown fields. The size is computed
 * once and cached.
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
 * Message built by OptionsBuilder. Its fields, in the order the builder hands them over, carry tags first 1, second 2, count 3, enabled 4, verbose 5, strict 6.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class NamedKey extends GeneratedMessage implements ItemOrBuilder3 {
    /**
     * Shared message with every field at its initFields default, set in the static block.
     */
    private static final NamedKey defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<NamedKey> PARSER = new AbstractParser<NamedKey>() {
        public NamedKey parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NamedKey(input, extensionRegistry);
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 mark fields 1 to 6 as present; a getter still returns
     * the default when its bit is clear.
     */
    private int bitField0_;
    public static final int FIRST_FIELD_NUMBER = 1;
    private ControlSettings first;
    public static final int SECOND_FIELD_NUMBER = 2;
    private PayloadSettings second;
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count;
    public static final int ENABLED_FIELD_NUMBER = 4;
    private boolean enabled;
    public static final int VERBOSE_FIELD_NUMBER = 5;
    private boolean verbose;
    public static final int STRICT_FIELD_NUMBER = 6;
    private boolean strict;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private NamedKey(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored and only tells this overload apart from the private one.
     */
    NamedKey(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves every field at its Java default, with first and second null, until initFields runs in
     * the static block.
     */
    private NamedKey(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static NamedKey getDefaultInstance() {
        return defaultInstance;
    }

    public NamedKey getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private NamedKey(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). When field 1 appeared
                    // earlier in the same stream, the new value is merged onto the earlier one
                    // through a ControlSettings builder instead of replacing it.
                    case 10: {
                        ControlSettings existing = null;
                        // The bit can only have been set by an earlier tag 10 in this loop,
                        // because initFields sets no bits.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = first;
                        }
                        first = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            first = ControlSettings.newBuilder(existing).mergeFrom(first).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 18 is field 2 (2 << 3 | 2), and repeats are merged the same way through
                    // PayloadSettings.
                    case 18: {
                        PayloadSettings existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = second;
                        }
                        second = input.readMessage(PayloadSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            second = PayloadSettings.newBuilder(existing).mergeFrom(second).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Tags 24, 32, 40 and 48 are fields 3 to 6 with wire type 0 (varint), and a
                    // repeated scalar simply overwrites, so the last one wins. Each bit is set
                    // before the read, so a failed read leaves the bit set with the initFields
                    // default in the unfinished message.
                    case 24:
                        bitField0_ |= 0x4;
                        count = input.readInt32();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        enabled = input.readBool();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        verbose = input.readBool();
                        break;
                    case 48:
                        bitField0_ |= 0x20;
                        strict = input.readBool();
                        break;
                    default:
                        // Unknown tags are kept and written back by writeTo; a false return means
                        // an end-group tag and ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels on the exception; other IO failures are wrapped
            // into the same type.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message has its unknown
            // fields built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Delegates to the private parsing constructor; the marker is ignored.
     */
    NamedKey(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.T();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to this class and OptionsBuilder before returning it.
        return ProtoDescriptors.U().ensureFieldAccessorsInitialized(NamedKey.class, OptionsBuilder.class);
    }

    public Parser<NamedKey> getParserForType() {
        return PARSER;
    }

    public boolean hasFirst() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Returns the ControlSettings default instance, not null, when field 1 is absent.
     */
    public ControlSettings getFirst() {
        return first;
    }

    public ControlSettingsOrBuilder getFirstOrBuilder() {
        return first;
    }

    public boolean hasSecond() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public PayloadSettings getSecond() {
        return second;
    }

    public PayloadSettingsOrBuilder getSecondOrBuilder() {
        return (PayloadSettingsOrBuilder) (Object) second;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Returns 0 when hasCount is false, so check hasCount to tell an explicit 0 from an absent
     * field.
     */
    public int getCount() {
        return count;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean hasStrict() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean isStrict() {
        return strict;
    }

    /**
     * Defaults for absent fields; the nested messages use their default instances, so their
     * getters on a parsed message do not return null.
     */
    private void initFields() {
        first = ControlSettings.getDefaultInstance();
        second = PayloadSettings.getDefaultInstance();
        count = 0;
        enabled = false;
        verbose = false;
        strict = false;
    }

    /**
     * There are no required fields, so the check always returns true and caches 1.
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
        // Fills the size cache before writing; the result is not used here.
        getSerializedSize();
        // Fields go out in field-number order, each only when its presence bit is set, so a
        // message with no bits set writes just its unknown fields.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, first);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, second);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt32(3, count);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, enabled);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBool(5, verbose);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBool(6, strict);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // Example: count = 5 and enabled = true alone give (1 + 1) + (1 + 1) = 4 bytes, while a
        // negative count takes 1 + 10 = 11 bytes because negative int32 values are sign-extended
        // to ten-byte varints. Once set, the cache is never cleared.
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
            size += CodedOutputStream.computeInt32Size(3, count);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, enabled);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(5, verbose);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBoolSize(6, strict);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static NamedKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NamedKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NamedKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NamedKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NamedKey parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static NamedKey parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NamedKey parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static NamedKey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NamedKey parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static NamedKey parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static OptionsBuilder newBuilder() {
        // Builders come from OptionsBuilder.newInstance; newBuilder(prototype) then copies the
        // prototype in with mergeFrom.
        return OptionsBuilder.newInstance();
    }

    public OptionsBuilder newBuilderForType() {
        return newBuilder();
    }

    public static OptionsBuilder newBuilder(NamedKey prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public OptionsBuilder toBuilder() {
        return newBuilder(this);
    }

    protected OptionsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The typed null only selects the OptionsBuilder constructor that takes a parent.
        return new OptionsBuilder(parent, (BuilderHelper) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level hooks for the builder: each writes one field directly and leaves bitField0_
     * and the cached size alone. The has methods, writeTo and getSerializedSize ignore the value
     * until setBitField sets its bit.
     */
    static ControlSettings setFirst(NamedKey message, ControlSettings value) {
        message.first = value;
        return value;
    }

    static PayloadSettings setSecond(NamedKey message, PayloadSettings value) {
        message.second = value;
        return value;
    }

    static int setCount(NamedKey message, int value) {
        message.count = value;
        return value;
    }

    static boolean setEnabled(NamedKey message, boolean value) {
        message.enabled = value;
        return value;
    }

    static boolean setVerbose(NamedKey message, boolean value) {
        message.verbose = value;
        return value;
    }

    static boolean setStrict(NamedKey message, boolean value) {
        message.strict = value;
        return value;
    }

    /**
     * Replaces all six presence bits at once; for example, 0x5 marks first and count present and
     * the rest absent.
     */
    static int setBitField(NamedKey message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // initFields has to follow the noInit constructor, or the default instance's first and
        // second would be null.
        defaultInstance = new NamedKey(true);
        defaultInstance.initFields();
    }
}
