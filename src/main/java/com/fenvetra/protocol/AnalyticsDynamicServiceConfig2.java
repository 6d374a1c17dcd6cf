/*
 * Models a message with no declared fields whose whole content is its unknown-field set. PARSER
 * feeds raw bytes to the private stream constructor, which stores each field by number and then
 * freezes the set. writeTo and getSerializedSize work only from that set.
 * AnalyticsDynamicServiceConfigBuilder produces instances through the builder constructor and
 * copies content by merging. The static block creates the single empty default instance that both
 * classes compare against.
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
public final class AnalyticsDynamicServiceConfig2 extends GeneratedMessage implements AnalyticsDynamicServiceConfigOrBuilder {
    private static final AnalyticsDynamicServiceConfig2 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * All static parseFrom and parseDelimitedFrom overloads route through this parser.
     * AbstractParser checks isInitialized after parsePartialFrom, and that check always passes
     * here.
     */
    public static Parser<AnalyticsDynamicServiceConfig2> PARSER = new AbstractParser<AnalyticsDynamicServiceConfig2>() {
        public AnalyticsDynamicServiceConfig2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AnalyticsDynamicServiceConfig2(input, extensionRegistry);
        }
    };
    /**
     * isInitialized cache: -1 means unchecked, 1 means valid. No path stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * getSerializedSize cache. A real size of 0 is cached too, because only -1 means not computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Called by AnalyticsDynamicServiceConfigBuilder.buildPartial. The builder's unknown fields
     * become the message content.
     */
    AnalyticsDynamicServiceConfig2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the default instance is made here. The flag has no effect and the content is the empty
     * set.
     */
    private AnalyticsDynamicServiceConfig2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Parse loop: every tag read is handed to parseUnknownField, which stores the field and its
     * value under its number.
     */
    private AnalyticsDynamicServiceConfig2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Stops on tag 0, which readTag returns at the end of input, or on an end-group
                // tag. For example, field 1 end-group is (1 << 3) | 4 = 12, for which
                // parseUnknownField returns false.
                if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception so
            // AnalyticsDynamicServiceConfigBuilder.mergeFrom can merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures become InvalidProtocolBufferException, with the partial message
            // attached as well.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every path, so the final field is always set, even when parsing fails
            // midway.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static AnalyticsDynamicServiceConfig2 getDefaultInstance() {
        return defaultInstance;
    }

    public AnalyticsDynamicServiceConfig2 getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(AnalyticsDynamicServiceConfig2.class, AnalyticsDynamicServiceConfigBuilder.class);
    }

    public Parser<AnalyticsDynamicServiceConfig2> getParserForType() {
        return PARSER;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // The first call stores 1 and returns true. Later calls answer from the cache.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * getSerializedSize runs first so the size is cached. The stored unknown fields are then
     * emitted as the whole message body.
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
        // Example: one length-delimited field 2 holding 3 bytes costs tag 18 (1 byte) + length (1
        // byte) + 3 bytes = 5.
        size = getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is delegated to the superclass, which writes the message in its encoded
     * byte form.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static AnalyticsDynamicServiceConfig2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AnalyticsDynamicServiceConfig2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AnalyticsDynamicServiceConfig2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AnalyticsDynamicServiceConfig2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AnalyticsDynamicServiceConfig2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AnalyticsDynamicServiceConfig2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes. Returns null when the stream ends
     * before any prefix.
     */
    public static AnalyticsDynamicServiceConfig2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AnalyticsDynamicServiceConfig2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AnalyticsDynamicServiceConfig2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AnalyticsDynamicServiceConfig2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AnalyticsDynamicServiceConfigBuilder newBuilder() {
        return AnalyticsDynamicServiceConfigBuilder.create();
    }

    public AnalyticsDynamicServiceConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder starts empty and takes the prototype's unknown fields by merging.
     */
    public static AnalyticsDynamicServiceConfigBuilder newBuilder(AnalyticsDynamicServiceConfig2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AnalyticsDynamicServiceConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder linked to a parent builder, for editing this message inside another one.
     */
    protected AnalyticsDynamicServiceConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AnalyticsDynamicServiceConfigBuilder(parent);
    }

    static {
        // This is the empty shared instance. Builder merges skip it by identity, and
        // getDefaultInstanceForType returns it.
        defaultInstance = new AnalyticsDynamicServiceConfig2(true);
    }
}
