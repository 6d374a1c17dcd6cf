/*
 * Message whose content is only the unknown-field set: the stream constructor sends every wire
 * field there, and writeTo emits that set again, so bytes survive a parse and write round trip.
 * Data comes in through PARSER, which the static parseFrom and parseDelimitedFrom overloads wrap,
 * or from HeaderInfoBuilder via the package constructor. The computed size is cached per instance,
 * and one shared default instance made in the static block stands for the empty message.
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
 * Message built by HeaderInfoBuilder; fields (tag): none declared, unknown fields are kept.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class HeaderInfo extends GeneratedMessage implements HeaderInfoOrBuilder {
    /**
     * Shared empty instance returned by both getDefaultInstance methods;
     * HeaderInfoBuilder.mergeFrom compares against it by identity to skip a merge that would
     * change nothing.
     */
    private static final HeaderInfo defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse creates a fresh message through the stream constructor; the AbstractParser base
     * supplies the ByteString, byte-array, stream and delimited entry points around it.
     */
    public static Parser<HeaderInfo> PARSER = new AbstractParser<HeaderInfo>() {
        public HeaderInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new HeaderInfo(input, extensionRegistry);
        }
    };
    int bitField0_;
    private byte memoizedIsInitialized = -1;
    /**
     * Size cache: -1 until getSerializedSize first runs; reusing the value is sound because the
     * unknown-field set is final once construction ends.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * HeaderInfoBuilder.buildPartial calls this and then sets bitField0_ on the result right after
     * it returns.
     */
    HeaderInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance: nothing is parsed and the unknown-field set is empty.
     */
    private HeaderInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField returns
     * false on an end-group tag. Every other tag, together with its value, is copied into the
     * unknown-field builder.
     */
    private HeaderInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            // The partly read message is attached to the exception, so HeaderInfoBuilder.mergeFrom
            // can still keep whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rethrown as the protobuf exception type, with the same
            // partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the partial message attached above has a
            // built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static HeaderInfo getDefaultInstance() {
        return defaultInstance;
    }

    public HeaderInfo getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(HeaderInfo.class, HeaderInfoBuilder.class);
    }

    public Parser<HeaderInfo> getParserForType() {
        return PARSER;
    }

    private void initFields() {
    }

    /**
     * No field is required, so the first call stores 1 in the byte cache (-1 means not yet
     * computed), and every call returns true.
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
     * getSerializedSize runs first so the size cache is filled before any bytes are written; the
     * only output is the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    /**
     * The size is that of the unknown fields alone. For example, an input holding one varint field
     * with tag byte 8 and value 1 gives 2: one tag byte plus one value byte.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through GeneratedMessage, which writes the wire bytes in place of
     * the object's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static HeaderInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeaderInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeaderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeaderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeaderInfo parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static HeaderInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static HeaderInfo parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static HeaderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length first, then that many bytes of message; returns null if the stream is
     * already at its end.
     */
    public static HeaderInfo parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static HeaderInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static HeaderInfoBuilder newBuilder() {
        return HeaderInfoBuilder.create();
    }

    public HeaderInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    // RecordBuilder3 merges a set field through this name
    static HeaderInfoBuilder toBuilder(HeaderInfo prototype) {
        return newBuilder(prototype);
    }

    /**
     * Copies the prototype's unknown fields into a fresh builder; passing the default instance
     * yields an empty builder.
     */
    public static HeaderInfoBuilder newBuilder(HeaderInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public HeaderInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    protected HeaderInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new HeaderInfoBuilder(parent);
    }

    static {
        // Built with the no-parse constructor; initFields does nothing here, so the default holds
        // only an empty unknown-field set.
        defaultInstance = new HeaderInfo(true);
        defaultInstance.initFields();
    }
}
