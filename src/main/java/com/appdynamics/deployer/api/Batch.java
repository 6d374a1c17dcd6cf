/*
 * Protobuf message with a single repeated field: a list of ItemBatch messages under field 1. The
 * stream constructor reads each tag-10 entry through ItemBatch.PARSER into a list of its own and
 * sends every other tag to the unknown fields. writeTo and getSerializedSize emit the items in
 * order, then those unknown fields, and the size is cached. isInitialized holds only when every
 * item does, and the static block makes the default instance with an empty list.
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
 * Protobuf message (the deployer Batch) with a repeated ItemBatch items list; the name is the one BatchBuilder gives it.
 * Field numbers follow the field order of BatchBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class Batch extends GeneratedMessage implements MetricFactory {
    private static final Batch defaultInstance;
    private static final long serialVersionUID = 0L;
    public static Parser<Batch> PARSER = new BatchParser();
    private final UnknownFieldSet unknownFields;
    /**
     * No method of this class reads it; only setBitField writes it.
     */
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private java.util.List<ItemBatch> items_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Only the unknown fields come from the builder; items_ stays null here until it is set
     * through setItems or setItemsField.
     */
    Batch(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Batch(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private Batch(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the shared empty list, so a Batch parsed with no items returns an empty
        // list, not null.
        initFields();
        // Set once this parse allocates its own list; the empty default is immutable, so the first
        // item has to replace it.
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
                    // The default branch comes before case 10 in the source, but a switch matches
                    // by value, so tag 10 still reaches its own case.
                    default: {
                        // Keeps unrecognised fields; a false result means an end-group tag and
                        // ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            items_ = new java.util.ArrayList<ItemBatch>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Tag 10 is field 1, length-delimited. Each occurrence appends one
                        // ItemBatch, so items keep their wire order.
                        items_.add(input.readMessage(ItemBatch.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read Batch travels with the exception; the finally block has already
            // wrapped its list by the time a caller sees it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Only a list made by this parse is wrapped as read-only; the shared empty default is
            // left as it is.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                items_ = java.util.Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The marker argument is unused and only selects this overload.
     */
    Batch(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BatchBuildTag marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    Batch(GeneratedMessage.Builder<?> builder, BatchBuildTag marker) {
        this(builder);
    }

    public static Batch getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Batch getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getBatchDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getBatchFieldAccessorTable().ensureFieldAccessorsInitialized(Batch.class, BatchBuilder.class);
    }

    @Override
    public Parser<Batch> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself; getItemsOrBuilderList hands out the same object under a
     * wider element type.
     */
    public java.util.List<ItemBatch> getItemsList() {
        return items_;
    }

    public java.util.List<? extends ItemBatchOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    public ItemBatch getItems(int index) {
        return items_.get(index);
    }

    public ItemBatchOrBuilder getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    private void initFields() {
        items_ = java.util.Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Checks items in order and caches 0 at the first failure; an empty Batch counts as
        // initialized.
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache of this batch and, through computeMessageSize, of each item before
        // writing.
        getSerializedSize();
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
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
        for (int i = 0; i < items_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the item's own size, so a
            // 5-byte item adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
        }
        // Unknown fields are counted as well, because writeTo writes them after the items.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Batch parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Batch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Batch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Batch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Batch parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Batch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Batch parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Batch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Batch parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Batch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BatchBuilder newBuilder() {
        return BatchBuilder.create();
    }

    public static BatchBuilder newBuilder(Batch prototype) {
        // The new builder is seeded by merging the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BatchBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BatchBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected BatchBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Child builder tied to a parent; the null tag only picks this constructor.
        return new BatchBuilder(parent, (BatchBuildTag) null);
    }

    /**
     * Exposes the base-class flag to same-package code.
     */
    static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }


    /**
     * Same-package access to the private list; the helpers store and return the given list as is,
     * without copying it or setting presence bits.
     */
    static java.util.List<ItemBatch> setItemsField(Batch message, java.util.List<ItemBatch> value) {
        message.items_ = value;
        return value;
    }

    static java.util.List<ItemBatch> getItemsField(Batch message) {
        return message.items_;
    }

    /**
     * Used by BatchBuilder.buildPartial().
     */
    void setItems(java.util.List<ItemBatch> value) {
        this.items_ = value;
    }

    /**
     * Writes bitField0_ directly.
     */
    static int setBitField(Batch message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // The default instance skips both the builder and the parser; initFields then gives it the
        // empty list.
        defaultInstance = new Batch(true);
        defaultInstance.initFields();
    }
}
