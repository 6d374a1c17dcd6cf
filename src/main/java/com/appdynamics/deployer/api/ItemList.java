/*
 * Holds a message whose only field is a repeated list of ContainerRecord messages (field 1, tag
 * 10). The stream constructor parses each embedded record with ContainerRecord.PARSER, appends it,
 * and then makes the list unmodifiable. The message counts as initialized only when every record
 * does, and that result and the serialized size are cached after the first call. Package-level
 * static accessors let ItemListBuilder install the record list and the presence bits on a new
 * instance.
 */
package com.appdynamics.deployer.api;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf message with a repeated ContainerRecord item list.
 * Field numbers follow the field order of ItemListBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class ItemList extends GeneratedMessage implements ItemListOrBuilder {
    /**
     * Default instance with an empty item list; isInitialized is true for it because there is
     * nothing to check.
     */
    private static final ItemList defaultInstance;
    private static final long serialVersionUID = 0L;
    public static Parser<ItemList> PARSER = new ItemListParser();
    private final UnknownFieldSet unknownFields;
    private int bitField0_;
    public static final int ITEM_FIELD_NUMBER = 1;
    /**
     * Starts as the immutable empty list; parsing swaps in its own list.
     */
    private java.util.List<ContainerRecord> item_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Copies only the unknown fields; item_ stays null until setItems runs.
     */
    private ItemList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ItemList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 means a fresh list has been created for this parse, so the immutable empty
        // default is never added to.
        int mutable_bitField0_ = 0;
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
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The first record creates the list and later ones append to it; three
                        // tag-10 records give a list of size three in wire order.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            item_ = new java.util.ArrayList<ContainerRecord>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // readMessage reads the length prefix, then parses exactly that many bytes
                        // as one ContainerRecord with the same extension registry; a malformed
                        // record fails the whole parse.
                        item_.add(input.readMessage(ContainerRecord.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                // Wrapping also on failure keeps the partial message attached to the exception
                // from being changed through its list.
                item_ = java.util.Collections.unmodifiableList(item_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level entry used by the parser; the marker argument is ignored.
     */
    ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    ItemList(GeneratedMessage.Builder<?> builder, ConstructorMarker marker) {
        this(builder);
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ItemList getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.itemListDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and ItemListBuilder.
        return ProtoDescriptors.itemListFieldAccessorTable().ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
    }

    @Override
    public Parser<ItemList> getParserForType() {
        return PARSER;
    }

    public java.util.List<ContainerRecord> getItemList() {
        // Returns the stored list itself: the unmodifiable parsed list, the empty default, or
        // whatever setItems stored.
        return item_;
    }

    public java.util.List<? extends ContainerRecordOrBuilder> getItemOrBuilderList() {
        // The same list, typed as the OrBuilder view.
        return item_;
    }

    public int getItemCount() {
        return item_.size();
    }

    public ContainerRecord getItem(int index) {
        return item_.get(index);
    }

    public ContainerRecordOrBuilder getItemOrBuilder(int index) {
        return item_.get(index);
    }

    private void initFields() {
        item_ = java.util.Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // An empty list passes. A single uninitialized record makes the whole message
        // uninitialized, and 0 is cached.
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the sizes before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < item_.size(); i++) {
            // writeMessage writes tag 10, then the record's size as a length prefix, then the
            // record itself.
            output.writeMessage(1, item_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < item_.size(); i++) {
            // Each record costs one tag byte, its length varint and its body: a 3-byte record adds
            // 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeMessageSize(1, item_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object.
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

    public static ItemList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemListBuilder newBuilder() {
        return ItemListBuilder.newBuilder();
    }

    public static ItemListBuilder newBuilder(ItemList prototype) {
        // Copies the prototype's records into a fresh builder through mergeItemList.
        return newBuilder().mergeItemList(prototype);
    }

    @Override
    public ItemListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ItemListBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ItemListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to a parent builder, as used for nested editing.
        return new ItemListBuilder(parent, (ConstructorMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        // Exposes the inherited GeneratedMessage flag to package code.
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersOnMerge() {{
        // Returns the same inherited flag as alwaysUseFieldBuilders.
        return alwaysUseFieldBuilders;
    }}


    /**
     * Installs the list as given. The getters, writeTo and getSerializedSize read it directly, so
     * it must be final before the first size or init check, since both results are cached.
     */
    static java.util.List<ContainerRecord> setItems(ItemList message, java.util.List<ContainerRecord> value) {
        message.item_ = value;
        return value;
    }

    static java.util.List<ContainerRecord> getItems(ItemList message) {
        return message.item_;
    }

    /**
     * Replaces the whole presence word at once.
     */
    static int setBitField(ItemList message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        defaultInstance = new ItemList(true);
        // initFields sets the empty list; without it item_ would be null.
        defaultInstance.initFields();
    }
}
