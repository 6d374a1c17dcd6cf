/*
 * Holds a message with two optional text fields. It reads them from wire tags 10 and 18 and writes
 * them back in that field order. The stream constructor fills the fields and the bitField0_
 * presence bits, and keeps unrecognised tags in unknownFields; every static parseFrom variant
 * delegates to PARSER. Each text field is stored as an Object holding either a String or a
 * ByteString, and the getters swap the stored form on demand. Package-level static setters let the
 * builder fill a new instance, and the serialized size and initialization result are cached after
 * their first computation.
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
 * Protobuf message with two optional strings, firstText and secondText.
 * Field numbers follow the field order of PairStringBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class DeployItem extends GeneratedMessage implements DeployItemOrBuilder {
    /**
     * Shared empty instance built once in the static block with no presence bits set, so both
     * has-methods return false and both getters return "".
     */
    private static final DeployItem defaultInstance;
    private static final long serialVersionUID = 0L;
    public static Parser<DeployItem> PARSER = new DeployItemParser();
    /**
     * Fields the parser did not recognise; writeTo appends them after the known fields so they
     * survive a parse and write round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 0x1 for firstText, 0x2 for secondText. Only these bits decide whether writeTo
     * and getSerializedSize emit a field, so a present empty string is still written.
     */
    private int bitField0_;
    public static final int FIRSTTEXT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; read it through the getters, which handle both forms.
     */
    private Object firstText_;
    public static final int SECONDTEXT_FIELD_NUMBER = 2;
    private Object secondText_;
    /**
     * -1 means not computed yet, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize runs; after that the cached value is returned, so fields
     * and presence bits must not change once a size has been computed.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Copies only the unknown fields; the text fields stay null and bitField0_ stays 0 until they
     * are filled through the static setters below.
     */
    private DeployItem(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Skips initFields; the static block calls it for the default instance.
     */
    private DeployItem(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private DeployItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from empty strings so that fields absent from the input read as "".
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false on
                        // an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The raw bytes are kept and
                    // decoded only on the first getFirstText call. A repeated field 1 overwrites
                    // the earlier value.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        firstText_ = input.readBytes();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
                    case 18: {
                        bitField0_ |= 0x00000002;
                        secondText_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can inspect what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped so callers see one exception type, which still
            // carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the partial message attached above also has its
            // unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level entry used by the parser; the marker argument is ignored.
     */
    DeployItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    DeployItem(GeneratedMessage.Builder<?> builder, AccessMarker marker) {
        this(builder);
    }

    public static DeployItem getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public DeployItem getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getDeployItemDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and PairStringBuilder;
        // ensureFieldAccessorsInitialized performs that setup on first use.
        return ProtoDescriptors.getDeployItemFieldAccessorTable().ensureFieldAccessorsInitialized(DeployItem.class, PairStringBuilder.class);
    }

    @Override
    public Parser<DeployItem> getParserForType() {
        return PARSER;
    }

    public boolean hasFirstText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes lazily; the decoded String is cached only when the bytes are valid UTF-8.
     */
    public String getFirstText() {
        Object ref = firstText_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // toStringUtf8 replaces malformed sequences, so caching that String would lose the
        // original bytes. Keeping the ByteString lets getFirstTextBytes and writeTo return the
        // input unchanged.
        if (bs.isValidUtf8()) {
            firstText_ = s;
        }
        return s;
    }

    public ByteString getFirstTextBytes() {
        Object ref = firstText_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            // Replaces the cached String with its encoded bytes, so a later getFirstText call
            // decodes again; both getters flip the stored form.
            firstText_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSecondText() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes lazily; the decoded String is cached only when the bytes are valid UTF-8.
     */
    public String getSecondText() {
        Object ref = secondText_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            secondText_ = s;
        }
        return s;
    }

    public ByteString getSecondTextBytes() {
        Object ref = secondText_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            secondText_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Empty strings are the defaults; presence is tracked separately in bitField0_.
     */
    private void initFields() {
        firstText_ = "";
        secondText_ = "";
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // There are no required fields, so the result is always true; the byte is cached anyway.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getFirstTextBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getSecondTextBytes());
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
            // computeBytesSize counts the tag, the length prefix and the data: "abc" gives 1 + 1 +
            // 3 = 5 bytes.
            size += CodedOutputStream.computeBytesSize(1, getFirstTextBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getSecondTextBytes());
        }
        // Unknown fields are counted as well, since writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object instead of these
        // fields.
        return super.writeReplace();
    }

    public static DeployItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeployItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeployItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeployItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeployItem parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static DeployItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DeployItem parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static DeployItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static DeployItem parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static DeployItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PairStringBuilder newBuilder() {
        return PairStringBuilder.newInstance();
    }

    public static PairStringBuilder newBuilder(DeployItem prototype) {
        // Starts from an empty builder and merges the prototype's fields into it.
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public PairStringBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PairStringBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PairStringBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to a parent builder, as used when this message is edited as a
        // nested field.
        return new PairStringBuilder(parent, (AccessMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        // Exposes the inherited GeneratedMessage flag to package code such as the builder.
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the raw field without touching bitField0_. Presence is set separately through
     * setBitField, and both must happen before the size or init result is cached.
     */
    static Object setFirstTextField(DeployItem message, Object value) {
        message.firstText_ = value;
        return value;
    }

    static Object getFirstTextField(DeployItem message) {
        return message.firstText_;
    }
    static Object setSecondTextField(DeployItem message, Object value) {
        message.secondText_ = value;
        return value;
    }

    static Object getSecondTextField(DeployItem message) {
        return message.secondText_;
    }

    /**
     * Replaces all presence bits at once; for example, 0x3 marks both fields as present.
     */
    static int setBitField(DeployItem message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // The noInit constructor leaves the fields null, so initFields must follow to give them ""
        // defaults.
        defaultInstance = new DeployItem(true);
        defaultInstance.initFields();
    }
}
