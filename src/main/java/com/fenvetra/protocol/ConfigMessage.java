/*
 * Immutable protobuf message with three optional nested messages: a ComponentInfo under tag 1, a
 * Footer under tag 2 and a LimitsMessage under tag 3. The private stream constructor decodes input
 * for PARSER and every parseFrom overload, setting one bit per field in bitField0_. has*, writeTo
 * and getSerializedSize read those bits to decide which fields are present. The package-level
 * set*Field and setBitField helpers let the builder write fields directly; because sizes are
 * cached, that must happen before any size or write call.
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
 * Message built by ConfigMessageBuilder. Its fields, in the order the builder hands them over, carry tags policy 1, settings 2, limits 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ConfigMessage extends GeneratedMessage implements ConfigMessageOrBuilder {
    /**
     * Shared empty message returned by both default getters; its bitField0_ is 0, so every has*
     * reports false.
     */
    private static final ConfigMessage defaultInstance;
    /**
     * Holds the tags that matched no case during parsing, or those the builder carried. They are
     * written after the known fields, so unrecognized data survives a round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom overload goes through this parser, which hands the stream to the private
     * decoding constructor.
     */
    public static Parser<ConfigMessage> PARSER = new AbstractParser<ConfigMessage>() {
        public ConfigMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ConfigMessage(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 policy, 0x2 settings, 0x4 limits.
     */
    private int bitField0_;
    public static final int POLICY_FIELD_NUMBER = 1;
    private ComponentInfo policy;
    public static final int SETTINGS_FIELD_NUMBER = 2;
    private Footer settings;
    public static final int LIMITS_FIELD_NUMBER = 3;
    private LimitsMessage limits;
    /**
     * -1 means not yet computed; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that the cached total is returned.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields, so the message fields keep Java defaults (null)
     * until they are assigned, for example through the set*Field helpers.
     */
    private ConfigMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible overload whose marker is ignored; it lets same-package code reach the
     * private builder constructor.
     */
    ConfigMessage(GeneratedMessage.Builder<?> builder, BuilderMarker marker) {
        this(builder);
    }

    /**
     * Called only by the static block. It skips initFields, so the fields stay null until the
     * static block calls it.
     */
    private ConfigMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public ConfigMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 or an end-group tag. All three fields are length-delimited (wire type
     * 2), so their tags are (field << 3) | 2: 10, 18 and 26. initFields first makes absent fields
     * read as defaults.
     */
    private ConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        ComponentInfo existing = null;
                        // A second occurrence of the same field is merged into the first rather
                        // than replacing it, following the protobuf wire rule; later set fields
                        // win.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = policy;
                        }
                        policy = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            // buildPartial keeps the merge from failing on an uninitialized
                            // sub-message.
                            policy = ComponentInfo.newBuilder(existing).mergeFrom(policy).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        Footer existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = settings;
                        }
                        settings = input.readMessage(Footer.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings = Footer.newBuilder(existing).mergeFrom(settings).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26: {
                        LimitsMessage existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = limits;
                        }
                        limits = input.readMessage(LimitsMessage.PARSER, extensionRegistry);
                        if (existing != null) {
                            limits = LimitsMessage.newBuilder(existing).mergeFrom(limits).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    default:
                        // Unrecognized tags are kept in the unknown-field set; a false return
                        // means an end-group tag, which stops decoding.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly decoded message so a caller can keep the fields read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped, so the caller always receives an
            // InvalidProtocolBufferException that carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the partial message has its unknown-field
            // set built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Both the descriptor and the accessor table below come from ConfigProto.
        return ConfigProto.getConfigDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to ConfigMessage and ConfigMessageBuilder the first time
        // reflection asks for it.
        return ConfigProto.getConfigFieldAccessorTable().ensureFieldAccessorsInitialized(ConfigMessage.class, ConfigMessageBuilder.class);
    }

    public Parser<ConfigMessage> getParserForType() {
        return PARSER;
    }

    public boolean hasPolicy() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * After parsing, an absent field returns the default instance rather than null; hasPolicy
     * tells an absent field from an empty one.
     */
    public ComponentInfo getPolicy() {
        return policy;
    }

    public ComponentInfoOrBuilder getPolicyOrBuilder() {
        return policy;
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Footer getSettings() {
        return settings;
    }

    public FooterOrBuilder getSettingsOrBuilder() {
        // The cast through Object compiles whatever the static types are; at run time it succeeds
        // only if the Footer instance implements FooterOrBuilder, and otherwise throws
        // ClassCastException.
        return (FooterOrBuilder) (Object) settings;
    }

    public boolean hasLimits() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public LimitsMessage getLimits() {
        return limits;
    }

    public LimitsMessageOrBuilder getLimitsOrBuilder() {
        // Same cast through Object as getSettingsOrBuilder, with the same run-time condition for
        // LimitsMessage.
        return (LimitsMessageOrBuilder) (Object) limits;
    }

    /**
     * Sets each field to its type's empty default instance; bitField0_ is not touched, so every
     * has* still reports absent.
     */
    private void initFields() {
        policy = ComponentInfo.getDefaultInstance();
        settings = Footer.getDefaultInstance();
        limits = LimitsMessage.getDefaultInstance();
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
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
        // Called first so that the size caches are filled before writeMessage writes each nested
        // message's length prefix.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, policy);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, settings);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, limits);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up tag, length prefix and payload for each present field. Example: a LimitsMessage
     * whose own size is 5 bytes adds computeMessageSize(3, limits) = 1 tag byte + 1 length byte +
     * 5 = 7.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, policy);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, settings);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, limits);
        }
        size += getUnknownFields().getSerializedSize();
        // The cached total is never recomputed, so later field changes would not be reflected in
        // the size.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Defers to GeneratedMessage, so Java serialization writes the message in its protobuf byte
     * form.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands its input to PARSER; malformed data raises
     * InvalidProtocolBufferException.
     */
    public static ConfigMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConfigMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConfigMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConfigMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ConfigMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConfigMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; it returns null when the stream is
     * already at its end.
     */
    public static ConfigMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ConfigMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ConfigMessageBuilder newBuilder() {
        return ConfigMessageBuilder.newBuilder();
    }

    public ConfigMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges the prototype into a fresh builder; the prototype itself stays unchanged.
     */
    public static ConfigMessageBuilder newBuilder(ConfigMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a child builder tied to a parent builder; the null marker only selects the
     * constructor overload.
     */
    protected ConfigMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ConfigMessageBuilder(parent, (BuilderMarker) null);
    }

    /**
     * Returns the protobuf library's alwaysUseFieldBuilders flag, which decides whether nested
     * field builders are created eagerly.
     */
    static boolean shouldForceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Direct setters for the builder. They do not touch bitField0_, so setBitField must set the
     * matching bits, and all of them must run before a size is cached.
     */
    static ComponentInfo setPolicyField(ConfigMessage message, ComponentInfo value) {
        message.policy = value;
        return value;
    }

    static Footer setSettingsField(ConfigMessage message, Footer value) {
        message.settings = value;
        return value;
    }

    static LimitsMessage setLimitsField(ConfigMessage message, LimitsMessage value) {
        message.limits = value;
        return value;
    }

    /**
     * Replaces all presence bits at once. For example, 0x6 marks settings and limits as present,
     * so writeTo emits tags 2 and 3 but not tag 1.
     */
    static int setBitField(ConfigMessage message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // The constructor skips initFields, so it is called here; bitField0_ stays 0.
        defaultInstance = new ConfigMessage(true);
        defaultInstance.initFields();
    }
}
