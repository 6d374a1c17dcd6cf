/*
 * Holds a single repeated field, a list of Item messages under tag 1, and converts it between the
 * protobuf wire format and Java objects. Bytes come in through PARSER or a parseFrom overload,
 * which run the stream constructor; that constructor fills items_ and makes it read-only once it
 * has replaced the default. Output goes through writeTo, which first calls getSerializedSize so
 * the byte count is computed once and memoized. Builders come from RepeatedItemBuilder, and the
 * package-level assignItems and itemsOf hooks let other code in the package replace or read the
 * list directly. A shared default instance with an empty list is built once in the static block.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by RepeatedItemBuilder. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ItemListMessage3 extends GeneratedMessage implements ItemListMessageOrBuilder3 {
    /**
     * Shared empty message returned by both default-instance getters; the static block builds it
     * without parsing.
     */
    private static final ItemListMessage3 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser. parsePartialFrom
     * builds a message with the stream constructor, and the inherited parse methods then call
     * isInitialized, which here always passes.
     */
    public static Parser<ItemListMessage3> PARSER = new AbstractParser<ItemListMessage3>() {
        public ItemListMessage3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemListMessage3(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<Item> items_;
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size in bytes, -1 until getSerializedSize first runs; the cache stays valid
     * because parsed fields are not changed afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private ItemListMessage3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level route to the private builder constructor; the marker argument is ignored and
     * only tells the two overloads apart.
     */
    ItemListMessage3(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only by the static block: it sets the empty unknown-field set and leaves items_ for
     * initFields to fill.
     */
    private ItemListMessage3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ItemListMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    public ItemListMessage3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or an end-group tag. Each tag-1 Item is appended to
     * items_ and any other field goes to the unknown set, so data from unrecognized tags survives
     * a later writeTo.
     */
    private ItemListMessage3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Bit 0x1 of mutableBits
                    // records that items_ now holds a fresh ArrayList, needed because the
                    // emptyList from initFields cannot be added to.
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Item>();
                            mutableBits |= 0x1;
                        }
                        items_.add(input.readMessage(Item.PARSER, extensionRegistry));
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message rides on the exception, so a caller can see what was parsed
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message attached to an
            // exception holds a read-only list and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                items_ = Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ItemListMessage3(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RepeatedItemBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getItemListFieldAccessorTable().ensureFieldAccessorsInitialized(ItemListMessage3.class, RepeatedItemBuilder.class);
    }

    public Parser<ItemListMessage3> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself: an unmodifiable wrapper after parsing, the shared empty list
     * by default, or whatever assignItems last stored.
     */
    public List<Item> getItemList() {
        return items_;
    }

    public int getItemCount() {
        return items_.size();
    }

    public Item getItem(int index) {
        return items_.get(index);
    }

    public ItemOrBuilder getItemOrBuilder(int index) {
        return items_.get(index);
    }

    public List<? extends ItemOrBuilder> getItemOrBuilderList() {
        return items_;
    }

    /**
     * Collections.emptyList() is shared and immutable, which is why the parser swaps in an
     * ArrayList before its first add.
     */
    private void initFields() {
        items_ = Collections.emptyList();
    }

    /**
     * No field is required, so the answer is always true; the byte cache only avoids recomputing
     * it.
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
        // Fills the size cache first; writeMessage needs each Item's size for its length prefix,
        // and computing it here means it is worked out once.
        getSerializedSize();
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each Item costs one tag byte (10), a varint length and its own bytes, so a 5-byte Item adds
     * 1 + 1 + 5 = 7; unknown fields are added last and the sum is memoized.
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

    public static ItemListMessage3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemListMessage3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemListMessage3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemListMessage3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemListMessage3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemListMessage3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemListMessage3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemListMessage3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length and then that many bytes as one message, so several messages can share
     * one stream; the parser returns null when the stream is already at its end.
     */
    public static ItemListMessage3 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemListMessage3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RepeatedItemBuilder newBuilder() {
        return RepeatedItemBuilder.createBuilder();
    }

    public RepeatedItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RepeatedItemBuilder newBuilder(ItemListMessage3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RepeatedItemBuilder toBuilder() {
        return newBuilder(this);
    }

    protected RepeatedItemBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null is cast so the call picks the two-argument constructor overload whose second
        // parameter is ConfigProtoAccessor.
        return new RepeatedItemBuilder(parent, (ConfigProtoAccessor) null);
    }

    static boolean useFieldBuildersOnInit() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the given list as items_ without copying or wrapping it and returns the same
     * reference, so the message then exposes that list as it is.
     */
    static List<Item> assignItems(ItemListMessage3 message, List<Item> value) {
        message.items_ = value;
        return value;
    }

    static List<Item> itemsOf(ItemListMessage3 message) {
        return message.items_;
    }

    static {
        // The boolean constructor skips parsing; initFields then gives the default an empty list,
        // so getItemCount on it returns 0.
        defaultInstance = new ItemListMessage3(true);
        defaultInstance.initFields();
    }
}
