/*
 * Holds an immutable protobuf message with an optional long timestamp (field 1) and two repeated
 * message lists, items of Item2 (field 2) and entries of Entry2 (field 3). Parsing starts each
 * list as a shared empty list, switches to a private ArrayList at the first element, and wraps the
 * lists as unmodifiable when it ends. A builder-made instance instead gets its values through the
 * static bridges, which install lists exactly as given. Only the timestamp has a presence bit; a
 * list is written element by element, so an empty list writes nothing.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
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
 * Message built by EntityListBuilder. Its fields, in the order the builder hands them over, carry tags timestamp 1, items 2, entries 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class CustomExitPointDefinitions extends GeneratedMessage implements CustomExitPointDefinitionsOrBuilder {
    /**
     * Message with timestamp unset and both lists empty, made in the static block.
     */
    private static final CustomExitPointDefinitions defaultInstance;
    /**
     * Fields with tags the parser does not handle, written back out after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each call builds a fresh message with the streaming constructor; all static parse methods
     * delegate here.
     */
    public static Parser<CustomExitPointDefinitions> PARSER = new AbstractParser<CustomExitPointDefinitions>() {
        public CustomExitPointDefinitions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new CustomExitPointDefinitions(input, extensionRegistry);
        }
    };
    /**
     * Only bit 0x1 is used, for the timestamp. The lists need no bit, because an empty list
     * already writes nothing.
     */
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp;
    public static final int ITEMS_FIELD_NUMBER = 2;
    /**
     * Items in the order they arrived on the wire, or in the order of the list the builder
     * installed.
     */
    private List<Item2> items;
    public static final int ENTRIES_FIELD_NUMBER = 3;
    /**
     * Entries kept the same way as items, in their own list.
     */
    private List<Entry2> entries;
    /**
     * -1 until first checked; with no required fields it becomes 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize stores the computed size.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only unknown fields come from the builder; timestamp, lists and bit are set afterwards
     * through the bridges.
     */
    private CustomExitPointDefinitions(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package route to the private builder constructor; the marker is ignored.
     */
    CustomExitPointDefinitions(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for defaultInstance; initFields then sets its defaults.
     */
    private CustomExitPointDefinitions(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CustomExitPointDefinitions getDefaultInstance() {
        return defaultInstance;
    }

    public CustomExitPointDefinitions getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited messages.
     * A repeated timestamp keeps its last value.
     */
    private CustomExitPointDefinitions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 notes that items, and 0x2 that entries, now refers to a private ArrayList. The
        // first element allocates the list; without the check, adding to the shared empty list
        // would throw UnsupportedOperationException.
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
                    case 8:
                        bitField0_ |= 0x1;
                        timestamp = input.readInt64();
                        break;
                    case 18:
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<Item2>();
                            mutableBits |= 0x1;
                        }
                        // Each tag 18 appends one Item2, so three items on the wire give a list of
                        // three in wire order.
                        items.add(input.readMessage(Item2.PARSER, extensionRegistry));
                        break;
                    case 26:
                        if ((mutableBits & 0x2) != 0x2) {
                            entries = new ArrayList<Entry2>();
                            mutableBits |= 0x2;
                        }
                        // Each tag 26 appends one Entry2 in the same way.
                        entries.add(input.readMessage(Entry2.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unknown tags are kept; a false return means an end-group tag, which
                        // stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message, with the lists it has gathered, travels with the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped as the protobuf exception, carrying the partial
            // message too.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Only lists that were allocated get wrapped; an untouched list is still the shared
            // empty list, which cannot be changed anyway. This also runs on failure, so the
            // partial message holds read-only lists.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 0x2) == 0x2) {
                entries = Collections.unmodifiableList(entries);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    CustomExitPointDefinitions(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from ProtoDescriptors' entity-list entry.
        return ProtoDescriptors.getEntityListDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection table is bound to this class and EntityListBuilder on first use.
        return ProtoDescriptors.getEntityListFieldAccessorTable().ensureFieldAccessorsInitialized(CustomExitPointDefinitions.class, EntityListBuilder.class);
    }

    public Parser<CustomExitPointDefinitions> getParserForType() {
        return PARSER;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<Item2> getItemsList() {
        // Returns the stored list itself, unmodifiable after parsing; on a builder-made message it
        // is whatever setItems installed.
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Item2 getItems(int index) {
        // An index outside 0 to getItemsCount() minus 1 throws IndexOutOfBoundsException from the
        // list.
        return items.get(index);
    }

    public ItemOrBuilder getItemsOrBuilder(int index) {
        // Each Item2 is returned under its ItemOrBuilder view without copying.
        return items.get(index);
    }

    public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
        return items;
    }

    public List<Entry2> getEntriesList() {
        return entries;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    public Entry2 getEntries(int index) {
        return entries.get(index);
    }

    public EntryOrBuilder3 getEntriesOrBuilder(int index) {
        return entries.get(index);
    }

    public List<? extends EntryOrBuilder3> getEntriesOrBuilderList() {
        return entries;
    }

    private void initFields() {
        // Absent lists read as empty with count 0 instead of null.
        timestamp = 0L;
        items = Collections.emptyList();
        entries = Collections.emptyList();
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required, so the answer is always true and 1 is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Caches sizes first and ignores the result. Items are written as one group and entries as
        // another, so a wire order of item a, entry x, item b comes out as a, b, x. Order inside
        // each list is kept.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, timestamp);
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, items.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(3, entries.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: timestamp 5 takes 2 bytes. Two items of size 4 each take 1 tag byte, 1 length byte
     * and 4 body bytes, so 6 apiece and 12 together. With no entries or unknown fields the total
     * is 14.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, entries.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static CustomExitPointDefinitions parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CustomExitPointDefinitions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CustomExitPointDefinitions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CustomExitPointDefinitions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CustomExitPointDefinitions parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static CustomExitPointDefinitions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CustomExitPointDefinitions parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static CustomExitPointDefinitions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CustomExitPointDefinitions parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CustomExitPointDefinitions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EntityListBuilder newBuilder() {
        // Builders are created through EntityListBuilder.createBuilder.
        return EntityListBuilder.createBuilder();
    }

    public EntityListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EntityListBuilder newBuilder(CustomExitPointDefinitions prototype) {
        // Copies the prototype's timestamp and lists into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    public EntityListBuilder toBuilder() {
        return newBuilder(this);
    }

    protected EntityListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Makes a builder attached to a parent, passing a null helper.
        return new EntityListBuilder(parent, (BuilderHelper) null);
    }

    /**
     * This and the next two methods all return the same inherited alwaysUseFieldBuilders flag.
     */
    static boolean alwaysUseEntryBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseItemBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the timestamp but not its presence bit; it is written only once setBitField also sets
     * 0x1.
     */
    static long setTimestamp(CustomExitPointDefinitions message, long value) {
        message.timestamp = value;
        return value;
    }

    static List<Item2> setItems(CustomExitPointDefinitions message, List<Item2> value) {
        // Installs the given list itself; the message later reads, counts and writes through it.
        message.items = value;
        return value;
    }

    static List<Entry2> setEntries(CustomExitPointDefinitions message, List<Entry2> value) {
        message.entries = value;
        return value;
    }

    /**
     * Replaces the whole bit word; only 0x1 has meaning here.
     */
    static int setBitField(CustomExitPointDefinitions message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static List<Item2> itemsOf(CustomExitPointDefinitions message) {
        // Hands the builder the raw stored list, with no copy and no wrapping.
        return message.items;
    }

    static List<Entry2> entriesOf(CustomExitPointDefinitions message) {
        return message.entries;
    }

    static {
        // Builds the default instance without a builder and gives it the empty defaults.
        defaultInstance = new CustomExitPointDefinitions(true);
        defaultInstance.initFields();
    }
}
