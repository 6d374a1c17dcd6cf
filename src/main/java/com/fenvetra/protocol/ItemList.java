/*
 * Defines a protocol buffer message that holds a repeated list of Item2 messages under field
 * number 1, with parsing, serialization, size caching and builder hooks. Parsing goes through
 * PARSER into the stream constructor, which reads each field-1 record into a new list, keeps every
 * other field as an unknown field, and freezes the list in a finally block. writeTo and
 * getSerializedSize walk the same list in the same order, and the size is cached on its first
 * computation. ItemListBuilder2 reaches the list through the static assignItems and itemsOf
 * helpers.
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
 * Message built by ItemListBuilder2. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ItemList extends GeneratedMessage implements ItemListOrBuilder2 {
    private static final ItemList defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom variant delegates here, and each parse builds
     * a new message through the stream constructor.
     */
    public static Parser<ItemList> PARSER = new AbstractParser<ItemList>() {
        public ItemList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemList(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<Item2> items_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet, so getSerializedSize must compute it.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private ItemList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    ItemList(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; it bypasses the builder and leaves items_ null until the
     * static initializer calls initFields.
     */
    private ItemList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    public ItemList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs first so that input with no field-1 records still leaves an empty list rather than
        // null.
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    case 10:
                        // The first record swaps the shared empty list for a mutable ArrayList,
                        // and bit 0x1 records that swap so later records append to it; three
                        // records yield one list of three items in wire order.
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Item2>();
                            mutableBits |= 0x1;
                        }
                        items_.add(input.readMessage(Item2.PARSER, extensionRegistry));
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which stops
                        // parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message to the exception so callers can inspect what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as a protocol error that carries the same partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so even a partial message exposes
            // an unmodifiable list.
            if ((mutableBits & 0x1) == 0x1) {
                items_ = Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.itemListDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.itemListAccessorTable().ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder2.class);
    }

    public Parser<ItemList> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself; after parsing that list is unmodifiable.
     */
    public List<Item2> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    /**
     * An index outside 0 to getItemsCount() - 1 throws IndexOutOfBoundsException from the list.
     */
    public Item2 getItems(int index) {
        return items_.get(index);
    }

    public ItemOrBuilder getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    private void initFields() {
        items_ = Collections.emptyList();
    }

    /**
     * This message has no required fields, so the check always caches and returns true.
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
        // Called first so that the sizes of this message and of each nested Item2 are cached
        // before the length-prefixed writes.
        getSerializedSize();
        for (int i = 0; i < items_.size(); i++) {
            // Each item is written as a separate field-1 record in list order, which is the order
            // the parse loop rebuilds.
            output.writeMessage(1, items_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each item costs one tag byte plus a varint length plus its body. For example, two items with
     * 5-byte bodies give (1 + 1 + 5) * 2 = 14 bytes, plus any unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ItemList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message.
     */
    public static ItemList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemListBuilder2 newBuilder() {
        return ItemListBuilder2.newBuilder();
    }

    public ItemListBuilder2 newBuilderForType() {
        return newBuilder();
    }

    public static ItemListBuilder2 newBuilder(ItemList prototype) {
        // Starts from an empty builder and merges the prototype's fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    public ItemListBuilder2 toBuilder() {
        return newBuilder(this);
    }

    protected ItemListBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent is passed so the new builder is attached to it; the null argument, cast to
        // BuilderHelper, selects the two-argument constructor.
        return new ItemListBuilder2(parent, (BuilderHelper) null);
    }

    /**
     * Both this method and useFieldBuildersOnMerge return the same inherited
     * alwaysUseFieldBuilders flag.
     */
    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Gives the builder direct write access to the list. It stores the given reference as is and
     * returns it for chaining.
     */
    static List<Item2> assignItems(ItemList message, List<Item2> value) {
        message.items_ = value;
        return value;
    }

    /**
     * Returns the current list reference, which is unmodifiable after a parse.
     */
    static List<Item2> itemsOf(ItemList message) {
        return message.items_;
    }

    static {
        // Builds the default instance without a builder, then calls initFields so that
        // getItemsList returns an empty list instead of null.
        defaultInstance = new ItemList(true);
        defaultInstance.initFields();
    }
}
