/*
 * Holds one protobuf message of eight optional fields (id, account id, name, description, key,
 * expiry date, expire flag and a RestAPI$ApiKey$State value) and converts it to and from the wire
 * format. The stream constructor reads tagged fields into private fields and marks each one it
 * reads as a bit in bitField. Package code reaches that constructor through the AccessMarker
 * overload. writeTo and getSerializedSize test those same bits to decide what to emit. String
 * fields hold either a String or a ByteString and switch form lazily when accessed. Static package
 * setters and readers let builder code fill and inspect instances, and the cached size is never
 * cleared, so those setters must run before the message is first sized.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Presence is tracked per field in bitField: bit 0x1 marks field number 1 and each later field
 * doubles the bit, up to 0x80 for field 8.
 */
public final class Item extends GeneratedMessage implements ItemOrBuilder2 {

    /**
     * Only the unknown fields are taken from the builder here, and initFields is not called, so
     * the string fields stay null and the rest stay zero or false until the static setters below
     * fill them.
     */
    private Item(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only by the static block; the flag is ignored, and initFields is left for the block
     * to call once the object exists.
     */
    private Item(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Item defaultInstance;

    static {
        // Static initializers run in textual order, so this runs before PARSER is assigned. The
        // default instance's bitField is 0, so every has method returns false and every getter
        // returns an initFields default.
        defaultInstance = new Item(true);
        defaultInstance.initFields();
    }

    public static Item getDefaultInstance() {
        return defaultInstance;
    }

    public Item getDefaultInstanceSelf() {
        return defaultInstance;
    }

    /**
     * Holds fields whose tag matches no case in the parser, plus field-8 numbers
     * RestAPI$ApiKey$State does not know; they are written back after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends or an end-group tag appears. Each tag is the field number
     * shifted left three bits, with the wire type in the low bits, so 10 is field 1 as
     * length-delimited bytes and 16 is field 2 as a varint. A field that repeats keeps its last
     * value, because each case overwrites.
     */
    private Item(CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first so any field absent from the input reads as an empty string, 0,
        // false or enabled.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which case 0 takes as the end.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Taken only when no case matches, whatever its position in the switch;
                    // parseUnknownField stores the field in unknownFields and returns false on an
                    // end-group tag, which ends the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = 1 << 3 | 2: the raw bytes are kept undecoded until getId is first
                    // called.
                    case 10: {
                        bitField |= 0x00000001;
                        id = input.readBytes();
                        break;
                    }
                    // 16 = 2 << 3 | 0; readInt64 accepts negative values, which take ten bytes on
                    // the wire.
                    case 16: {
                        bitField |= 0x00000002;
                        accountId_ = input.readInt64();
                        break;
                    }
                    // 26 = 3 << 3 | 2, and fields 4 and 5 below (34, 42) follow the same raw-bytes
                    // pattern as field 1.
                    case 26: {
                        bitField |= 0x00000004;
                        name = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField |= 0x00000008;
                        description = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField |= 0x00000010;
                        key = input.readBytes();
                        break;
                    }
                    // 48 and 56 are fields 6 and 7 as varints, the second read as a bool.
                    case 48: {
                        bitField |= 0x00000020;
                        expiryDate_ = input.readInt64();
                        break;
                    }
                    case 56: {
                        bitField |= 0x00000040;
                        canExpire_ = input.readBool();
                        break;
                    }
                    // 64 = 8 << 3 | 0, an enum sent as a varint number.
                    case 64: {
                        int rawValue = input.readEnum();
                        RestAPI$ApiKey$State value = RestAPI$ApiKey$State.valueOf(rawValue);
                        // An unrecognised number is kept in unknownFields under field 8 with bit
                        // 0x80 left clear, so hasState returns false and getState still returns
                        // enabled.
                        if (value == null) {
                            unknownFields.mergeVarintField(8, rawValue);
                        } else {
                            bitField |= 0x00000080;
                            state_ = value;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so every checked failure surfaces as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message attached to an exception
            // still carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor44();
    }

    /**
     * Binds reflective field access to this class and ApiKeyBuilder; the table sets up its
     * accessors on the first call.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable44()
                .ensureFieldAccessorsInitialized(Item.class, ApiKeyBuilder.class);
    }

    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom below, also used by
     * ItemList to read each nested entry.
     */
    public static Parser<Item> PARSER = new ItemParser();

    public Parser<Item> getParserForType() {
        return PARSER;
    }

    /**
     * A getter still returns its default when its bit is clear, so only the has methods tell an
     * unset field from one set to its default.
     */
    private int bitField;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getter pair below converts between the two and
     * caches the result in this field.
     */
    private Object id;

    public boolean hasId() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    /**
     * A ByteString is decoded on every call until it proves valid UTF-8; only then is the String
     * cached, so invalid bytes stay intact for getIdBytes and for writing.
     */
    public String getId() {
        Object ref = id;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String as UTF-8 and caches the bytes in place of it; getSerializedSize and writeTo
     * both call this, so sizing or writing leaves field 1 in byte form.
     */
    public ByteString getIdBytes() {
        Object ref = id;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            id = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ACCOUNTID_FIELD_NUMBER = 2;
    private long accountId_;

    public boolean hasAccountId() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getAccountId() {
        return accountId_;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private Object name;

    public boolean hasName() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * Same lazy decode-and-cache rule as getId, applied to field 3.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    private Object description;

    public boolean hasDescription() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description = s;
            }
            return s;
        }
    }

    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int KEY_FIELD_NUMBER = 5;
    private Object key;

    public boolean hasKey() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    public String getKey() {
        Object ref = key;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key = s;
            }
            return s;
        }
    }

    public ByteString getKeyBytes() {
        Object ref = key;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            key = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EXPIRYDATE_FIELD_NUMBER = 6;
    private long expiryDate_;

    public boolean hasExpiryDate() {
        return ((bitField & 0x00000020) == 0x00000020);
    }

    /**
     * Returns the int64 exactly as read or set; no unit or range check is applied.
     */
    public long getExpiryDate() {
        return expiryDate_;
    }

    public static final int CANEXPIRE_FIELD_NUMBER = 7;
    private boolean canExpire_;

    public boolean hasCanExpire() {
        return ((bitField & 0x00000040) == 0x00000040);
    }

    public boolean getCanExpire() {
        return canExpire_;
    }

    public static final int STATE_FIELD_NUMBER = 8;
    private RestAPI$ApiKey$State state_;

    public boolean hasState() {
        return ((bitField & 0x00000080) == 0x00000080);
    }

    public RestAPI$ApiKey$State getState() {
        return state_;
    }

    /**
     * Called before stream parsing and for the default instance, but not by the builder
     * constructor; these are the values getters return for unset fields.
     */
    private void initFields() {
        id = "";
        accountId_ = 0L;
        name = "";
        description = "";
        key = "";
        expiryDate_ = 0L;
        canExpire_ = false;
        state_ = RestAPI$ApiKey$State.enabled;
    }

    /**
     * -1 means not yet checked, 1 true and 0 false; only 1 is ever stored here.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field is checked, so the first call stores 1 and every call returns true.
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
     * Emits set fields in ascending field number, then the unknown fields, so an unrecognised
     * field-8 number is written after the known fields.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the total first; the result is not used here but fills
        // memoizedSerializedSize for later calls.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getIdBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, accountId_);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getNameBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getDescriptionBytes());
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getKeyBytes());
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, expiryDate_);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            output.writeBool(7, canExpire_);
        }
        if (((bitField & 0x00000080) == 0x00000080)) {
            output.writeEnum(8, state_.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Never reset, so the static setters must run before the first sizing or writing, or this
     * total no longer matches the fields.
     */
    private int memoizedSerializedSize = -1;

    /**
     * With only id "abc" and accountId 5 set: field 1 costs 1 tag byte + 1 length byte + 3 = 5,
     * and field 2 costs 1 + 1 = 2, for a total of 7. A negative accountId would cost 1 + 10 = 11
     * instead.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getIdBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt64Size(2, accountId_);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getNameBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getDescriptionBytes());
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getKeyBytes());
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeInt64Size(6, expiryDate_);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBoolSize(7, canExpire_);
        }
        if (((bitField & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeEnumSize(8, state_.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Java serialization stores whatever the base class substitutes here instead of this object's
     * fields.
     */
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Item parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the whole stream as one message.
     */
    public static Item parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message so several can share one stream; returns null
     * when the stream is already at its end.
     */
    public static Item parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Item parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Item parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * createBuilder and newBuilderForType both end up here, so every fresh builder comes from
     * ApiKeyBuilder.newBuilder.
     */
    public static ApiKeyBuilder newBuilder() {
        return ApiKeyBuilder.newBuilder();
    }

    public ApiKeyBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it with mergeApiKey.
     */
    public static ApiKeyBuilder newBuilder(Item prototype) {
        return newBuilder().mergeApiKey(prototype);
    }

    public ApiKeyBuilder copyToBuilder() {
        return newBuilder(this);
    }

    protected ApiKeyBuilder newBuilder(
            GeneratedMessage.BuilderParent parent) {
        ApiKeyBuilder builder = new ApiKeyBuilder(parent, null);
        return builder;
    }


    /**
     * These overrides route the generic Message methods to the ApiKeyBuilder and default-instance
     * methods above, so both paths give the same results.
     */
    @Override
    protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return newBuilder(parent);
    }


    @Override
    public Message.Builder toBuilder() {
        return copyToBuilder();
    }


    @Override
    public Message.Builder newBuilderForType() {
        return createBuilder();
    }


    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceSelf();
    }

    // Package-level entry points for the parser and the builder.
    Item(CodedInputStream input,
         ExtensionRegistryLite extensionRegistry,
         AccessMarker marker)
            throws InvalidProtocolBufferException {
        // The AccessMarker parameter only sets this overload apart from the private constructor it
        // forwards to, letting package code parse a stream.
        this(input, extensionRegistry);
    }

    /**
     * Exposes the base class's alwaysUseFieldBuilders flag to package builder code.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    Item(GeneratedMessage.Builder builder, AccessMarker marker) {
        // Same forwarding for the builder path; field values and bitField still have to be set
        // afterwards.
        this(builder);
    }

    /**
     * Each static setter writes one field straight into the instance and returns the value
     * written; none touches bitField, so presence is set separately with setBitField.
     */
    static Object setId(Item item, Object id) {
        item.id = id;
        return id;
    }

    static long setAccountId(Item item, long accountId) {
        item.accountId_ = accountId;
        return accountId;
    }

    static Object setName(Item item, Object name) {
        item.name = name;
        return name;
    }

    static Object setDescription(Item item, Object description) {
        item.description = description;
        return description;
    }

    static Object setKey(Item item, Object key) {
        item.key = key;
        return key;
    }

    static long setExpiryDate(Item item, long expiryDate) {
        item.expiryDate_ = expiryDate;
        return expiryDate;
    }

    static boolean setCanExpire(Item item, boolean canExpire) {
        item.canExpire_ = canExpire;
        return canExpire;
    }

    static RestAPI$ApiKey$State setState(Item item, RestAPI$ApiKey$State state) {
        item.state_ = state;
        return state;
    }

    /**
     * Replaces all eight presence bits at once; 0x05 (0x1 | 0x4) marks id and name as set and
     * every other field unset.
     */
    static int setBitField(Item item, int bitField) {
        item.bitField = bitField;
        return bitField;
    }

    /**
     * These readers return the raw field, which is a String or a ByteString depending on which
     * accessor last ran.
     */
    static Object idOf(Item item) {
        return item.id;
    }

    static Object nameOf(Item item) {
        return item.name;
    }

    static Object descriptionOf(Item item) {
        return item.description;
    }

    static Object keyOf(Item item) {
        return item.key;
    }
}
