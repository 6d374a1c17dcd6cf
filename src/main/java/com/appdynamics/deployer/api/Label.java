/*
 * Holds one optional string field, value, as an immutable protobuf message that reads and writes
 * the standard wire format. Parsing runs through the stream constructor, which PARSER and every
 * static parseFrom helper reach; LabelBuilder reaches the builder constructor and the
 * package-level setters. The field is stored as either a String or a ByteString and converted on
 * demand, with the last conversion kept, while presence lives in bitField0_ and the wire size is
 * memoized after its first computation.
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
 * Protobuf message with one optional string, value.
 * Field numbers follow the field order of LabelBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class Label extends GeneratedMessage implements LabelOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters; the static block builds it
     * once, with value set to the empty string and no presence bit.
     */
    private static final Label defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Every static parse helper below goes through this parser, which calls parsePartialFrom and
     * then applies the base parser's own checks.
     */
    public static Parser<Label> PARSER = new LabelParser();
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits; this class reads and writes only 0x1, for value.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; getValue and getValueBytes swap one form for the
     * other.
     */
    private Object value_;
    /**
     * -1 means not computed yet; this class only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the stored total is returned as is.
     */
    private int memoizedSerializedSize = -1;

    private Label(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds only the default instance: nothing is parsed, no builder is involved, and the
     * unknown-field set is empty.
     */
    private Label(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the end of input or an end-group tag, keeping field 1 and collecting every
     * other field as unknown, so that it is written back unchanged.
     */
    private Label(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        // parseUnknownField returns false for an end-group tag, which also ends
                        // this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    // The raw bytes are kept and decoded only when getValue asks for them.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        value_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so a caller can still merge what
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message attached to the exception still holds
            // the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The marker argument is unused; it only lets LabelParser reach the private parse constructor.
     */
    Label(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    Label(GeneratedMessage.Builder<?> builder, ConstructorMarker marker) {
        this(builder);
    }

    public static Label getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Label getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.labelDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.labelFieldAccessorTable().ensureFieldAccessorsInitialized(Label.class, LabelBuilder.class);
    }

    @Override
    public Parser<Label> getParserForType() {
        return PARSER;
    }

    /**
     * A parsed field 1 sets the bit even when its bytes are empty, so hasValue can be true while
     * getValue returns "".
     */
    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes lazily; the decoded String is cached only when the bytes are valid UTF-8.
     */
    public String getValue() {
        // Bytes that are not valid UTF-8 stay stored as bytes, so a later write sends the original
        // bytes rather than the replacement characters of the decoded String.
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            value_ = s;
        }
        return s;
    }

    /**
     * A String is encoded once and the bytes are kept, so getSerializedSize and writeTo, which
     * both call this, reuse the same encoding.
     */
    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Gives value_ its empty-string default before parsing; the presence bit stays clear.
     */
    private void initFields() {
        value_ = "";
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned number itself is not used here.
        getSerializedSize();
        // Only a set field is written, so an unset value produces no bytes for field 1.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getValueBytes());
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
            // Example: for value "ab" this adds 1 tag byte + 1 length byte + 2 data bytes = 4.
            size += CodedOutputStream.computeBytesSize(1, getValueBytes());
        }
        // Unknown fields kept from parsing count toward the size, and writeTo writes them after
        // value.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Label parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Label parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Label parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Label parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Label parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Label parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Label parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Label parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Label parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Label parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static LabelBuilder newBuilder() {
        return LabelBuilder.newBuilder();
    }

    public static LabelBuilder newBuilder(Label prototype) {
        return newBuilder().mergeLabel(prototype);
    }

    @Override
    public LabelBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LabelBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LabelBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent is handed to the new builder so that, as a nested builder, it can report its
        // changes upward.
        return new LabelBuilder(parent, (ConstructorMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * setValue and setBitField are package-level writers that bypass the presence logic. setValue
     * replaces the stored String or ByteString, and setBitField replaces the whole presence word,
     * so a caller sets both to keep hasValue and value in step.
     */
    static Object setValue(Label message, Object value) {
        message.value_ = value;
        return value;
    }

    /**
     * Returns value_ without decoding, in whichever form it is stored at the moment.
     */
    static Object getRawValue(Label message) {
        return message.value_;
    }

    static int setBitField(Label message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // The default instance skips the parse constructor, so initFields is called here to give
        // value its empty-string default.
        defaultInstance = new Label(true);
        defaultInstance.initFields();
    }
}
