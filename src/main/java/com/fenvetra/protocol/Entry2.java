/*
 * Immutable protobuf message with a nested Settings, two repeated message lists (Item4 and
 * Entry3), three booleans, an int32 and two strings. The stream constructor parses tagged fields.
 * Singular fields set a presence bit in bitField0_, while the two lists are tracked only in a
 * local mutableBits mask that decides when to allocate them and, at the end, which to freeze.
 * writeTo and getSerializedSize walk fields in field-number order, writing singular ones only when
 * present and each list element as its own tagged record. Static assign helpers and raw readers
 * give package code direct access to the private fields.
 */
package com.fenvetra.protocol;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RuleSetBuilder9. Its fields, in the order the builder hands them over, carry tags config 1, items 2, entries 3, enabled 4, verbose 5, active 6, limit 7, name 8, description 9.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Entry2 extends GeneratedMessage implements EntryOrBuilder3 {
    /**
     * Shared empty instance: lists are empty and no presence bit is set.
     */
    private static final Entry2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Backs every static parseFrom overload.
     */
    public static Parser<Entry2> PARSER = new AbstractParser<Entry2>() {
        public Entry2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Entry2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 config, 0x2 enabled, 0x4 verbose, 0x8 active, 0x10 limit, 0x20 name, 0x40
     * description. The bits skip the two lists, so after field 1 the bit position no longer
     * follows the field number: field 4 uses 0x2.
     */
    private int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    private Settings config_;
    public static final int ITEMS_FIELD_NUMBER = 2;
    /**
     * An empty immutable list by default; after parsing, an unmodifiable wrapper around the parsed
     * ArrayList.
     */
    private List<Item4> items_;
    public static final int ENTRIES_FIELD_NUMBER = 3;
    private List<Entry3> entries_;
    public static final int ENABLED_FIELD_NUMBER = 4;
    private boolean enabled_;
    public static final int VERBOSE_FIELD_NUMBER = 5;
    private boolean verbose_;
    public static final int ACTIVE_FIELD_NUMBER = 6;
    private boolean active_;
    public static final int LIMIT_FIELD_NUMBER = 7;
    private int limit_;
    public static final int NAME_FIELD_NUMBER = 8;
    /**
     * name_ and description_ each hold a String or a ByteString, swapped by their getters.
     */
    private Object name_;
    public static final int DESCRIPTION_FIELD_NUMBER = 9;
    private Object description_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until first computed; fields must not change afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Entry2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker is ignored; delegates to the private builder constructor.
     */
    Entry2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private Entry2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Entry2 getDefaultInstance() {
        return defaultInstance;
    }

    public Entry2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag = field number << 3 | wire type: 10, 18, 26, 66 and 74 are fields 1, 2, 3, 8 and 9
     * length-delimited; 32, 40, 48 and 56 are fields 4 to 7 as varints. initFields runs first so
     * lists start empty and strings as "".
     */
    private Entry2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    case 10: {
                        Settings existing = null;
                        // A second config record is merged into the first rather than replacing
                        // it.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = config_;
                        }
                        config_ = input.readMessage(Settings.PARSER, extensionRegistry);
                        if (existing != null) {
                            config_ = Settings.newBuilder(existing).mergeFrom(config_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        // The first item allocates a fresh ArrayList because the initial emptyList
                        // cannot be added to; mutableBits 0x1 stops later items from reallocating.
                        // Example: three field-2 records give one list of three in wire order.
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Item4>();
                            mutableBits |= 0x1;
                        }
                        items_.add(input.readMessage(Item4.PARSER, extensionRegistry));
                        break;
                    case 26:
                        // Same pattern as items, using mutableBits 0x2.
                        if ((mutableBits & 0x2) != 0x2) {
                            entries_ = new ArrayList<Entry3>();
                            mutableBits |= 0x2;
                        }
                        entries_.add(input.readMessage(Entry3.PARSER, extensionRegistry));
                        break;
                    case 32:
                        bitField0_ |= 0x2;
                        enabled_ = input.readBool();
                        break;
                    case 40:
                        bitField0_ |= 0x4;
                        verbose_ = input.readBool();
                        break;
                    case 48:
                        bitField0_ |= 0x8;
                        active_ = input.readBool();
                        break;
                    case 56:
                        bitField0_ |= 0x10;
                        // The varint is truncated to int32.
                        limit_ = input.readInt32();
                        break;
                    case 66:
                        bitField0_ |= 0x20;
                        name_ = input.readBytes();
                        break;
                    case 74:
                        bitField0_ |= 0x40;
                        description_ = input.readBytes();
                        break;
                    default:
                        // Unknown tags are kept for writeTo; false on an end-group tag stops the
                        // loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Inside finally so the lists are frozen even on a parse error; only lists allocated
            // during this parse are wrapped, and an untouched list stays the shared empty one.
            if ((mutableBits & 0x1) == 0x1) {
                items_ = Collections.unmodifiableList(items_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                entries_ = Collections.unmodifiableList(entries_);
            }
            // unknownFields is assigned on every path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Entry2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from RuleSetBuilder9; the accessor table comes from ConfigProto.
        return RuleSetBuilder9.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getEntry2FieldAccessorTable().ensureFieldAccessorsInitialized(Entry2.class, RuleSetBuilder9.class);
    }

    public Parser<Entry2> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public Settings getConfig() {
        return config_;
    }

    public SettingsOrBuilder3 getConfigOrBuilder() {
        return config_;
    }

    /**
     * Unmodifiable after parsing; a message with no items returns an empty list rather than null.
     */
    public List<Item4> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to count-1.
     */
    public Item4 getItems(int index) {
        return items_.get(index);
    }

    public ItemOrBuilder6 getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    /**
     * The same list as getItemsList, typed as the OrBuilder view.
     */
    public List<? extends ItemOrBuilder6> getItemsOrBuilderList() {
        return items_;
    }

    public List<Entry3> getEntriesList() {
        return entries_;
    }

    public int getEntriesCount() {
        return entries_.size();
    }

    public Entry3 getEntries(int index) {
        return entries_.get(index);
    }

    public EntryOrBuilder4 getEntriesOrBuilder(int index) {
        return entries_.get(index);
    }

    public List<? extends EntryOrBuilder4> getEntriesOrBuilderList() {
        return entries_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getVerbose() {
        return verbose_;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getActive() {
        return active_;
    }

    public boolean hasLimit() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * 0 when absent; hasLimit tells 0 apart from not set.
     */
    public int getLimit() {
        return limit_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x20) == 0x20;
    }

    /**
     * Caches the decoded String only if the bytes are valid UTF-8; otherwise the bytes stay intact
     * for getNameBytes.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // Caches the encoded bytes for the size and write calls.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x40) == 0x40;
    }

    /**
     * Same caching rule as getName.
     */
    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description_ = s;
        }
        return s;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        config_ = Settings.getDefaultInstance();
        items_ = Collections.emptyList();
        entries_ = Collections.emptyList();
        enabled_ = false;
        verbose_ = false;
        active_ = false;
        limit_ = 0;
        name_ = "";
        description_ = "";
    }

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

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config_);
        }
        // Lists have no presence bit: each element is written as its own field-2 record and
        // nothing is written when the list is empty, so an empty list and an absent field look the
        // same on the wire.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(2, items_.get(i));
        }
        for (int i = 0; i < entries_.size(); i++) {
            output.writeMessage(3, entries_.get(i));
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(4, enabled_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(5, verbose_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(6, active_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeInt32(7, limit_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBytes(8, getNameBytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBytes(9, getDescriptionBytes());
        }
        // Unknown fields come last.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // Worked size: one item whose body is 5 bytes, enabled=true and limit 7 give 1+1+5 = 7,
        // 1+1 = 2 and 1+1 = 2, 11 bytes in total.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, config_);
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items_.get(i));
        }
        for (int i = 0; i < entries_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, entries_.get(i));
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(4, enabled_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(5, verbose_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(6, active_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt32Size(7, limit_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(8, getNameBytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(9, getDescriptionBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the base class's replacement object.
        return super.writeReplace();
    }

    public static Entry2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Entry2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Entry2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Entry2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Entry2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Entry2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Entry2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder9 newBuilder() {
        return RuleSetBuilder9.newBuilder();
    }

    public RuleSetBuilder9 newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder9 newBuilder(Entry2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder9 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder9 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null marker is cast to BuilderMarker to pick this constructor overload.
        return new RuleSetBuilder9(parent, (BuilderMarker) null);
    }

    /**
     * All three flag methods return the same alwaysUseFieldBuilders flag from GeneratedMessage.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersForEntries() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersForItems() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the private field of an existing message; presence bits go through assignBitField.
     */
    static Settings assignConfig(Entry2 message, Settings value) {
        message.config_ = value;
        return value;
    }

    /**
     * Stores the list reference as given; getItemsList returns it and writeTo writes it, so it
     * must not change afterwards.
     */
    static List<Item4> assignItems(Entry2 message, List<Item4> value) {
        message.items_ = value;
        return value;
    }

    static List<Entry3> assignEntries(Entry2 message, List<Entry3> value) {
        message.entries_ = value;
        return value;
    }

    static boolean assignEnabled(Entry2 message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static boolean assignVerbose(Entry2 message, boolean value) {
        message.verbose_ = value;
        return value;
    }

    static boolean assignActive(Entry2 message, boolean value) {
        message.active_ = value;
        return value;
    }

    static int assignLimit(Entry2 message, int value) {
        message.limit_ = value;
        return value;
    }

    static Object assignName(Entry2 message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object assignDescription(Entry2 message, Object value) {
        message.description_ = value;
        return value;
    }

    /**
     * Replaces the whole mask: config plus limit is 0x1|0x10 = 0x11.
     */
    static int assignBitField(Entry2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Raw field access for package code, no copy made.
     */
    static List<Item4> itemsOf(Entry2 message) {
        return message.items_;
    }

    static List<Entry3> entriesOf(Entry2 message) {
        return message.entries_;
    }

    /**
     * Raw stored form, String or ByteString.
     */
    static Object nameOf(Entry2 message) {
        return message.name_;
    }

    static Object descriptionOf(Entry2 message) {
        return message.description_;
    }

    static {
        // The noInit constructor followed by initFields gives defaults and empty lists.
        defaultInstance = new Entry2(true);
        defaultInstance.initFields();
    }
}
