/*
 * Immutable protobuf message whose only field is a repeated list of ServiceCall entries under
 * field number 1. Parsing goes through PARSER into the stream constructor, which fills the list
 * one entry at a time and saves any other tags as unknown fields. Serialization walks the same
 * list and then appends the unknown fields, and it relies on getSerializedSize having cached the
 * sizes first. Building and copying are handed to ItemsBuilder, and two static helpers give
 * package code direct read and write access to the list.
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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by ItemsBuilder. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ItemsMessage extends GeneratedMessage implements ItemsOrBuilder {
    /**
     * Shared empty message, set up in the static block at the end; both default-instance getters
     * return it.
     */
    private static final ItemsMessage defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload ends up here, and each parse builds a
     * new message through the stream constructor.
     */
    public static Parser<ItemsMessage> PARSER = new AbstractParser<ItemsMessage>() {
        public ItemsMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemsMessage(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * Holds Collections.emptyList() after initFields, and an unmodifiable list once parsing has
     * added any entries.
     */
    private List<ServiceCall> items;
    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed; it is valid only while the
     * list and the unknown fields stay unchanged.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private ItemsMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Takes the unknown fields that were gathered in the builder.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored, and the overload lets package code reach the private builder
     * constructor.
     */
    ItemsMessage(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance, and it skips initFields, so the static block has to call
     * it.
     */
    private ItemsMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ItemsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public ItemsMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, and each items entry is added
     * as it arrives, which keeps repeated entries in wire order.
     */
    private ItemsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records whether this parse has already replaced the shared empty list with its
        // own ArrayList.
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
                    // Tag 10 is field 1 with wire type 2, because (1 << 3) | 2 = 10, so each
                    // length-delimited ServiceCall is read here.
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<ServiceCall>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(ServiceCall.PARSER, extensionRegistry));
                        break;
                    default:
                        // Any other tag is kept in unknownFields, and a false return (an end-group
                        // tag) stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so callers can look at
            // whatever parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so a list that was created is frozen; if no items
            // arrived, the list stays the empty list set by initFields.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ItemsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ItemsBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getItemsMessageAccessorTable().ensureFieldAccessorsInitialized(ItemsMessage.class, ItemsBuilder.class);
    }

    public Parser<ItemsMessage> getParserForType() {
        return PARSER;
    }

    public java.util.List<ServiceCall> getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public ServiceCall getItems(int index) {
        return items.get(index);
    }

    public ServiceCallOrBuilder getItemsOrBuilder(int index) {
        // Returns the same element as getItems(index), cast to its read-view type.
        return (ServiceCallOrBuilder) (Object) items.get(index);
    }

    public java.util.List<? extends ServiceCallOrBuilder> getItemsOrBuilderList() {
        // Returns the same list object as getItemsList, retyped through a raw List cast and not
        // copied.
        return (java.util.List<? extends ServiceCallOrBuilder>) (List) items;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every call after that returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first caches the size of each nested ServiceCall, which writeMessage
        // needs for its length prefixes.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            // Items are written in list order under field 1, and the unknown fields follow them.
            output.writeMessage(1, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Each entry adds its tag, its length prefix and its body; for example, a ServiceCall
            // of 5 bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Leaves Java serialization to GeneratedMessage.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ItemsMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemsMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemsMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemsMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemsMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemsMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemsMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemsMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemsBuilder newBuilder() {
        return ItemsBuilder.newInstance();
    }

    public ItemsBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ItemsBuilder newBuilder(ItemsMessage prototype) {
        // Starts from a fresh builder and merges the prototype into it, so toBuilder returns an
        // editable copy of this message.
        return newBuilder().mergeFrom(prototype);
    }

    public ItemsBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ItemsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder nested under a parent builder, which receives change notifications.
        return new ItemsBuilder(parent, (AccessMarker) null);
    }

    /**
     * Both helpers report GeneratedMessage's shared alwaysUseFieldBuilders flag.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Replaces the message's list directly and returns the value passed in, without checking it
     * and without clearing memoizedSerializedSize.
     */
    static List<ServiceCall> setItems(ItemsMessage message, List<ServiceCall> value) {
        message.items = value;
        return value;
    }

    static List<ServiceCall> itemsOf(ItemsMessage message) {
        return message.items;
    }

    static {
        // The noInit constructor leaves items null, so initFields runs right after it to give the
        // default instance an empty list.
        defaultInstance = new ItemsMessage(true);
        defaultInstance.initFields();
    }
}
