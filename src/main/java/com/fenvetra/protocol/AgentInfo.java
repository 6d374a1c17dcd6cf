/*
 * Holds a protocol message that declares no fields, so everything it carries sits in its
 * unknown-field set. Bytes enter through PARSER. PARSER runs the private stream constructor, which
 * files every tag into an UnknownFieldSet builder and freezes the result into unknownFields.
 * writeTo replays that set, and getSerializedSize measures it. Builders from newBuilder or
 * toBuilder copy the set by merging. defaultInstance, made once in the static block, is the empty
 * message.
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
 * Message built by AgentInfoBuilder; fields (tag): none declared, unknown fields are kept.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AgentInfo extends GeneratedMessage implements AgentInfoOrBuilder {
    private static final AgentInfo defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload delegates here. AbstractParser calls
     * parsePartialFrom and then rejects a result whose isInitialized is false, which this message
     * never reports.
     */
    public static Parser<AgentInfo> PARSER = new AbstractParser<AgentInfo>() {
        public AgentInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AgentInfo(input, extensionRegistry);
        }
    };
    int bitField0_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false. Only -1
     * and 1 ever occur here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize. -1 means not computed, so an empty message caches 0 instead of
     * recomputing.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by AgentInfoBuilder.buildPartial. The builder's unknown fields become the whole content
     * of the message.
     */
    AgentInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance. The flag is ignored and the content is the empty
     * unknown-field set.
     */
    private AgentInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads until readTag returns 0 at the end of input, or parseUnknownField returns false on an
     * end-group tag. Every field read, whatever its number, lands in the unknown-field builder.
     */
    private AgentInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly built message so a caller such as AgentInfoBuilder.mergeFrom
            // can still merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the final unknownFields is assigned on every
            // path and holds whatever was read before an error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static AgentInfo getDefaultInstance() {
        return defaultInstance;
    }

    public AgentInfo getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(AgentInfo.class, AgentInfoBuilder.class);
    }

    public Parser<AgentInfo> getParserForType() {
        return PARSER;
    }

    private void initFields() {
    }

    public final boolean isInitialized() {
        // Example: the first call sees -1, stores 1 and returns true. Later calls return from the
        // cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The size is computed and cached before writing. The unknown fields are then written back
     * grouped by field number.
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
        // Only unknown fields count. For example, one varint field number 1 with value 150 costs
        // one tag byte plus two value bytes, so the size is 3.
        size = 0;
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass's replacement form, which carries the message
     * as its encoded bytes.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static AgentInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgentInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgentInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgentInfo parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AgentInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AgentInfo parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AgentInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes. Returns null if the stream is already
     * at its end.
     */
    public static AgentInfo parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AgentInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AgentInfoBuilder newBuilder() {
        return AgentInfoBuilder.create();
    }

    public AgentInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's unknown fields into a fresh builder. Passing the default instance
     * leaves the builder empty.
     */
    public static AgentInfoBuilder newBuilder(AgentInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AgentInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    protected AgentInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AgentInfoBuilder(parent);
    }

    static {
        // This is the empty instance from getDefaultInstance. Builders compare against it by
        // identity to skip merges, and initFields adds nothing.
        defaultInstance = new AgentInfo(true);
        defaultInstance.initFields();
    }
}
