/*
 * Holds a protocol-buffer message with an optional nested ControlSettings payload (field 1) and
 * two optional booleans, enabled (2) and flagged (3), and converts it to and from the wire format.
 * PARSER sends each parse to the stream constructor. That constructor reads tags until the end of
 * input, merges repeated payloads, lets the last boolean seen win and keeps unknown fields. Bits
 * 0x1, 0x2 and 0x4 of bitField0_ record which fields were present, and getSerializedSize and
 * writeTo emit only those fields, so a boolean explicitly set to false is still written.
 * Same-package code fills the fields through the static assign methods, and the size is memoized
 * on first computation.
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
 * Message built by PayloadFlagBuilder. Its fields, in the order the builder hands them over, carry tags payload 1, enabled 2, flagged 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Target2 extends GeneratedMessage implements TargetOrBuilder {
    /**
     * Empty instance from the static block: no bits are set, payload holds ControlSettings'
     * default and both booleans are false.
     */
    private static final Target2 defaultInstance;
    /**
     * Unrecognized fields from parsing or from the builder. writeTo emits them after the known
     * fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse builds a new message through the stream constructor below.
     */
    public static Parser<Target2> PARSER = new AbstractParser<Target2>() {
        public Target2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Target2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 is payload, 0x2 is enabled and 0x4 is flagged. They tell an explicit
     * false apart from an unset boolean, since both read as false.
     */
    private int bitField0_;
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    private ControlSettings payload_;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_;
    public static final int FLAGGED_FIELD_NUMBER = 3;
    private boolean flagged_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until first computed and never cleared afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields from the builder as they are. Field values are not copied here.
     */
    private Target2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Gives package code a route to the private builder constructor; the marker is ignored.
     */
    Target2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Called only from the static block, which then runs initFields.
     */
    private Target2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Target2 getDefaultInstance() {
        return defaultInstance;
    }

    public Target2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message. initFields runs first so that absent fields read as defaults. No field
     * is repeated, so nothing needs freezing once the loop ends.
     */
    private Target2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Tag 10 is field 1, length-delimited (1<<3|2). A repeat is merged into the
                    // earlier payload through a ControlSettings builder.
                    case 10: {
                        ControlSettings existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = payload_;
                        }
                        payload_ = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            payload_ = ControlSettings.newBuilder(existing).mergeFrom(payload_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2<<3|0), and a later occurrence overwrites an
                    // earlier one. For example, hex 10 01 sets enabled to true and sets bit 0x2.
                    case 16:
                        bitField0_ |= 0x2;
                        enabled_ = input.readBool();
                        break;
                    // Tag 24 is field 3 as a varint (3<<3|0), handled the same way with bit 0x4.
                    case 24:
                        bitField0_ |= 0x4;
                        flagged_ = input.readBool();
                        break;
                    default:
                        // Any other tag goes to unknownFields. A false return stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message to the error so the caller can see what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing finished or failed, so the unfinished message also gets a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Target2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getPayloadFlagDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table from ProtoDescriptors, bound to this class and PayloadFlagBuilder the
        // first time it is used.
        return ProtoDescriptors.getPayloadFlagFieldAccessorTable().ensureFieldAccessorsInitialized(Target2.class, PayloadFlagBuilder.class);
    }

    public Parser<Target2> getParserForType() {
        return PARSER;
    }

    /**
     * Reports bit 0x1. When it is false, getPayload returns ControlSettings' default instance, not
     * null.
     */
    public boolean hasPayload() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getPayload() {
        return payload_;
    }

    public ControlSettingsOrBuilder getPayloadOrBuilder() {
        return payload_;
    }

    /**
     * Tells an explicit false apart from an absent field; getEnabled returns false in both cases,
     * and hasFlagged works the same way for flagged.
     */
    public boolean hasEnabled() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasFlagged() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getFlagged() {
        return flagged_;
    }

    private void initFields() {
        payload_ = ControlSettings.getDefaultInstance();
        enabled_ = false;
        flagged_ = false;
    }

    /**
     * No field is checked, so the result is always true.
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
     * Writes the fields in number order, each one only when its bit is set, and then the unknown
     * fields. Each boolean takes one tag byte and one value byte.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, payload_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, enabled_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, flagged_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a payload set to an empty ControlSettings plus both booleans set gives 2 (tag and
     * zero length) + 2 + 2 = 6 bytes, plus any unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, payload_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, enabled_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, flagged_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Target2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Target2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Target2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Target2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Target2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Target2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Target2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Target2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Target2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Target2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PayloadFlagBuilder newBuilder() {
        return PayloadFlagBuilder.newBuilder();
    }

    public PayloadFlagBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a fresh builder through mergeFrom.
     */
    public static PayloadFlagBuilder newBuilder(Target2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PayloadFlagBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The typed null selects the PayloadFlagBuilder constructor that takes a parent.
     */
    protected PayloadFlagBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PayloadFlagBuilder(parent, (AccessMarker) null);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to same-package code.
     */
    static boolean alwaysUsesFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The assign methods write the private fields directly and return the value. They leave
     * bitField0_ alone, so assignBitField must also be called before the has methods and writeTo
     * will see the fields.
     */
    static ControlSettings assignPayload(Target2 message, ControlSettings value) {
        message.payload_ = value;
        return value;
    }

    static boolean assignEnabled(Target2 message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static boolean assignFlagged(Target2 message, boolean value) {
        message.flagged_ = value;
        return value;
    }

    /**
     * Replaces all three presence bits at once. For example, 0x5 marks payload and flagged as
     * present and enabled as absent.
     */
    static int assignBitField(Target2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Built with the no-init constructor and then given defaults, so the default instance
        // never returns a null payload.
        defaultInstance = new Target2(true);
        defaultInstance.initFields();
    }
}
