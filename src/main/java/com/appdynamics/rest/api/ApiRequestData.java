/*
 * Holds an immutable protobuf message with four text fields, a boolean, two unsigned 32-bit counts
 * and a repeated list of TaggedStrings messages, and converts it to and from the protobuf wire
 * format. Parsing goes through PARSER into the private stream constructor, which reads tag by tag,
 * records each scalar's presence in bitField0 and keeps unrecognized fields. Serialization mirrors
 * that: it writes only fields whose presence bit is set, in field-number order, followed by the
 * unknown fields. Text fields hold either a String or a ByteString and switch between the two
 * lazily as callers ask for one form or the other. Package-level static setters and readers let
 * code in the same package fill or read the private fields directly, and the size and
 * initialization checks are cached after their first call.
 */
package com.appdynamics.rest.api;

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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The builder type is ServiceConfigBuilder, as internalGetFieldAccessorTable and the newBuilder
 * methods show.
 */
public final class ApiRequestData extends GeneratedMessage implements ApiRequestDataOrBuilder {

    /**
     * Created in the static block with no presence bits set, so every has method returns false on
     * it and isInitialized returns false.
     */
    private static final ApiRequestData DEFAULT_INSTANCE;
    /**
     * Holds the fields the parser did not recognize, so writeTo and getSerializedSize can carry
     * them through unchanged.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<ApiRequestData> PARSER = new ApiRequestDataParser();

    /**
     * Only the unknown fields are taken from the builder here; every other field keeps its Java
     * default unless it is assigned through the static setters below.
     */
    private ApiRequestData(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * The boolean is ignored and only selects this overload; field defaults come from the
     * initFields call in the static block.
     */
    private ApiRequestData(boolean isDefault) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ApiRequestData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ApiRequestData getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    private ApiRequestData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        boolean unrollLoops = DynamicRulesManager_Factory.breakLoops;
        // Fields missing from the input keep protobuf defaults: empty strings, false, 0 and an
        // empty list.
        initFields();
        // Bit 128 of this local records whether this parse has replaced the shared empty list with
        // its own ArrayList, so the first items entry allocates the list and later entries append
        // to it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            // Reads fields until the end tag (0) or an unparseable unknown field.
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, ORed with the wire type. For
                // example, 10 is 1<<3|2 (length-delimited field 1), 40 is 5<<3|0 (varint field 5)
                // and 66 is 8<<3|2. A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        if (unrollLoops) {
                            break;
                        } else {
                            continue;
                        }
                    }
                    default: {
                        // parseUnknownField stores an unrecognized field in the unknown-field
                        // builder and returns false on an end-group tag, which ends the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        if (!unrollLoops) {
                            continue;
                        }
                    }
                    case 10: {
                        // The presence bit is set before the raw bytes are stored, and the text
                        // stays a ByteString until getFirstText decodes it.
                        bitField0 |= 1;
                        firstText = input.readBytes();
                        if (!unrollLoops) {
                            continue;
                        }
                    }
                    case 18: {
                        bitField0 |= 2;
                        secondText = input.readBytes();
                        if (!unrollLoops) {
                            continue;
                        }
                    }
                    case 26: {
                        bitField0 |= 4;
                        thirdText = input.readBytes();
                        if (!unrollLoops) {
                            continue;
                        }
                    }
                    case 34: {
                        bitField0 |= 8;
                        fourthText = input.readBytes();
                        if (!unrollLoops) {
                            continue;
                        }
                    }
                    case 40: {
                        bitField0 |= 16;
                        flag = input.readBool();
                        if (!unrollLoops) {
                            continue;
                        }
                    }
                    case 48: {
                        bitField0 |= 32;
                        // readUInt32 returns a Java int, so values above Integer.MAX_VALUE come
                        // out negative; for example, 4294967295 reads as -1.
                        primaryCount = input.readUInt32();
                        if (!unrollLoops) {
                            continue;
                        }
                    }
                    case 56: {
                        bitField0 |= 64;
                        secondaryCount = input.readUInt32();
                        if (!unrollLoops) {
                            continue;
                        }
                    }
                    case 66: {
                        if ((mutable_bitField0_ & 128) != 128) {
                            items = new ArrayList<>();
                            mutable_bitField0_ |= 128;
                        }
                        // Each occurrence of field 8 is one complete nested message, so repeated
                        // entries pile up in wire order.
                        items.add(input.readMessage(TaggedStrings.parser,
                                extensionRegistry));
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so a caller can see what was parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so that this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure. The list is wrapped as unmodifiable only when this
            // parse created it, because the default from initFields is already immutable.
            if ((mutable_bitField0_ & 128) == 128) {
                items = Collections.unmodifiableList(items);
            }
            // Built even when parsing fails, so the partial message attached to the exception
            // still carries its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor17();
    }

    /**
     * Binds the descriptor's fields to this class and ServiceConfigBuilder for reflective access;
     * ensureFieldAccessorsInitialized prepares the accessors on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable17().ensureFieldAccessorsInitialized(
                ApiRequestData.class, ServiceConfigBuilder.class);
    }

    public Parser<ApiRequestData> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits 1, 2, 4, 8, 16, 32 and 64 stand for fields 1 to 7 in order. The repeated items
     * field has no bit, so an empty list means it is absent.
     */
    private int bitField0;
    public static final int FIRST_TEXT_FIELD_NUMBER = 1;
    private Object firstText;

    public boolean hasFirstText() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * The field holds either a String or a ByteString. The bytes are decoded as UTF-8, and the
     * String is cached only when they are valid UTF-8, so invalid bytes are decoded again on each
     * call and stay intact for getFirstTextBytes.
     */
    public String getFirstText() {
        Object ref = this.firstText;
        if (ref instanceof String) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.firstText = s;
        }
        return s;
    }

    /**
     * Encodes the String once and caches the ByteString, so writeTo and getSerializedSize reuse
     * the encoding; the field stays in byte form until getFirstText is called again.
     */
    public ByteString getFirstTextBytes() {
        Object ref = this.firstText;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);

            this.firstText = b;
            return b;
        }
        return (ByteString)ref;
    }

    /**
     * Fields 2 to 4 follow the same String/ByteString caching as field 1, using presence bits 2, 4
     * and 8.
     */
    public static final int SECOND_TEXT_FIELD_NUMBER = 2;
    private Object secondText;

    public boolean hasSecondText() {
        return (this.bitField0 & 2) == 2;
    }

    public String getSecondText() {
        Object ref = this.secondText;
        if (ref instanceof String) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.secondText = s;
        }
        return s;
    }

    public ByteString getSecondTextBytes() {
        Object ref = this.secondText;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);

            this.secondText = b;
            return b;
        }
        return (ByteString)ref;
    }

    public static final int THIRD_TEXT_FIELD_NUMBER = 3;
    private Object thirdText;

    public boolean hasThirdText() {
        return (this.bitField0 & 4) == 4;
    }

    public String getThirdText() {
        Object ref = this.thirdText;
        if (ref instanceof String) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.thirdText = s;
        }
        return s;
    }

    public ByteString getThirdTextBytes() {
        Object ref = this.thirdText;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);

            this.thirdText = b;
            return b;
        }
        return (ByteString)ref;
    }

    public static final int FOURTH_TEXT_FIELD_NUMBER = 4;
    private Object fourthText;

    public boolean hasFourthText() {
        return (this.bitField0 & 8) == 8;
    }

    public String getFourthText() {
        Object ref = this.fourthText;
        if (ref instanceof String) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.fourthText = s;
        }
        return s;
    }

    public ByteString getFourthTextBytes() {
        Object ref = this.fourthText;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);

            this.fourthText = b;
            return b;
        }
        return (ByteString)ref;
    }

    /**
     * getFlag returns false both when the flag was sent as false and when it is absent; only
     * hasFlag (bit 16) tells the two apart.
     */
    public static final int FLAG_FIELD_NUMBER = 5;
    private boolean flag;

    public boolean hasFlag() {
        return (this.bitField0 & 16) == 16;
    }

    public boolean getFlag() {
        return this.flag;
    }

    /**
     * Uses presence bit 32; an absent count reads as 0.
     */
    public static final int PRIMARY_COUNT_FIELD_NUMBER = 6;
    private int primaryCount;

    public boolean hasPrimaryCount() {
        return (this.bitField0 & 32) == 32;
    }

    public int getPrimaryCount() {
        return this.primaryCount;
    }

    /**
     * Uses presence bit 64; an absent count reads as 0.
     */
    public static final int SECONDARY_COUNT_FIELD_NUMBER = 7;
    private int secondaryCount;

    public boolean hasSecondaryCount() {
        return (this.bitField0 & 64) == 64;
    }

    public int getSecondaryCount() {
        return this.secondaryCount;
    }

    public static final int ITEMS_FIELD_NUMBER = 8;
    /**
     * After parsing, this is either the shared empty list or an unmodifiable list, and the getters
     * below return it directly without copying.
     */
    private List<TaggedStrings> items;

    public List<TaggedStrings> getItemsList() {
        return this.items;
    }

    /**
     * Returns the same list, typed with EntryOrBuilder as the element type.
     */
    public List<? extends EntryOrBuilder> getItemsOrBuilderList() {
        return this.items;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public TaggedStrings getItems(int index) {
        return this.items.get(index);
    }

    public EntryOrBuilder getItemsOrBuilder(int index) {
        return this.items.get(index);
    }

    /**
     * Leaves bitField0 untouched, so fields reset here still count as absent.
     */
    private void initFields() {
        this.firstText = "";
        this.secondText = "";
        this.thirdText = "";
        this.fourthText = "";
        this.flag = false;
        this.primaryCount = 0;
        this.secondaryCount = 0;
        this.items = Collections.emptyList();
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Requires all seven scalar fields to be present and every items entry to be initialized
     * itself; an empty items list passes. For example, a message missing only the flag returns
     * false and caches 0.
     */
    public final boolean isInitialized() {
        boolean unrollLoops = DynamicRulesManager_Factory.breakLoops;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasFirstText()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSecondText()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasThirdText()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFourthText()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFlag()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPrimaryCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSecondaryCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItems(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (unrollLoops) {
                break;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * getSerializedSize is called first so the total size and each nested message's size are
     * cached before writeMessage prefixes every entry with its length. Each items entry is written
     * as its own field-8 record, and unknown fields come last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        boolean unrollLoops = DynamicRulesManager_Factory.breakLoops;
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, getFirstTextBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getSecondTextBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, getThirdTextBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, getFourthTextBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeBool(5, this.flag);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeUInt32(6, this.primaryCount);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeUInt32(7, this.secondaryCount);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(8, this.items.get(i));
            if (unrollLoops) {
                break;
            }
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached because the fields do not change after construction; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Each present field adds its tag, length and payload. For example, firstText "ab" adds 1 tag
     * byte, 1 length byte and 2 data bytes, for 4 in total. A flag adds 2 bytes, and a
     * primaryCount of 300 adds 1 tag byte plus a 2-byte varint, for 3 in total.
     */
    public int getSerializedSize() {
        boolean unrollLoops = DynamicRulesManager_Factory.breakLoops;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getFirstTextBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getSecondTextBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getThirdTextBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getFourthTextBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(5, this.flag);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeUInt32Size(6, this.primaryCount);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeUInt32Size(7, this.secondaryCount);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(8, this.items.get(i));
            if (unrollLoops) {
                break;
            }
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload delegates to PARSER; the registry variants pass the registry
     * through for extension lookup during parsing.
     */
    public static ApiRequestData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ApiRequestData)PARSER.parseFrom(data);
    }

    public static ApiRequestData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ApiRequestData)PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApiRequestData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ApiRequestData)PARSER.parseFrom(data);
    }

    public static ApiRequestData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ApiRequestData)PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApiRequestData parseFrom(InputStream input) throws IOException {
        return (ApiRequestData)PARSER.parseFrom(input);
    }

    public static ApiRequestData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ApiRequestData)PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static ApiRequestData parseDelimitedFrom(InputStream input) throws IOException {
        return (ApiRequestData)PARSER.parseDelimitedFrom(input);
    }

    public static ApiRequestData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ApiRequestData)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ApiRequestData parseFrom(CodedInputStream input) throws IOException {
        return (ApiRequestData)PARSER.parseFrom(input);
    }

    public static ApiRequestData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ApiRequestData)PARSER.parseFrom(input, extensionRegistry);
    }

    public static ServiceConfigBuilder newBuilder() {
        return ServiceConfigBuilder.newInstance();
    }

    public ServiceConfigBuilder newBuilderInstance() {
        return newBuilder();
    }

    /**
     * Merges every field of the prototype into a fresh builder; toBuilderCopy uses this method to
     * copy the current message.
     */
    public static ServiceConfigBuilder newBuilderFrom(ApiRequestData prototype) {
        return newBuilder().mergeFromConfig(prototype);
    }

    public ServiceConfigBuilder toBuilderCopy() {
        return newBuilderFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, so changes to it can be reported up to the
     * enclosing message's builder.
     */
    protected ServiceConfigBuilder newBuilder(GeneratedMessage.BuilderParent parent) {
        return new ServiceConfigBuilder(parent, null);
    }

    /**
     * This override and the three after it adapt the Message interface methods by delegating to
     * the typed methods above.
     */
    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        return toBuilderCopy();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceRef();
    }

    /**
     * The BuilderHelper argument only selects this overload; parsing is done by the private
     * constructor.
     */
    ApiRequestData(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper helper)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Returns the inherited alwaysUseFieldBuilders flag, the same value isFieldBuilderAlwaysUsed
     * returns.
     */
    static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The BuilderHelper argument only selects this overload, which delegates to the builder
     * constructor.
     */
    ApiRequestData(GeneratedMessage.Builder builder, BuilderHelper helper) {
        this(builder);
    }

    /**
     * These setters write a field without touching bitField0, so the has methods reflect only what
     * setBitField0 stores. A caller has to set both the field and the matching bit.
     */
    static Object setFirstText(ApiRequestData message, Object value) {
        message.firstText = value;
        return value;
    }

    static Object setSecondText(ApiRequestData message, Object value) {
        message.secondText = value;
        return value;
    }

    static Object setThirdText(ApiRequestData message, Object value) {
        message.thirdText = value;
        return value;
    }

    static Object setFourthText(ApiRequestData message, Object value) {
        message.fourthText = value;
        return value;
    }

    static boolean setFlag(ApiRequestData message, boolean value) {
        message.flag = value;
        return value;
    }

    static int setPrimaryCount(ApiRequestData message, int value) {
        message.primaryCount = value;
        return value;
    }

    static int setSecondaryCount(ApiRequestData message, int value) {
        message.secondaryCount = value;
        return value;
    }

    /**
     * Whatever list is passed in is stored as is, and the item getters return it directly.
     */
    static List setItems(ApiRequestData message, List value) {
        message.items = value;
        return value;
    }

    static int setBitField0(ApiRequestData message, int value) {
        message.bitField0 = value;
        return value;
    }

    /**
     * These readers return the stored String or ByteString form without converting it.
     */
    static Object readFirstText(ApiRequestData message) {
        return message.firstText;
    }

    static Object readSecondText(ApiRequestData message) {
        return message.secondText;
    }

    static Object readThirdText(ApiRequestData message) {
        return message.thirdText;
    }

    static Object readFourthText(ApiRequestData message) {
        return message.fourthText;
    }

    static List readItems(ApiRequestData message) {
        return message.items;
    }

    static boolean isFieldBuilderAlwaysUsed() {
        return alwaysUseFieldBuilders;
    }

    static {
        // The boolean constructor skips initFields, so it is called next to give the default
        // instance empty strings, zeros and an empty list before getDefaultInstance hands it out.
        DEFAULT_INSTANCE = new ApiRequestData(true);
        ApiRequestData.DEFAULT_INSTANCE.initFields();
    }
}
