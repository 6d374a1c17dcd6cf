/*
 * Holds a protobuf message of three optional string fields, numbered 1 to 3. The private stream
 * constructor decodes the wire format, and TripleRecordParser reaches it through the marker
 * overload. TripleStringBuilder fills a message through the static field setters near the end.
 * Each string field holds either a String or a ByteString, is converted lazily, and the converted
 * form is cached in the field. bitField0_ records which fields were set, and size and
 * initialization results are memoized after their first call.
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
 * Protobuf message with three optional strings, firstText, secondText and thirdText.
 * Field numbers follow the field order of TripleStringBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class TripleRecord extends GeneratedMessage implements TripleRecordOrBuilder {
    /**
     * Shared empty message, built in the static block at the end: all three fields are "" and no
     * presence bits are set.
     */
    private static final TripleRecord defaultInstance;
    private static final long serialVersionUID = 0L;
    public static Parser<TripleRecord> PARSER = new TripleRecordParser();
    /**
     * Fields read from the wire that matched none of the known tags; writeTo writes them back
     * after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits are 0x1 for firstText, 0x2 for secondText and 0x4 for thirdText; the has
     * methods, writeTo and getSerializedSize test these bits, not the field values.
     */
    private int bitField0_;
    public static final int FIRSTTEXT_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; the getters below swap one form for the other.
     */
    private Object firstText_;
    public static final int SECONDTEXT_FIELD_NUMBER = 2;
    private Object secondText_;
    private Object thirdText_;
    /**
     * -1 until isInitialized runs, then 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize computes and stores the size.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Takes the field values from the builder and its unknown fields as well.
     */
    private TripleRecord(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for the default instance; the fields stay null until initFields runs.
     */
    private TripleRecord(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false, which it
     * does on an end-group tag.
     */
    private TripleRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        // Tags not matched below are kept in unknownFields, so serializing the
                        // message again keeps them.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2. In the
                    // same way, 18 is field 2 and 26 is field 3. The raw bytes are stored
                    // undecoded until a getter asks for a String.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        firstText_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        secondText_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        thirdText_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message goes with the exception, so a caller can see what was
            // decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-visible entry for TripleRecordParser; the marker is ignored.
     */
    TripleRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Package-visible entry for the builder; the marker is ignored.
     */
    TripleRecord(GeneratedMessage.Builder<?> builder, AccessMarker marker) {
        this(builder);
    }

    public static TripleRecord getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public TripleRecord getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getTripleRecordDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and TripleStringBuilder;
        // ensureFieldAccessorsInitialized sets this up on the first call.
        return ProtoDescriptors.getTripleRecordFieldAccessorTable().ensureFieldAccessorsInitialized(TripleRecord.class, TripleStringBuilder.class);
    }

    @Override
    public Parser<TripleRecord> getParserForType() {
        return PARSER;
    }

    public boolean hasFirstText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes lazily; the decoded String is cached only when the bytes are valid UTF-8.
     */
    public String getFirstText() {
        // Example: after parsing, firstText_ holds a ByteString. The first call decodes it and,
        // when the bytes are valid UTF-8, stores the String for later calls. Invalid bytes are
        // decoded again on each call, and the field keeps its original bytes.
        Object ref = firstText_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            firstText_ = s;
        }
        return s;
    }

    public ByteString getFirstTextBytes() {
        // A String value is encoded once here and the ByteString is cached, which writeTo and
        // getSerializedSize then reuse.
        Object ref = firstText_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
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

    public boolean hasThirdText() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Decodes lazily; the decoded String is cached only when the bytes are valid UTF-8.
     */
    public String getThirdText() {
        Object ref = thirdText_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            thirdText_ = s;
        }
        return s;
    }

    public ByteString getThirdTextBytes() {
        Object ref = thirdText_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            thirdText_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Empty strings rather than null, so a getter on an absent field returns "".
     */
    private void initFields() {
        firstText_ = "";
        secondText_ = "";
        thirdText_ = "";
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the check always succeeds and the memo only records that.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo first; its getXBytes calls also leave each set field in ByteString
        // form for the writes below.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // A field is written only when its presence bit is set, so a field set to "" is
            // written while an absent field is not.
            output.writeBytes(1, getFirstTextBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getSecondTextBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getThirdTextBytes());
        }
        // Unknown fields come last, after the known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Example: firstText "abc" alone gives 1 tag byte, 1 length byte and 3 data bytes, a size
        // of 5.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getFirstTextBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getSecondTextBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getThirdTextBytes());
        }
        size += getUnknownFields().getSerializedSize();
        // Nothing clears this memo, so later calls return this value even if the fields change
        // afterwards.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static TripleRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom form goes through PARSER, which throws InvalidProtocolBufferException on
        // malformed input.
        return PARSER.parseFrom(data);
    }

    public static TripleRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TripleRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TripleRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TripleRecord parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TripleRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TripleRecord parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can follow one another in one
        // stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static TripleRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TripleRecord parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TripleRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TripleStringBuilder newBuilder() {
        return TripleStringBuilder.newInstance();
    }

    public static TripleStringBuilder newBuilder(TripleRecord prototype) {
        // Starts from an empty builder and merges in the prototype's fields.
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public TripleStringBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TripleStringBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected TripleStringBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder tied to a parent builder, for use when this message is nested inside
        // another.
        return new TripleStringBuilder(parent, (AccessMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        // Exposes the protected GeneratedMessage flag to the builder in this package.
        return alwaysUseFieldBuilders;
    }

    static Object setFirstTextField(TripleRecord message, Object value) {
        // Hooks that let TripleStringBuilder copy its values into a new message. The value may be
        // a String or a ByteString, the two forms the getters handle.
        message.firstText_ = value;
        return value;
    }

    static Object getFirstTextField(TripleRecord message) {
        return message.firstText_;
    }
    static Object setSecondTextField(TripleRecord message, Object value) {
        message.secondText_ = value;
        return value;
    }

    static Object getSecondTextField(TripleRecord message) {
        return message.secondText_;
    }
    static Object setThirdTextField(TripleRecord message, Object value) {
        message.thirdText_ = value;
        return value;
    }

    static Object getThirdTextField(TripleRecord message) {
        return message.thirdText_;
    }

    static int setBitField(TripleRecord message, int value) {
        // Replaces all presence bits at once, so the caller passes the full mask, for example 0x5
        // when the first and third texts are set.
        message.bitField0_ = value;
        return value;
    }

    static {
        // Uses the no-init constructor and then initFields, so the default instance has "" values
        // and bitField0_ 0.
        defaultInstance = new TripleRecord(true);
        defaultInstance.initFields();
    }
}
