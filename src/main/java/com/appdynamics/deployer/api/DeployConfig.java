/*
 * Holds one immutable protobuf message with a single string field, text. text_ holds either a
 * String or the raw UTF-8 ByteString, and is converted between the two forms on demand. The
 * parsing constructor stores the undecoded bytes; getText decodes them, getTextBytes encodes a
 * String back, and each may replace the cached form in text_. Presence is the single bit 0x1 in
 * bitField0_, which writeTo and getSerializedSize test before emitting field 1. There is no
 * required field, so isInitialized only ever caches and returns true.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf message with one optional string, text.
 * Field numbers follow the field order of DeployConfigBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class DeployConfig extends GeneratedMessage implements DeployConfigOrBuilder {
    /**
     * Shared empty instance: text is "" and the presence bit is clear.
     */
    private static final DeployConfig defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * getParserForType.
     */
    public static Parser<DeployConfig> PARSER = new DeployConfigParser();
    private final UnknownFieldSet unknownFields;
    /**
     * Only bit 0x1 is used, and it marks text as present.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; getText casts anything that is not a String to
     * ByteString, so setText callers must pass one of these two types.
     */
    private Object text_;
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 until the first call computes it.
     */
    private int memoizedSerializedSize = -1;

    private DeployConfig(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private DeployConfig(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. The bytes are kept undecoded,
     * so malformed UTF-8 does not make the parse fail.
     */
    private DeployConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0_ |= 0x00000001;
                        text_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the error before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as protocol errors with the partial message
            // attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message keeps the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package entry point for the parser; the BatchBuildTag marker is passed as null and only
     * separates this signature.
     */
    DeployConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BatchBuildTag marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Package entry point for builder code, with the same null marker.
     */
    DeployConfig(GeneratedMessage.Builder<?> builder, BatchBuildTag marker) {
        this(builder);
    }

    public static DeployConfig getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public DeployConfig getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.deployConfigDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table bound to this class and DeployConfigBuilder, with accessors filled in
        // on first use.
        return ProtoDescriptors.deployConfigFieldAccessorTable().ensureFieldAccessorsInitialized(DeployConfig.class, DeployConfigBuilder.class);
    }

    @Override
    public Parser<DeployConfig> getParserForType() {
        return PARSER;
    }

    public boolean hasText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes lazily; the decoded String is cached only when the bytes are valid UTF-8.
     */
    public String getText() {
        // Invalid bytes are decoded again on every call, with replacement characters, while text_
        // keeps the original bytes, so writeTo reproduces them exactly.
        Object ref = text_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            text_ = s;
        }
        return s;
    }

    /**
     * Encodes a String once and stores the bytes in place of the String; a later getText decodes
     * them again and, for valid UTF-8, stores the String back.
     */
    public ByteString getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            text_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        // Empty-string default; only the presence bit, not this value, tells whether text was set.
        text_ = "";
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No required fields exist, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first; this also converts a String text_ to bytes once, and the
        // line below reuses them.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Written only when bit 0x1 is set, so an unset text is left out even though getText
            // returns "".
            output.writeBytes(1, getTextBytes());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: text "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
            size += CodedOutputStream.computeBytesSize(1, getTextBytes());
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never reset, so later setText calls do not change the size reported here.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through GeneratedMessage's replacement form, which carries the
        // encoded bytes.
        return super.writeReplace();
    }

    /**
     * These overloads delegate to PARSER; because isInitialized is always true, they fail only on
     * malformed input.
     */
    public static DeployConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeployConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeployConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeployConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeployConfig parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static DeployConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first; returns null if the stream is already at its end.
     */
    public static DeployConfig parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static DeployConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static DeployConfig parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static DeployConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DeployConfigBuilder newBuilder() {
        return DeployConfigBuilder.createEmpty();
    }

    public static DeployConfigBuilder newBuilder(DeployConfig prototype) {
        // Starts from an empty builder and merges the prototype into it with mergeFromValue.
        return newBuilder().mergeFromValue(prototype);
    }

    @Override
    public DeployConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public DeployConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Gives the same result as toBuilder.
     */
    public DeployConfigBuilder toDeployConfigBuilder() {
        return newBuilder(this);
    }

    @Override
    protected DeployConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to a parent, used when this message is edited as a nested field of
        // another builder.
        return new DeployConfigBuilder(parent, (BatchBuildTag) null);
    }

    /**
     * Exposes GeneratedMessage's protected alwaysUseFieldBuilders flag to the package.
     */
    static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the value without setting bitField0_; setBitField must also run for hasText and
     * writeTo to see it.
     */
    static Object setText(DeployConfig message, Object value) {
        message.text_ = value;
        return value;
    }

    /**
     * Returns text_ in whichever form it currently holds, with no conversion.
     */
    static Object getRawText(DeployConfig message) {
        return message.text_;
    }

    /**
     * Replaces the presence bits: 0x1 marks text present and 0 marks it absent.
     */
    static int setBitField(DeployConfig message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Creates the default instance with the no-init constructor, then sets text to the empty
        // string.
        defaultInstance = new DeployConfig(true);
        defaultInstance.initFields();
    }
}
