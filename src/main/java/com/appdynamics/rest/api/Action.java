/*
 * Immutable protobuf message with four optional text fields and a repeated list of nested
 * Condition messages. It is filled in two ways: by the parsing constructor behind PARSER and the
 * parseFrom overloads, or by package-private static hooks that set fields directly. writeTo emits
 * it again. One bit in bitField0_ records presence of each text field, and each text value is held
 * as a String or a ByteString and converted lazily when read. The serialized size and the
 * initialized check are computed once and cached.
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
 * Message built by KeyedEntryListBuilder. Its fields, in the order the builder hands them over, carry tags keyName 1, keyType 2, keyValue 3, keyLabel 4, entries 5.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Action extends GeneratedMessage implements ActionOrBuilder {
    /**
     * Shared empty instance built by the static block; no presence bit is set and all fields hold
     * initFields defaults.
     */
    private static final Action defaultInstance;
    /**
     * Unrecognized tags read during parsing; writeTo appends them after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Target of every parseFrom and parseDelimitedFrom overload; parsePartialFrom runs the parsing
     * constructor below.
     */
    public static Parser<Action> PARSER = new AbstractParser<Action>() {
        public Action parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Action(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 keyName, 0x2 keyType, 0x4 keyValue, 0x8 keyLabel. The repeated entries
     * field has no bit.
     */
    private int bitField0_;
    public static final int KEYNAME_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; the getter pair for each text field swaps and caches the
     * form, and the same holds for keyType, keyValue and keyLabel.
     */
    private Object keyName;
    public static final int KEYTYPE_FIELD_NUMBER = 2;
    private Object keyType;
    public static final int KEYVALUE_FIELD_NUMBER = 3;
    private Object keyValue;
    public static final int KEYLABEL_FIELD_NUMBER = 4;
    private Object keyLabel;
    public static final int ENTRIES_FIELD_NUMBER = 5;
    /**
     * Shared empty list by default; after a parse that saw tag 42 it is a read-only view of the
     * parsed list.
     */
    private List<Condition> entries;
    /**
     * -1 until isInitialized first runs, then 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; later changes to fields are not reflected in the
     * cached value.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; field values and bits stay at Java defaults until
     * the static assign hooks set them.
     */
    private Action(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored.
     */
    Action(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used by the static block; fields get their defaults from the initFields call that follows.
     */
    private Action(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Action getDefaultInstance() {
        return defaultInstance;
    }

    public Action getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops over tags until tag 0 or an end-group tag. Tags 10, 18, 26 and 34 are fields 1 to 4
     * with wire type 2 (field number times 8 plus 2), and 42 is field 5.
     */
    private Action(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults first, so absent text fields read as "" and absent entries as an empty list.
        initFields();
        // Bit 0x1 marks that entries has been swapped from the shared empty default to a private
        // growable list.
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
                    case 10:
                        bitField0_ |= 0x1;
                        // Raw bytes are stored; decoding happens on the first getKeyName call.
                        keyName = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        keyType = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        keyValue = input.readBytes();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        keyLabel = input.readBytes();
                        break;
                    case 42:
                        if ((mutableBits & 0x1) != 0x1) {
                            entries = new ArrayList<Condition>();
                            mutableBits |= 0x1;
                        }
                        // Each tag 42 appends one length-prefixed Condition, parsed with the same
                        // extension registry, keeping wire order.
                        entries.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unknown tags are kept in unknownFields; a false return signals an
                        // end-group tag and stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception so callers can see what was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing finished or failed, so the list is always left read-only and
            // the unknown fields are built.
            if ((mutableBits & 0x1) == 0x1) {
                entries = Collections.unmodifiableList(entries);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Action(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KeyedEntryListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable25().ensureFieldAccessorsInitialized(Action.class, KeyedEntryListBuilder.class);
    }

    public Parser<Action> getParserForType() {
        return PARSER;
    }

    public boolean hasKeyName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * A cached String is returned directly. Bytes are decoded, and the String is cached only when
     * the bytes are valid UTF-8; otherwise the raw bytes are kept for serialization and decoded
     * again on each call.
     */
    public String getKeyName() {
        Object ref = keyName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            keyName = s;
        }
        return s;
    }

    /**
     * Encodes a cached String once and keeps the ByteString instead; serialization reads through
     * here, so after sizing the field holds bytes.
     */
    public ByteString getKeyNameBytes() {
        Object ref = keyName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            keyName = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasKeyType() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Same lazy conversion as getKeyName; keyValue and keyLabel below follow the same pattern.
     */
    public String getKeyType() {
        Object ref = keyType;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            keyType = s;
        }
        return s;
    }

    public ByteString getKeyTypeBytes() {
        Object ref = keyType;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            keyType = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasKeyValue() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getKeyValue() {
        Object ref = keyValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            keyValue = s;
        }
        return s;
    }

    public ByteString getKeyValueBytes() {
        Object ref = keyValue;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            keyValue = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasKeyLabel() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public String getKeyLabel() {
        Object ref = keyLabel;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            keyLabel = s;
        }
        return s;
    }

    public ByteString getKeyLabelBytes() {
        Object ref = keyLabel;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            keyLabel = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Only values are set; presence bits stay as they were, so defaults alone never make a field
     * count as present.
     */
    private void initFields() {
        keyName = "";
        keyType = "";
        keyValue = "";
        keyLabel = "";
        entries = Collections.emptyList();
    }

    /**
     * No field is required, so the cached result is always true.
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
     * The size pass runs first so nested Condition sizes are cached before writeMessage writes
     * their length prefixes; fields then go out in field-number order, followed by unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getKeyNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getKeyTypeBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getKeyValueBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getKeyLabelBytes());
        }
        // One tag 5 record per element; an empty list writes nothing.
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(5, entries.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present text field costs tag, length and bytes; for example, keyName "id" adds 1 tag
     * byte + 1 length byte + 2 data bytes = 4. The total is cached after the first call.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getKeyNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getKeyTypeBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getKeyValueBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getKeyLabelBytes());
        }
        // Each Condition adds its tag, its varint length and its own serialized size.
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, entries.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is passed to the GeneratedMessage base.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The parse overloads differ only in input form and optional extension registry; each passes
     * to PARSER.
     */
    public static Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Action parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Action parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then one message of that length; at end of stream it
     * returns null.
     */
    public static Action parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static KeyedEntryListBuilder newBuilder() {
        return KeyedEntryListBuilder.newInstance();
    }

    public KeyedEntryListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A fresh builder with the prototype's fields merged in; toBuilder applies this to the current
     * message.
     */
    public static KeyedEntryListBuilder newBuilder(Action prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public KeyedEntryListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent; the null fills the marker parameter of the builder constructor.
     */
    protected KeyedEntryListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new KeyedEntryListBuilder(parent, (BuilderAccessTag) null);
    }

    /**
     * Both return the GeneratedMessage alwaysUseFieldBuilders flag for use within this package.
     */
    static boolean fieldBuildersEnabled() {
        return alwaysUseFieldBuilders;
    }

    static boolean isFieldBuilderEnabled() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Direct field writers for package code. They do not reset memoizedSerializedSize, so they
     * must run before the message is first sized or written.
     */
    static Object assignKeyName(Action message, Object value) {
        message.keyName = value;
        return value;
    }

    static Object assignKeyType(Action message, Object value) {
        message.keyType = value;
        return value;
    }

    static Object assignKeyValue(Action message, Object value) {
        message.keyValue = value;
        return value;
    }

    static Object assignKeyLabel(Action message, Object value) {
        message.keyLabel = value;
        return value;
    }

    static List<Condition> assignEntries(Action message, List<Condition> value) {
        message.entries = value;
        return value;
    }

    /**
     * Overwrites the whole mask; for example, 0x5 marks keyName and keyValue present and the other
     * two absent.
     */
    static int assignBitField(Action message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Return the stored form, String or ByteString, as is, without conversion.
     */
    static Object keyNameOf(Action message) {
        return message.keyName;
    }

    static Object keyTypeOf(Action message) {
        return message.keyType;
    }

    static Object keyValueOf(Action message) {
        return message.keyValue;
    }

    static Object keyLabelOf(Action message) {
        return message.keyLabel;
    }

    static List<Condition> entriesOf(Action message) {
        return message.entries;
    }

    static {
        // Built without defaults and then given them, leaving all presence bits zero.
        defaultInstance = new Action(true);
        defaultInstance.initFields();
    }
}
