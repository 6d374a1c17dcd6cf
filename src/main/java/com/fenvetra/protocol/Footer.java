/*
 * Holds a message with no declared fields, whose only content is the set of unknown fields kept
 * from parsing or from its builder. Parsing goes through PARSER into the stream constructor, which
 * routes every tag to the unknown field set. writeTo emits those fields as they are, so a parsed
 * Footer writes back the content it read. FooterBuilder makes instances through the package-level
 * builder constructor, sets bitField0_ directly and reads the accessor table through
 * getFieldAccessorTable.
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
 * Message built by FooterBuilder; fields (tag): none declared, unknown fields are kept.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Footer extends GeneratedMessage implements FooterOrBuilder {
    /**
     * Shared empty instance created in the static block with the default, empty unknown field set.
     */
    private static final Footer defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * All parseFrom and parseDelimitedFrom overloads delegate here, and each parse runs the stream
     * constructor on a new message.
     */
    public static Parser<Footer> PARSER = new AbstractParser<Footer>() {
        public Footer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Footer(input, extensionRegistry);
        }
    };
    /**
     * Package-level so FooterBuilder.buildPartial can assign it; no bit stands for any field here.
     */
    int bitField0_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Package-level for FooterBuilder.buildPartial; the message takes the builder's unknown fields
     * as its own.
     */
    Footer(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Footer(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Every non-zero tag is unknown here; the loop ends at end of input (tag 0) or when
     * parseUnknownField returns false for an end-group tag.
     */
    private Footer(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            // The partly read message rides on the exception, so FooterBuilder.mergeFrom can still
            // merge what was parsed.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message carries a built
            // unknown field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Footer getDefaultInstance() {
        return defaultInstance;
    }

    public Footer getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Package-level access used by FooterBuilder.internalGetFieldAccessorTable.
     */
    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the table to this class and FooterBuilder before reflection uses it.
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Footer.class, FooterBuilder.class);
    }

    public Parser<Footer> getParserForType() {
        return PARSER;
    }

    private void initFields() {
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // With no required fields the answer is always true once cached.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first; the output is exactly the unknown fields.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // The size equals that of the unknown fields, e.g. 0 for a message parsed from empty
        // input.
        size += getUnknownFields().getSerializedSize();
        // Cached once; the unknown field set is final, so the stored size stays valid.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Footer parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Footer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Footer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Footer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Footer parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Footer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Footer parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Footer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Footer parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Footer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static FooterBuilder newBuilder() {
        return FooterBuilder.create();
    }

    public FooterBuilder newBuilderForType() {
        return newBuilder();
    }

    public static FooterBuilder newBuilder(Footer prototype) {
        // Copies the prototype's unknown fields into a fresh builder; merging the default instance
        // adds nothing.
        return newBuilder().mergeFrom(prototype);
    }

    public FooterBuilder toBuilder() {
        return newBuilder(this);
    }

    protected FooterBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent builder, for when this message is edited inside another
        // message's builder.
        return new FooterBuilder(parent);
    }

    static {
        // Uses the constructor that skips field setup, then initFields, which has nothing to set;
        // the default holds no unknown fields.
        defaultInstance = new Footer(true);
        defaultInstance.initFields();
    }
}
