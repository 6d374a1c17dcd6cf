/*
 * Holds one immutable message of six scalar fields plus a repeated Condition list. The wire
 * constructor fills it, or the builder does through the static setX/getX hooks at the end.
 * bitField0_ keeps one presence bit per scalar. getSerializedSize and writeTo emit a scalar only
 * when its bit is set, but they write every element of items regardless of the bits. The string
 * fields are stored as Object and switch between String and ByteString as they are read. The
 * serialized size is computed once and cached.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by ApiMessageBuilder. Its fields, in the order the builder hands them over, carry tags name 1, value 2, enabled 3, type 4, description 5, label 6, items 7.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ApiMessage extends GeneratedMessage implements ApiMessageOrBuilder {
    /**
     * Built in the static block with no presence bits set, empty strings, false for enabled and an
     * empty items list.
     */
    private static final ApiMessage defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser, which runs the
     * wire constructor. The base parser's full parse methods then call isInitialized, which here
     * always passes.
     */
    public static Parser<ApiMessage> PARSER = new AbstractParser<ApiMessage>() {
        public ApiMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ApiMessage(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 name, 0x2 value, 0x4 enabled, 0x8 type, 0x10 description, 0x20 label.
     * Items has no bit.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, whichever form was last produced by a read, the
     * parser or setName.
     */
    private Object name;
    public static final int VALUE_FIELD_NUMBER = 2;
    private Object value;
    public static final int ENABLED_FIELD_NUMBER = 3;
    private boolean enabled;
    public static final int TYPE_FIELD_NUMBER = 4;
    private Object type;
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    private Object description;
    public static final int LABEL_FIELD_NUMBER = 6;
    private Object label;
    public static final int ITEMS_FIELD_NUMBER = 7;
    /**
     * Read-only after parsing. It is the shared empty list when no element arrived, or whatever
     * list setItems stored.
     */
    private List<Condition> items;
    /**
     * -1 means not yet computed and 1 means initialized; no other value is ever stored here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call. After that the cached value is returned as is, so
     * setters must run before any size or write call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the unknown fields; field values and presence bits come in afterwards through
     * the static setters below.
     */
    private ApiMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; this package-visible form lets the builder reach the private
     * constructor.
     */
    ApiMessage(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; it skips parsing, and the static block then calls
     * initFields.
     */
    private ApiMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ApiMessage getDefaultInstance() {
        return defaultInstance;
    }

    public ApiMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or an end-group tag, which parseUnknownField rejects.
     * Each known tag sets its presence bit and stores the raw value.
     */
    private ApiMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number times 8 plus the wire type. For example, 10 =
                    // 1×8+2 is a length-delimited name, and 24 = 3×8+0 is the varint bool for
                    // enabled.
                    case 10:
                        // If a field repeats on the wire, the later value overwrites the earlier
                        // one and the bit stays set.
                        bitField0_ |= 0x1;
                        name = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        value = input.readBytes();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        enabled = input.readBool();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        type = input.readBytes();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        description = input.readBytes();
                        break;
                    case 50:
                        bitField0_ |= 0x20;
                        label = input.readBytes();
                        break;
                    case 58:
                        // The first element swaps the shared empty list from initFields for a
                        // private ArrayList, which cannot be added to. mutableBits records that
                        // the swap happened so the finally block can seal the list.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<Condition>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unknown fields are kept for re-emission by writeTo; a false return, for
                        // an end-group tag, ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so callers can see the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message has a read-only
            // items list and built unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ApiMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ApiMessageBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable26().ensureFieldAccessorsInitialized(ApiMessage.class, ApiMessageBuilder.class);
    }

    public Parser<ApiMessage> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes a ByteString on demand. The String is cached only when the bytes are valid UTF-8, so
     * invalid bytes are decoded again on each call and keep their original bytes for getNameBytes.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name = s;
        }
        return s;
    }

    /**
     * Encodes a String and caches the ByteString in its place. Alternate text and byte reads
     * therefore convert back and forth each time.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public String getValue() {
        Object ref = value;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            value = s;
        }
        return s;
    }

    public ByteString getValueBytes() {
        Object ref = value;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Returns false when unset, so only hasEnabled tells an unset flag from one set to false.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasType() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * The same lazy String/ByteString caching as getName applies to type, description and label.
     */
    public String getType() {
        Object ref = type;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            type = s;
        }
        return s;
    }

    public ByteString getTypeBytes() {
        Object ref = type;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            type = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description = s;
        }
        return s;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself, not a copy. After parsing it is unmodifiable; otherwise it
     * is whatever list setItems stored.
     */
    public List<Condition> getItemsList() {
        return items;
    }

    /**
     * Lets the builder read the raw list without going through the public accessor.
     */
    static List<Condition> getItemsList(ApiMessage message) {
        return message.items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Condition getItems(int index) {
        return items.get(index);
    }

    /**
     * A Condition is itself a ConditionOrBuilder, so this returns the same element as getItems.
     */
    public ConditionOrBuilder getItemsOrBuilder(int index) {
        return items.get(index);
    }

    public List<? extends ConditionOrBuilder> getItemsOrBuilderList() {
        return items;
    }

    /**
     * Runs before parsing, so fields absent from the input read as these defaults with their bits
     * cleared.
     */
    private void initFields() {
        name = "";
        value = "";
        enabled = false;
        type = "";
        description = "";
        label = "";
        items = Collections.emptyList();
    }

    /**
     * With no required fields, the first call caches 1 and every call returns true.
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
     * Emits scalars in field-number order, then items, then all unknown fields last, whatever
     * their original position in the input.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getValueBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, enabled);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getTypeBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getDescriptionBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBytes(6, getLabelBytes());
        }
        // Items are written for each element regardless of bitField0_; an empty list writes
        // nothing.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(7, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * For example, with only name = "ab" set and no unknown fields, the size is 1 tag byte + 1
     * length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getValueBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, enabled);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getTypeBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getDescriptionBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(6, getLabelBytes());
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the replacement object that GeneratedMessage provides.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ApiMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApiMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApiMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApiMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApiMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ApiMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ApiMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ApiMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then that many bytes as one message; it returns null
     * when the stream is already at its end.
     */
    public static ApiMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ApiMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ApiMessageBuilder newBuilder() {
        return ApiMessageBuilder.newBuilder();
    }

    public ApiMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder through mergeFrom.
     */
    public static ApiMessageBuilder newBuilder(ApiMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ApiMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent, so that changes can be reported to an enclosing builder.
     */
    protected ApiMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ApiMessageBuilder(parent, (AccessMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Returns the same inherited flag as alwaysUseFieldBuilders, so the builder uses one setting
     * for both uses.
     */
    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Plain assignment that leaves the presence bit alone; the field is written only once
     * setBitField includes 0x1. The value must be a String or a ByteString, or the typed getters
     * fail on their cast.
     */
    static Object setName(ApiMessage message, Object value) {
        message.name = value;
        return value;
    }

    static Object setValue(ApiMessage message, Object value) {
        message.value = value;
        return value;
    }

    static boolean setEnabled(ApiMessage message, boolean value) {
        message.enabled = value;
        return value;
    }

    static Object setType(ApiMessage message, Object value) {
        message.type = value;
        return value;
    }

    static Object setDescription(ApiMessage message, Object value) {
        message.description = value;
        return value;
    }

    static Object setLabel(ApiMessage message, Object value) {
        message.label = value;
        return value;
    }

    /**
     * Stores the list as given, with no copy and no read-only wrapping.
     */
    static List<Condition> setItems(ApiMessage message, List<Condition> value) {
        message.items = value;
        return value;
    }

    /**
     * Replaces the whole mask rather than OR-ing bits in, so the caller passes every bit it wants
     * set.
     */
    static int setBitField(ApiMessage message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw stored form without conversion, so the builder receives whichever of String
     * or ByteString is cached at the time.
     */
    static Object getName(ApiMessage message) {
        return message.name;
    }

    static Object getValue(ApiMessage message) {
        return message.value;
    }

    static Object getType(ApiMessage message) {
        return message.type;
    }

    static Object getDescription(ApiMessage message) {
        return message.description;
    }

    static Object getLabel(ApiMessage message) {
        return message.label;
    }

    static {
        // The noInit constructor leaves fields null, so initFields must run before the instance is
        // handed out.
        defaultInstance = new ApiMessage(true);
        defaultInstance.initFields();
    }
}
