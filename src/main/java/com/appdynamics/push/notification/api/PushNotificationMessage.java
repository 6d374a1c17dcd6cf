/*
 * Implements a protobuf message with two int64 fields, numbered 1 and 2, on top of
 * GeneratedMessage. Data comes in through the static parseFrom methods, which go through PARSER,
 * or through builders from newBuilder, and goes out through writeTo. A presenceBits mask records
 * which fields are set, and writeTo, getSerializedSize and isInitialized all read it. The size and
 * the initialized check are each cached on first use, so the fields must not change afterwards.
 */
package com.appdynamics.push.notification.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PushNotificationMessage extends GeneratedMessage implements TargetOrBuilder {

    /**
     * Starts from zeroed fields and fills them from the stream. Anything read before a failure
     * stays on the partly built message that the thrown exception carries.
     */
    private PushNotificationMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        super();
        initFields();

        int mutableBitField0 = 0;
        boolean done = false;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
            // Reads tagged fields until end of input; unrecognised tags are kept as unknown fields
            while (!done) {
                int tag = input.readTag();

                // Each tag is the field number shifted left three bits, ORed with the wire type.
                // For varint fields, field 1 gives 1<<3|0 = 8 and field 2 gives 16. readTag
                // returns 0 at the end of input.
                switch (tag) {
                case 0:
                    done = true;
                    break;
                // parseUnknownField returns false on an end-group tag, which also ends the loop.
                default:
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                case 8:
                    // Setting bit 1 lets hasValueOne report the field as present even when its
                    // value is 0.
                    presenceBits |= 1;
                    valueOne = input.readInt64();
                    break;
                case 16:
                    presenceBits |= 2;
                    valueTwo = input.readInt64();
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so every failure surfaces as
            // InvalidProtocolBufferException with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the unfinished message attached to the exception
            // still has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor getDescriptor() {
        return PushNotificationAPIProto.getAppAgentIdentityDescriptor();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PushNotificationAPIProto.getAppAgentIdentityAccessorTable()
                .ensureFieldAccessorsInitialized(
                        PushNotificationMessage.class, PushNotificationMessageBuilder.class);
    }

    public static Parser<PushNotificationMessage> PARSER = new PushNotificationParser();

    @Override
    public Parser<PushNotificationMessage> getParserForType() {
        return PARSER;
    }
    
    /**
     * Bit 1 is set when valueOne was read or set, and bit 2 for valueTwo. The long fields alone
     * cannot tell an explicit 0 from an absent value.
     */
    private int presenceBits;
    public static final int valueOneFieldNumber = 1;
    private long valueOne;
    public static final int valueTwoFieldNumber = 2;
    private long valueTwo;

    public boolean hasValueOne() {
        return ((presenceBits & 1) == 1);
    }

    public long getValueOne() {
        return valueOne;
    }

    public boolean hasValueTwo() {
        return ((presenceBits & 2) == 2);
    }

    public long getValueTwo() {
        return valueTwo;
    }
    
    private void initFields() {
        valueOne = 0L;
        valueTwo = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Caches its answer in memoizedIsInitialized, where -1 means not yet computed, 0 means false
     * and 1 means true. Both fields are required: a message with only valueOne set gives false,
     * and so does the default instance, whose mask is 0.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasValueOne()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasValueTwo()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Called only for its side effect of computing and caching the size; the returned value is
        // ignored.
        getSerializedSize();
        // Each field is written only when its presence bit is set, in field-number order, followed
        // by any unknown fields kept from parsing.
        if (((presenceBits & 1) == 1)) {
            output.writeInt64(1, valueOne);
        }
        if (((presenceBits & 2) == 2)) {
            output.writeInt64(2, valueTwo);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Adds up the encoded size of each present field plus the unknown fields, then caches the
     * total. Example: valueOne = 300 alone takes one tag byte and two varint bytes, giving 3. A
     * negative int64 takes ten varint bytes plus the tag, giving 11.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 1) == 1)) {
            size += CodedOutputStream.computeInt64Size(1, valueOne);
        }
        if (((presenceBits & 2) == 2)) {
            size += CodedOutputStream.computeInt64Size(2, valueTwo);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes its arguments on to PARSER. The
     * delimited forms expect a varint length prefix before the message bytes.
     */
    public static PushNotificationMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PushNotificationMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushNotificationMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PushNotificationMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushNotificationMessage parseFrom(InputStream input)
        throws IOException {
        return PARSER.parseFrom(input);
    }
    public static PushNotificationMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushNotificationMessage parseDelimitedFrom(InputStream input)
        throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static PushNotificationMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PushNotificationMessage parseFrom(CodedInputStream input)
        throws IOException {
        return PARSER.parseFrom(input);
    }
    public static PushNotificationMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushNotificationMessageBuilder newBuilder() { 
        return PushNotificationMessageBuilder.create();
    }
    public PushNotificationMessageBuilder createBuilder() {
        return newBuilder();
    }
    /**
     * Starts a fresh builder and merges the prototype's fields into it.
     */
    public static PushNotificationMessageBuilder newBuilderFrom(PushNotificationMessage prototypevalue ) { 
        return newBuilder().mergeFrom(prototypevalue);
    }
    public PushNotificationMessageBuilder toBuilderCopy() {
        return newBuilderFrom(this);
    }
    protected PushNotificationMessageBuilder newBuilderWithParent(
        BuilderParent parent) {
        PushNotificationMessageBuilder builder = new PushNotificationMessageBuilder(parent, null);
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return newBuilderWithParent(parent);
      }
    @Override
    public Message.Builder toBuilder() {
        return toBuilderCopy();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceValue();
    }

    private static final PushNotificationMessage defaultInstance;

    static {
        // Built with the constructor that skips parsing, then zeroed. Its presence mask stays 0,
        // so both has methods and isInitialized return false.
        defaultInstance = new PushNotificationMessage(true);

        defaultInstance.initFields();
    }
    
    public static PushNotificationMessage getDefaultInstance() {
        return defaultInstance;
    }
    
    public PushNotificationMessage getDefaultInstanceValue() {
        return defaultInstance;
    }


    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    private PushNotificationMessage(
        GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It sets an empty unknown-field set and leaves the value
     * fields to initFields.
     */
    private PushNotificationMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }
    /**
     * These package-level static setters write straight into a message's fields and return the
     * value passed in. They do not touch presenceBits, so setPresenceBits must also be called for
     * a value to count as present or be written.
     */
    static long setValueOne(PushNotificationMessage input, long value){
        input.valueOne = value;
        return value;
    }
    static long setValueTwo(PushNotificationMessage input, long value){
        input.valueTwo = value;
        return value;
    }
    static int setPresenceBits(PushNotificationMessage input, int value){
        input.presenceBits = value;
        return value;
    }
    
    /**
     * Both package-level constructors ignore the BuilderSupport argument and delegate to the
     * private constructors above.
     */
    PushNotificationMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderSupport support) throws InvalidProtocolBufferException { this(input, extensionRegistry); }
    PushNotificationMessage(GeneratedMessage.Builder<?> builder, BuilderSupport support) { this(builder); }
}
