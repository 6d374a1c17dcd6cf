/*
 * Holds an immutable record made of a key string and an ordered, repeated list of Entry messages,
 * and converts it to and from protobuf wire format. PARSER uses the stream constructor, which
 * reads the key from tag 10 and appends one Entry per tag 18, then freezes the list as
 * unmodifiable. newBuilder returns EntryListBuilder builders, whose messages pass through the
 * builder constructor, and the static setters assign the key, the list and the presence bits
 * directly. Only the key has a presence bit; the list is written element by element whenever it is
 * non-empty, and the total size is cached after its first computation.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by EntryListBuilder. Its fields, in the order the builder hands them over, carry tags key 1, entries 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class EntryList extends GeneratedMessage implements EntryListOrBuilder {
    /**
     * Shared empty instance: key "" with no presence bit, and an empty list.
     */
    private static final EntryList defaultInstance;
    /**
     * Holds tags no case recognized; writeTo re-emits them after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload delegates here, and each parse creates a new
     * message.
     */
    public static Parser<EntryList> PARSER = new AbstractParser<EntryList>() {
        public EntryList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new EntryList(input, extensionRegistry);
        }
    };
    /**
     * Only bit 0x1, for key, is used. A repeated field has no presence bit; its size serves
     * instead.
     */
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    private Object key;
    public static final int ENTRIES_FIELD_NUMBER = 2;
    /**
     * Defaults to the shared empty list from initFields. After parsing it is an unmodifiable list
     * in wire order.
     */
    private List<Entry> entries;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only unknown fields; key and entries stay null until the static setters fill them.
     */
    private EntryList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level access to the private builder constructor; the marker is ignored.
     */
    EntryList(GeneratedMessage.Builder<?> builder, ConfigProtoAccess marker) {
        this(builder);
    }

    /**
     * Leaves fields unset; the static block runs initFields on the result afterwards.
     */
    private EntryList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static EntryList getDefaultInstance() {
        return defaultInstance;
    }

    public EntryList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads until tag 0 or a rejected end-group tag. Tag 10 is field 1 length-delimited, and tag
     * 18 is field 2 length-delimited.
     */
    private EntryList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets defaults so a message with no entries holds an empty list, not null.
        initFields();
        // Bit 0x1 records that this parse has replaced the shared empty list with its own
        // ArrayList.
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
                    // A repeated key overwrites the earlier one, so the last occurrence wins.
                    case 10:
                        bitField0_ |= 0x1;
                        key = input.readBytes();
                        break;
                    case 18:
                        // The first entry swaps the shared empty list for a new ArrayList, and
                        // later entries append to it. Three tag-18 records give a 3-element list
                        // in wire order, and entries are never merged with each other.
                        if ((mutableBits & 0x1) != 0x1) {
                            entries = new ArrayList<Entry>();
                            mutableBits |= 0x1;
                        }
                        entries.add(input.readMessage(Entry.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unmatched tags, including field 1 or 2 with another wire type, go to
                        // unknownFields. A false result means an end-group tag, which stops the
                        // loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message, including any entries read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Turns other I/O errors into InvalidProtocolBufferException with the partial message
            // attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps only a list created during this parse; with no entries the list is still the
            // immutable emptyList. This also runs on failure, so a partial message holds a
            // read-only list.
            if ((mutableBits & 0x1) == 0x1) {
                entries = Collections.unmodifiableList(entries);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level access to the parsing constructor; the marker is ignored.
     */
    EntryList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConfigProtoAccess marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EntryListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class, with EntryListBuilder as its
        // builder.
        return ConfigProto.getEntryListFieldAccessorTable().ensureFieldAccessorsInitialized(EntryList.class, EntryListBuilder.class);
    }

    public Parser<EntryList> getParserForType() {
        return PARSER;
    }

    /**
     * Presence of the key only; getKey returns "" when this is false.
     */
    public boolean hasKey() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Returns the cached String, or decodes the bytes. The String is cached only for valid UTF-8,
     * so invalid bytes are decoded on every call and stay intact for getKeyBytes.
     */
    public String getKey() {
        Object ref = key;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            key = s;
        }
        return s;
    }

    /**
     * Encodes a String key to UTF-8 once and keeps the bytes for the size and write paths.
     */
    public ByteString getKeyBytes() {
        Object ref = key;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself. For parsed messages it is unmodifiable; for builder-made
     * ones it is whatever setEntries stored.
     */
    public List<Entry> getEntriesList() {
        return entries;
    }

    /**
     * Gives 0 for the default instance and for input without tag 18.
     */
    public int getEntriesCount() {
        return entries.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
     */
    public Entry getEntries(int index) {
        return entries.get(index);
    }

    /**
     * Each Entry serves as its own read view.
     */
    public EntryOrBuilder2 getEntriesOrBuilder(int index) {
        return entries.get(index);
    }

    public List<? extends EntryOrBuilder2> getEntriesOrBuilderList() {
        return entries;
    }

    /**
     * Used by the parsing constructor and the static block; it does not touch the presence bit.
     */
    private void initFields() {
        key = "";
        entries = Collections.emptyList();
    }

    /**
     * Nothing is checked here, so the result is true on every call.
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
     * Computing the size first caches each entry's size, which writeMessage uses for the length
     * prefixes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getKeyBytes());
        }
        // Writes one tag-2 record per element, in list order; an empty list writes nothing.
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(2, entries.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Counts the key only when its bit is set, then every entry, then the unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        // Two entries of 3 bytes each add 2 × (1 tag + 1 length + 3) = 10.
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, entries.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Cached from here on; setter calls made later do not update it.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization uses the superclass's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static EntryList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EntryList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EntryList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EntryList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EntryList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static EntryList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EntryList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static EntryList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly one message of that length.
     */
    public static EntryList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EntryList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EntryListBuilder newBuilder() {
        return EntryListBuilder.newBuilder();
    }

    public EntryListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a fresh builder and merges the prototype into it; toBuilder relies on this.
     */
    public static EntryListBuilder newBuilder(EntryList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public EntryListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Supplies a builder that reports to a parent builder, for nested editing; the second argument
     * is null.
     */
    protected EntryListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new EntryListBuilder(parent, (ConfigProtoAccess) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Returns the same inherited flag as alwaysUseFieldBuilders.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters that skip presence tracking; setPresenceBits must mark the key, or
     * writeTo omits it.
     */
    static Object setKey(EntryList message, Object value) {
        message.key = value;
        return value;
    }

    /**
     * The list is stored as given and iterated as-is by the size and write paths.
     */
    static List<Entry> setEntries(EntryList message, List<Entry> value) {
        message.entries = value;
        return value;
    }

    /**
     * Only bit 0x1 matters; a value of 1 marks the key as present.
     */
    static int setPresenceBits(EntryList message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the key as stored, String or ByteString, without converting it.
     */
    static Object getKey(EntryList message) {
        return message.key;
    }

    /**
     * Returns the stored list without wrapping it.
     */
    static List<Entry> getEntries(EntryList message) {
        return message.entries;
    }

    static {
        // Built without field setup, then filled with an empty key and an empty list; the presence
        // bit stays 0.
        defaultInstance = new EntryList(true);
        defaultInstance.initFields();
    }
}
