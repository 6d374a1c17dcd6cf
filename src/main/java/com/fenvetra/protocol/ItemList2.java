/*
 * Holds a repeated list of ServiceEndpointDefinition2 messages under field number 1 and converts
 * it to and from the protobuf wire format. Incoming bytes go through PARSER, which every static
 * parseFrom and parseDelimitedFrom helper uses. PARSER calls the private stream constructor, which
 * fills the list one nested message at a time and then freezes it. Output runs the other way:
 * writeTo takes the cached total from getSerializedSize, then writes each element as a
 * length-prefixed field 1 entry, followed by any unknown fields kept from parsing. Messages built
 * in code come from ItemListBuilder, and the static block creates the shared default instance with
 * an empty list.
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
 * Message built by ItemListBuilder. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ItemList2 extends GeneratedMessage implements ItemListOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters; it is assigned only in the
     * static block at the end of the class.
     */
    private static final ItemList2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom helper goes through this parser, which builds each
     * message with the stream constructor below.
     */
    public static Parser<ItemList2> PARSER = new AbstractParser<ItemList2>() {
        public ItemList2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemList2(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<ServiceEndpointDefinition2> items;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields from the builder but leaves items unassigned, so accessors on such
     * a message depend on setItems having given the list a value.
     */
    private ItemList2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route to the builder constructor; the marker argument is not used.
     */
    ItemList2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance, which has no unknown fields and a null list until
     * initFields runs in the static block.
     */
    private ItemList2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ItemList2 getDefaultInstance() {
        return defaultInstance;
    }

    public ItemList2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false. Field 1
     * entries are collected into items and all other fields go into an unknown-field set.
     */
    private ItemList2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the shared empty list, so a message with no field 1 entries still has a
        // non-null list.
        initFields();
        // Bit 0x1 records that items now points at a private ArrayList, which the finally block
        // must wrap.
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), which is one
                    // length-delimited nested message.
                    case 10:
                        // The list is allocated on the first entry only, and later entries append
                        // to it; three tag-10 entries yield one ArrayList of size 3.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<ServiceEndpointDefinition2>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(ServiceEndpointDefinition2.PARSER, extensionRegistry));
                        break;
                    default:
                        // Other tags are kept as unknown fields, so writeTo emits them again; a
                        // false return ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers can see what was parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rethrown as the protobuf parse exception, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so not even a partial message exposes a mutable
            // list; the untouched empty list needs no wrapping.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-visible route to the stream constructor; the marker is ignored.
     */
    ItemList2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ItemListBuilder.getDescriptor();
    }

    /**
     * Reflection-based field access uses the ProtoDescriptors table, bound to this class and
     * ItemListBuilder.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getItemListAccessorTable().ensureFieldAccessorsInitialized(ItemList2.class, ItemListBuilder.class);
    }

    public Parser<ItemList2> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself; after parsing, that list is unmodifiable.
     */
    public List<ServiceEndpointDefinition2> getItemList() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public ServiceEndpointDefinition2 getItem(int index) {
        return items.get(index);
    }

    /**
     * Returns the same element as getItem, typed as ItemOrBuilder.
     */
    public ItemOrBuilder getItemOrBuilder(int index) {
        return (ItemOrBuilder) (Object) items.get(index);
    }

    public List<? extends ItemOrBuilder> getItemOrBuilderList() {
        return (List<? extends ItemOrBuilder>) (List) items;
    }

    /**
     * Same lookup as getItem; an index outside 0 to size-1 throws from List.get.
     */
    public ServiceEndpointDefinition2 getItems(int index) {
        return items.get(index);
    }

    /**
     * The stream constructor and the static block both rely on this to make items non-null.
     */
    private void initFields() {
        items = Collections.emptyList();
    }

    /**
     * The cache is only ever set to 1, so this always returns true and the parsers never reject a
     * message for being uninitialized.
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
     * Calling getSerializedSize first caches the sizes before each element's length prefix is
     * written. Elements are then written in list order, each as field 1.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each element costs a one-byte tag, a varint length and its own bytes; two 5-byte elements
     * give (1 + 1 + 5) * 2 = 14, plus the unknown-field bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the replacement object supplied by GeneratedMessage.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ItemList2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemList2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemList2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemList2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemList2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemList2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemList2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemList2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; a clean end of stream yields null.
     */
    public static ItemList2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemList2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemListBuilder newBuilder() {
        return ItemListBuilder.newBuilder();
    }

    public ItemListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Fills a fresh builder from the prototype through mergeFrom.
     */
    public static ItemListBuilder newBuilder(ItemList2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ItemListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder; the null marker selects the package-visible
     * constructor.
     */
    protected ItemListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ItemListBuilder(parent, (AccessMarker) null);
    }

    /**
     * Both this hook and the next return the alwaysUseFieldBuilders flag inherited from
     * GeneratedMessage.
     */
    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the given list as it is, without copying or wrapping it, and returns it.
     */
    static List<ServiceEndpointDefinition2> setItems(ItemList2 message, List<ServiceEndpointDefinition2> value) {
        message.items = value;
        return value;
    }

    static List<ServiceEndpointDefinition2> getItems(ItemList2 message) {
        return message.items;
    }

    static {
        // The noInit constructor leaves items null, so initFields must run next to give the
        // default instance its empty list.
        defaultInstance = new ItemList2(true);
        defaultInstance.initFields();
    }
}
