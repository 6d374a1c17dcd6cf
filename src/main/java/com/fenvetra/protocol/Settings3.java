/*
 * Represents a protocol buffer message with no declared fields: every tag read from the wire is
 * kept in the unknown-field set and written back unchanged. Parsing runs through PARSER into the
 * private stream constructor, whose loop stops at end of input or at an end-group tag.
 * getSerializedSize and writeTo therefore reduce to the size and bytes of the unknown fields, with
 * the size memoized on first use. Builders come from SettingsBuilder5, either fresh through
 * create() or seeded from an existing message through mergeFrom.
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
 * Message built by SettingsBuilder5; fields (tag): none declared, unknown fields are kept.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Settings3 extends GeneratedMessage implements SettingsOrBuilder2 {
    /**
     * Shared empty instance from the static block, with an empty unknown-field set.
     */
    private static final Settings3 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Target of every static parseFrom and parseDelimitedFrom overload.
     */
    public static Parser<Settings3> PARSER = new AbstractParser<Settings3>() {
        public Settings3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Settings3(input, extensionRegistry);
        }
    };
    int bitField0_;
    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call stores the unknown fields' size.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Package-level so builder code in the package can construct instances; only the unknown
     * fields are taken from the builder.
     */
    Settings3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used by the static block only.
     */
    private Settings3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private Settings3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 marks end of input and ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // With no declared fields, every nonzero tag is stored as unknown; a false
                        // return, from an end-group tag, stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message rides on the exception so callers can see what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so a partial message still carries the fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Settings3 getDefaultInstance() {
        return defaultInstance;
    }

    public Settings3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the static table as is, without the accessor binding that
     * internalGetFieldAccessorTable performs.
     */
    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the table's accessors to Settings3 and SettingsBuilder5 on first use.
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Settings3.class, SettingsBuilder5.class);
    }

    public Parser<Settings3> getParserForType() {
        return PARSER;
    }

    /**
     * Nothing to reset, but the parse constructor and static block still call it.
     */
    private void initFields() {
    }

    /**
     * With no fields, nothing can be missing, so the result is true.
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
     * The size is computed first so it is memoized before the unknown fields are written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: input holding one varint field 5 with value 1 keeps 2 bytes, tag (5 << 3) | 0 = 40
     * plus value 1, so the size is 2; an empty input gives 0.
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

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload hands its input to PARSER; registry variants pass the registry along.
     */
    public static Settings3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Settings3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Settings3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Settings3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Settings3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Settings3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Settings3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Settings3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message bytes; the library returns null when the
     * stream is already at its end.
     */
    public static Settings3 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Settings3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SettingsBuilder5 newBuilder() {
        return SettingsBuilder5.create();
    }

    public SettingsBuilder5 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Seeds a fresh builder with the prototype's unknown fields.
     */
    public static SettingsBuilder5 newBuilder(Settings3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsBuilder5 toBuilder() {
        return newBuilder(this);
    }

    protected SettingsBuilder5 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder tied to a parent so its changes can be reported upward.
        return new SettingsBuilder5(parent);
    }

    static {
        // initFields runs after construction to keep the same setup sequence as the parse
        // constructor.
        defaultInstance = new Settings3(true);
        defaultInstance.initFields();
    }
}
