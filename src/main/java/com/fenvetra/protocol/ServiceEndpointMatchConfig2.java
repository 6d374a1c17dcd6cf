/*
 * Immutable message holding a nested ControlSettings, a boolean, a nested NameValueList and a
 * string, read from protobuf wire format by a private constructor and written back by writeTo.
 * Each field has a presence bit in bitField0_ (0x1, 0x2, 0x4, 0x8 in field-number order), and only
 * fields whose bit is set are written or counted in the size. Instances come from PARSER, from
 * ServiceEndpointMatchConfigBuilder.buildPartial, which assigns the package-private fields
 * directly, or from the static default instance. The string field keeps a String or ByteString and
 * converts lazily; the serialized size and initialization result are memoized, which holds because
 * field contents do not change after construction.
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
 * Message built by ServiceEndpointMatchConfigBuilder; fields (tag): field1 1, field3 2, field5 3, field7 4.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ServiceEndpointMatchConfig2 extends GeneratedMessage implements ServiceEndpointMatchConfigOrBuilder {
    /**
     * Shared instance with every field unset; builders compare against it by identity to skip
     * merging it.
     */
    private static final ServiceEndpointMatchConfig2 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    /**
     * Fields that were read but matched no known tag; writeTo emits them after the known fields so
     * they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse runs the stream constructor on a fresh instance; every static parseFrom and
     * parseDelimitedFrom ends here.
     */
    public static Parser<ServiceEndpointMatchConfig2> PARSER = new AbstractParser<ServiceEndpointMatchConfig2>() {
        public ServiceEndpointMatchConfig2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ServiceEndpointMatchConfig2(input, extensionRegistry);
        }
    };
    int bitField0_;
    public static final int FIELD1_FIELD_NUMBER = 1;
    ControlSettings field1_;
    public static final int FIELD3_FIELD_NUMBER = 2;
    boolean field3_;
    public static final int FIELD5_FIELD_NUMBER = 3;
    NameValueList field5_;
    public static final int FIELD7_FIELD_NUMBER = 4;
    /**
     * String or ByteString; starts as "" and holds raw bytes after parsing until getField7 decodes
     * them.
     */
    Object field7_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize caches the byte count here.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the builder's unknown fields; buildPartial assigns the other fields and bitField0_
     * afterwards.
     */
    ServiceEndpointMatchConfig2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for the default instance; the flag is not read, and the static block calls initFields
     * afterwards.
     */
    private ServiceEndpointMatchConfig2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private ServiceEndpointMatchConfig2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Gives every field its default first, so tags absent from the input read back as defaults
        // rather than null.
        initFields();
        int mutableBits0 = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as number << 3 | type, e.g. field 1
                // length-delimited is 1 << 3 | 2 = 10, field 2 varint is 16, field 3 is 26 and
                // field 4 is 34; tag 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ControlSettings existing = null;
                        // A repeated occurrence of field 1 is merged into the earlier value rather
                        // than overwriting it, so two ControlSettings chunks combine their fields.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = field1_;
                        }
                        field1_ = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            field1_ = ControlSettings.newBuilder(existing).mergeFrom(field1_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16:
                        // For the boolean the last occurrence in the input wins.
                        bitField0_ |= 0x2;
                        field3_ = input.readBool();
                        break;
                    case 26: {
                        NameValueList existing = null;
                        // Same merge rule as field 1, applied to the NameValueList.
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = field5_;
                        }
                        field5_ = input.readMessage(NameValueList.PARSER, extensionRegistry);
                        if (existing != null) {
                            field5_ = NameValueList.newBuilder(existing).mergeFrom(field5_).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    case 34:
                        bitField0_ |= 0x8;
                        // Kept as raw bytes without UTF-8 validation; getField7 decodes them on
                        // first read.
                        field7_ = input.readBytes();
                        break;
                    default:
                        // Unrecognized tags are stored in unknownFields; a false return stops the
                        // loop, as for an end-group tag.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as the builder's stream
            // mergeFrom can keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors become an InvalidProtocolBufferException with the same message and
            // the partial result attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the final field unknownFields is assigned in
            // every path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static ServiceEndpointMatchConfig2 getDefaultInstance() {
        return defaultInstance;
    }

    public ServiceEndpointMatchConfig2 getDefaultInstanceForType() {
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
        return fieldAccessorTable.ensureFieldAccessorsInitialized(ServiceEndpointMatchConfig2.class, ServiceEndpointMatchConfigBuilder.class);
    }

    public Parser<ServiceEndpointMatchConfig2> getParserForType() {
        return PARSER;
    }

    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getField1() {
        return field1_;
    }

    public ControlSettingsOrBuilder getField1OrBuilder() {
        return field1_;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getField3() {
        return field3_;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public NameValueList getField5() {
        return field5_;
    }

    public NameValueListOrBuilder getField5OrBuilder() {
        return field5_;
    }

    public boolean hasField7() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes stay as they
     * are and are written back unchanged.
     */
    public String getField7() {
        Object ref = field7_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field7_ = s;
        }
        return s;
    }

    public ByteString getField7Bytes() {
        Object ref = field7_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field7_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        field1_ = ControlSettings.getDefaultInstance();
        field3_ = false;
        field5_ = NameValueList.getDefaultInstance();
        field7_ = "";
    }

    /**
     * No field is required, so the answer is always true; the memo only skips the assignment on
     * later calls.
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
        // The result is discarded; the call computes and caches sizes before any bytes are
        // written.
        getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set, so an
        // unset field costs no bytes even though it holds a default value.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, field1_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, field3_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, field5_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            // Goes through getField7Bytes so a String value is encoded once and cached as bytes.
            output.writeBytes(4, getField7Bytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only field3 set the size is computeBoolSize(2, value) = 1 tag byte + 1 value
     * byte = 2, plus any unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, field1_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, field3_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, field5_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getField7Bytes());
        }
        // Unknown fields are counted too, so the size matches exactly what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ServiceEndpointMatchConfig2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServiceEndpointMatchConfig2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceEndpointMatchConfig2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServiceEndpointMatchConfig2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceEndpointMatchConfig2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ServiceEndpointMatchConfig2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ServiceEndpointMatchConfig2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ServiceEndpointMatchConfig2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message.
     */
    public static ServiceEndpointMatchConfig2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ServiceEndpointMatchConfig2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ServiceEndpointMatchConfigBuilder newBuilder() {
        return ServiceEndpointMatchConfigBuilder.create();
    }

    public ServiceEndpointMatchConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a builder holding the prototype's set fields; merging the default instance leaves it
     * empty.
     */
    public static ServiceEndpointMatchConfigBuilder newBuilder(ServiceEndpointMatchConfig2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ServiceEndpointMatchConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ServiceEndpointMatchConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ServiceEndpointMatchConfigBuilder(parent);
    }

    static {
        // Built without parsing; initFields gives it the same defaults a parse of empty input
        // would.
        defaultInstance = new ServiceEndpointMatchConfig2(true);
        defaultInstance.initFields();
    }

    // ServiceEndpointMatchConfigOrBuilder gives the nested views and the flag's value numbers of their own
    public ControlSettingsOrBuilder getField2() {
        return getField1OrBuilder();
    }

    public boolean hasField4() {
        return getField3();
    }

    public NameValueListOrBuilder getField6() {
        return getField5OrBuilder();
    }
}
