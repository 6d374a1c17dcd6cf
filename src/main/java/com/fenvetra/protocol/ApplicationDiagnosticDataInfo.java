/*
 * Immutable message with an optional int64 timestamp and an optional nested PageList payload,
 * whose presence is kept in bitField0_. Bytes come in through PARSER, which runs the stream
 * constructor. They go out through getSerializedSize and writeTo, which emit only the fields whose
 * presence bit is set and then any unknown fields kept from parsing. Other instances come from
 * ApplicationDiagnosticDataInfoBuilder.buildPartial: the builder constructor takes the unknown
 * fields, then the package-visible fields and bits are assigned.
 */
package com.fenvetra.protocol;

import com.fenvetra.ee.rest.controller.ConfigBuilder;
import com.fenvetra.ee.rest.controller.ItemListOrBuilder;
import com.fenvetra.ee.rest.controller.PageList;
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
 * Message built by ApplicationDiagnosticDataInfoBuilder; fields (tag): timestamp 2, payload 3.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ApplicationDiagnosticDataInfo extends GeneratedMessage implements ApplicationDiagnosticDataInfoOrBuilder {
    private static final ApplicationDiagnosticDataInfo defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser, and so does the
     * builder's stream merge; each call builds a new message through the stream constructor.
     */
    public static Parser<ApplicationDiagnosticDataInfo> PARSER = new AbstractParser<ApplicationDiagnosticDataInfo>() {
        public ApplicationDiagnosticDataInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ApplicationDiagnosticDataInfo(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 is set once a timestamp is read or copied in, 0x2 for the payload.
     * Accessors for absent fields still return the initFields defaults.
     */
    int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    long timestamp_;
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    PageList payload_;
    /**
     * Both caches start at -1, meaning not yet computed; isInitialized stores 1 and
     * getSerializedSize stores the byte count.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; buildPartial assigns the field values and
     * bitField0_ after this returns.
     */
    ApplicationDiagnosticDataInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block, which then runs initFields; the flag argument is ignored.
     */
    private ApplicationDiagnosticDataInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until 0 (end of input) or until parseUnknownField reports an end-group tag. A tag
     * is the field number shifted left three bits plus the wire type, so 16 is field 2 as a varint
     * and 26 is field 3 length-delimited.
     */
    private ApplicationDiagnosticDataInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits0 = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 16:
                        bitField0_ |= 0x1;
                        timestamp_ = input.readInt64();
                        break;
                    // A second payload occurrence is merged over the one already read rather than
                    // replacing it: the earlier value becomes the base, and the newly read message
                    // is merged into a copy of it.
                    case 26: {
                        PageList existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = payload_;
                        }
                        payload_ = input.readMessage(PageList.PARSER, extensionRegistry);
                        if (existing != null) {
                            payload_ = PageList.newBuilder(existing).mergeFrom(payload_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Any other tag is kept in unknownFields so writeTo re-emits it, including a
                    // timestamp or payload sent with another wire type.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, so the builder's stream mergeFrom
            // can still merge what was read before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so callers see one exception type that also carries
            // the unfinished message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so an unfinished message handed out with an
            // exception already has its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static ApplicationDiagnosticDataInfo getDefaultInstance() {
        return defaultInstance;
    }

    public ApplicationDiagnosticDataInfo getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(ApplicationDiagnosticDataInfo.class, ApplicationDiagnosticDataInfoBuilder.class);
    }

    public Parser<ApplicationDiagnosticDataInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Separates an explicit 0 from absence, since getTimestamp returns 0 in both cases.
     */
    public boolean hasTimestamp() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public boolean hasPayload() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public PageList getPayload() {
        return payload_;
    }

    public ItemListOrBuilder getPayloadOrBuilder() {
        return (ItemListOrBuilder) (Object) payload_;
    }

    private void initFields() {
        timestamp_ = 0L;
        payload_ = PageList.getDefaultInstance();
    }

    /**
     * No field is required, so the result is true every time; the memo only saves the repeat
     * check.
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
     * getSerializedSize runs first so the size memo is filled before any bytes are written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(2, timestamp_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(3, payload_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: timestamp 5 alone costs 1 tag byte plus 1 varint byte, 2 in total; timestamp -1
     * costs 1 + 10 = 11, because a negative int64 always encodes as ten varint bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(2, timestamp_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(3, payload_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands Java serialization to GeneratedMessage's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * parseDelimitedFrom first reads a varint length prefix, and returns null when the stream is
     * already at its end.
     */
    public static ApplicationDiagnosticDataInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApplicationDiagnosticDataInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApplicationDiagnosticDataInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApplicationDiagnosticDataInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApplicationDiagnosticDataInfo parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ApplicationDiagnosticDataInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ApplicationDiagnosticDataInfo parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ApplicationDiagnosticDataInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ApplicationDiagnosticDataInfo parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ApplicationDiagnosticDataInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ApplicationDiagnosticDataInfoBuilder newBuilder() {
        return ApplicationDiagnosticDataInfoBuilder.create();
    }

    public ApplicationDiagnosticDataInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype by merging it into an empty builder; merging the default instance
     * changes nothing.
     */
    public static ApplicationDiagnosticDataInfoBuilder newBuilder(ApplicationDiagnosticDataInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ApplicationDiagnosticDataInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Gives a builder that has a parent, through the builder's (Object parent) constructor.
     */
    protected ApplicationDiagnosticDataInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ApplicationDiagnosticDataInfoBuilder(parent);
    }

    static {
        // Built without reading input and then given defaults; it is the shared empty value for
        // getDefaultInstance, and the builder's mergeFrom skips it by identity.
        defaultInstance = new ApplicationDiagnosticDataInfo(true);
        defaultInstance.initFields();
    }
}
