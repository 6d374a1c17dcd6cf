/*
 * Messages arrive through PARSER, which the static parseFrom and parseDelimitedFrom overloads
 * wrap, or through IpConfigBuilder, which hands its unknown-field set to the package constructor.
 * Either way the unknown-field set is the message's whole content, and it is final once
 * construction ends. This is why the size and initialization results can be cached per instance.
 * One shared default instance, made in the static block, stands for the empty message.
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
 * Protocol message whose fields no part of the agent reads or sets (it has no builder, parse loop
 * or reader in the first commit). It declares no fields: whatever it is parsed from is kept as
 * unknown fields and written out again unchanged, so it passes through the agent intact. Its
 * descriptor is hidden like the rest of the file's, so only the wire paths run.
 */
public final class IpConfig extends GeneratedMessage implements IpConfigOrBuilder {
    /**
     * Shared empty instance; IpConfigBuilder.mergeFrom compares against it by identity to return
     * early.
     */
    private static final IpConfig defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parse builds a new message through the stream constructor; the AbstractParser base
     * supplies the ByteString, array, stream and delimited variants.
     */
    public static Parser<IpConfig> PARSER = new AbstractParser<IpConfig>() {
        public IpConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new IpConfig(input, extensionRegistry);
        }
    };
    /**
     * -1 until isInitialized first runs, then 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the byte count of the unknown fields.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the builder's unknown-field set as the whole content of the message.
     */
    IpConfig(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block: no input is read and the unknown-field set is empty.
     */
    private IpConfig(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The loop stops on tag 0, which readTag returns at the end of input, or when
     * parseUnknownField returns false for an end-group tag. Every other field is kept: tag 8 with
     * varint 5, for example, is stored as unknown field 1 holding 5.
     */
    private IpConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so a caller can recover what was read before the
            // malformed bytes.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the partial message attached above also gets a
            // built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static IpConfig getDefaultInstance() {
        return defaultInstance;
    }

    public IpConfig getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(IpConfig.class, IpConfigBuilder.class);
    }

    public Parser<IpConfig> getParserForType() {
        return PARSER;
    }

    /**
     * There are no required fields, so the answer is always true; the byte cache only avoids
     * repeating the check.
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
     * Calls getSerializedSize first to fill the size cache, then writes the unknown fields, which
     * are the whole message.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // In the example above, unknown field 1 holding 5 costs one tag byte plus one value byte,
        // so the size is 2.
        size = getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates Java serialization to GeneratedMessage, which writes the wire form in place of the
     * object's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static IpConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IpConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IpConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IpConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IpConfig parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static IpConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, and returns null when the stream is
     * already at its end.
     */
    public static IpConfig parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static IpConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static IpConfig parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static IpConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IpConfigBuilder newBuilder() {
        return IpConfigBuilder.create();
    }

    public IpConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a fresh builder holding the prototype's unknown fields; the default instance gives
     * an empty builder.
     */
    public static IpConfigBuilder newBuilder(IpConfig prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public IpConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    protected IpConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new IpConfigBuilder(parent);
    }

    static {
        // No initFields call is needed here because the class declares no fields.
        defaultInstance = new IpConfig(true);
    }
}
