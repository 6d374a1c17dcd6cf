/*
 * Holds a protobuf message whose only known field, number 1, is a repeated list of Item messages,
 * and converts it to and from the wire format. The stream constructor reads each field-1 entry
 * through Item.PARSER into a list and makes that list unmodifiable once reading stops. writeTo and
 * getSerializedSize walk the same list in order. Static package helpers let builder code replace
 * or read the list directly. The cached size assumes the list does not change after it is first
 * sized.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessage implements ItemListOrBuilder {

    /**
     * Only the unknown fields are taken from the builder; apiKeys stays null until setApiKeys
     * stores a list.
     */
    private ItemList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ItemList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ItemList defaultInstance;

    static {
        // initFields gives the default instance the shared empty list, so it reports zero items.
        defaultInstance = new ItemList(true);
        defaultInstance.initFields();
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    public ItemList getDefaultInstanceSelf() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads until the input ends or an end-group tag appears; tag 10 (1 << 3 | 2) is field 1 as
     * length-delimited bytes, and each occurrence adds one Item in wire order.
     */
    private ItemList(CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        int mutableBitField = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The list is created on the first item only, so a message with no items
                        // keeps the empty list from initFields.
                        if (!((mutableBitField & 0x00000001) == 0x00000001)) {
                            apiKeys = new ArrayList<Item>();
                            mutableBitField |= 0x00000001;
                        }
                        // readMessage reads a length prefix and parses that many bytes with
                        // Item.PARSER; a failure inside an item reaches the catch blocks below.
                        apiKeys.add(input.readMessage(Item.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read list travels with the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure, so a list built here is always wrapped as unmodifiable;
            // the bit check skips wrapping when no item was read.
            if (((mutableBitField & 0x00000001) == 0x00000001)) {
                apiKeys = Collections.unmodifiableList(apiKeys);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor45();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable45()
                .ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
    }

    public static Parser<ItemList> PARSER = new ItemListParser();

    public Parser<ItemList> getParserForType() {
        return PARSER;
    }

    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * Holds the empty list from initFields, an unmodifiable ArrayList after parsing, or whatever
     * list setApiKeys stored.
     */
    private List<Item> apiKeys;

    /**
     * Returns the stored list itself, not a copy; a parsed list throws
     * UnsupportedOperationException if anyone tries to modify it.
     */
    public List<Item> getItemsList() {
        return apiKeys;
    }

    /**
     * The same list, typed as ItemOrBuilder2, which Item implements.
     */
    public List<? extends ItemOrBuilder2>
    getItemsOrBuilderList() {
        return apiKeys;
    }

    public int getItemsCount() {
        return apiKeys.size();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getItemsCount() - 1.
     */
    public Item getItems(int index) {
        return apiKeys.get(index);
    }

    public ItemOrBuilder2 getItemsOrBuilder(
            int index) {
        return apiKeys.get(index);
    }

    private void initFields() {
        apiKeys = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Items are not checked, so this stores 1 and returns true.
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
     * Each item is written as tag 10, its length, then its bytes, in list order, and the unknown
     * fields follow.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Sizing first caches the sizes of this list and its items, so the length prefixes written
        // below come from those cached values.
        getSerializedSize();
        for (int i = 0;
             i < apiKeys.size(); i++) {
            output.writeMessage(1, apiKeys.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Never reset, so setApiKeys or any change to the stored list must happen before the first
     * sizing or writing.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Two items of 5 and 200 bytes give (1 + 1 + 5) + (1 + 2 + 200) = 210, because a length of 200
     * needs a two-byte varint; an empty list costs only the unknown fields' size.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0;
             i < apiKeys.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, apiKeys.get(i));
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

    public static ItemList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemList parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message; returns null when the stream is already at its
     * end.
     */
    public static ItemList parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemList parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemListBuilder newBuilder() {
        return ItemListBuilder.newBuilder();
    }

    public ItemListBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Empty builder with the prototype merged in through mergeItemList.
     */
    public static ItemListBuilder newBuilder(ItemList prototype) {
        return newBuilder().mergeItemList(prototype);
    }


    public ItemListBuilder copyToBuilder() {
        return newBuilder(this);
    }

    protected ItemListBuilder newBuilder(
            GeneratedMessage.BuilderParent parent) {
        ItemListBuilder builder = new ItemListBuilder(parent, null);
        return builder;
    }


    /**
     * These overrides route the generic Message methods to the ItemListBuilder and
     * default-instance methods above.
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
    ItemList(CodedInputStream input,
             ExtensionRegistryLite extensionRegistry,
             AccessMarker marker)
            throws InvalidProtocolBufferException {
        // The AccessMarker parameter only sets this overload apart from the private constructor it
        // forwards to.
        this(input, extensionRegistry);
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    ItemList(GeneratedMessage.Builder builder, AccessMarker marker) {
        this(builder);
    }

    /**
     * Stores the given list without copying or wrapping it, so getItemsList returns that same
     * list; it must contain only Item elements and be set before the first sizing.
     */
    static List setApiKeys(ItemList list, List apiKeys) {
        list.apiKeys = apiKeys;
        return apiKeys;
    }

    /**
     * Returns the raw field, which may be unmodifiable or still null on a builder-made instance
     * not yet filled.
     */
    static List apiKeysOf(ItemList list) {
        return list.apiKeys;
    }

    /**
     * Returns the same base-class flag as useFieldBuilders.
     */
    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }
}
