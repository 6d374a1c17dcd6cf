/*
 * Carries a repeated list of BusinessTransaction2 messages as field 1 and moves it between objects
 * and protobuf bytes. PARSER calls the private stream constructor, which reads nested messages
 * into a list that stays private until reading ends and is then made unmodifiable. The static
 * parse helpers all go through PARSER, and writeTo uses the size cached by getSerializedSize
 * before writing each element and the retained unknown fields. Builders come from
 * ItemListMessageBuilder, and package code can read or replace the list through setItemsField and
 * getItemsField. The default instance set up in the static block holds an empty list.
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
 * Message built by ItemListMessageBuilder. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ItemListMessage extends GeneratedMessage implements ItemListMessageOrBuilder {
    /**
     * Single empty instance shared by getDefaultInstance and getDefaultInstanceForType.
     */
    private static final ItemListMessage defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every static parse helper; each call constructs a new message from the stream.
     */
    public static Parser<ItemListMessage> PARSER = new AbstractParser<ItemListMessage>() {
        public ItemListMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemListMessage(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<BusinessTransaction2> items;
    /**
     * -1 means isInitialized has not run yet; afterwards it holds 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first computes the byte total.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; items is not assigned here, so the list must come
     * from setItemsField before the accessors are used.
     */
    private ItemListMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible builder constructor; the BuilderMarker argument is not used.
     */
    ItemListMessage(GeneratedMessage.Builder<?> builder, BuilderMarker marker) {
        this(builder);
    }

    /**
     * Backs the default instance only; items stays null until the static block calls initFields.
     */
    private ItemListMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public ItemListMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops over tags until tag 0 (end of input) or until parseUnknownField returns false. Field 1
     * entries become list elements, and everything else is kept for rewriting.
     */
    private ItemListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Gives items the empty list first, so input with no field 1 still leaves a usable list.
        initFields();
        // Bit 0x1 shows the list was replaced by a fresh ArrayList that needs wrapping later.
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
                    // Tag 10 encodes field 1 with the length-delimited wire type: (1 << 3) | 2 =
                    // 10.
                    case 10:
                        // Only the first field 1 entry allocates the ArrayList, so repeated
                        // entries accumulate in one list in arrival order.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<BusinessTransaction2>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(BusinessTransaction2.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognised tags are kept so that writeTo can emit them again
                        // unchanged.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Hands back the partly built message with the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Turns any other I/O failure into the protobuf exception type, with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after both success and failure, so the list is always read-only once
            // construction ends.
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
    ItemListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to ConfigProto for the message descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getItemListDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the ConfigProto accessor table to this class and ItemListMessageBuilder before
        // reflective access.
        return ConfigProto.getItemListFieldAccessorTable().ensureFieldAccessorsInitialized(ItemListMessage.class, ItemListMessageBuilder.class);
    }

    public Parser<ItemListMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Hands out the stored list, which is unmodifiable after parsing.
     */
    public List<BusinessTransaction2> getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public BusinessTransaction2 getItems(int index) {
        return items.get(index);
    }

    /**
     * Returns the same object as getItems, seen through its BusinessTransactionOrBuilder
     * interface.
     */
    public BusinessTransactionOrBuilder getItemsOrBuilder(int index) {
        return items.get(index);
    }

    public List<? extends BusinessTransactionOrBuilder> getItemsOrBuilderList() {
        return items;
    }

    /**
     * Called by the stream constructor and the static block; both rely on it for a non-null list.
     */
    private void initFields() {
        items = Collections.emptyList();
    }

    /**
     * Nothing here is required, so the cached answer is always 1 and this returns true.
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
     * getSerializedSize runs first so the cached sizes exist when each length prefix is written;
     * elements then go out in list order as field 1.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds, for each element, a one-byte tag, a varint length and the element's bytes. For
     * example, one 200-byte element costs 1 + 2 + 200 = 203 bytes, because 200 needs two varint
     * bytes.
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
        // The stored total lets writeTo and later callers skip the walk over the list.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization uses the replacement object supplied by GeneratedMessage.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Parses one complete buffer; the initialization check inside the parser always passes for
     * this type.
     */
    public static ItemListMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemListMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemListMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemListMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemListMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemListMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemListMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemListMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint byte length before the message body, so many messages can follow one
     * another on a stream; a clean end of stream returns null.
     */
    public static ItemListMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemListMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemListMessageBuilder newBuilder() {
        return ItemListMessageBuilder.newBuilder();
    }

    public ItemListMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Fills a fresh builder from the prototype through mergeFrom.
     */
    public static ItemListMessageBuilder newBuilder(ItemListMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ItemListMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ItemListMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Parent-aware builder; the null BuilderMarker picks the package-visible constructor.
        return new ItemListMessageBuilder(parent, (BuilderMarker) null);
    }

    /**
     * This hook and the next both report GeneratedMessage's alwaysUseFieldBuilders flag.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldForceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Replaces the field with the given list as it is, without copying or wrapping it, and returns
     * that same list.
     */
    static List<BusinessTransaction2> setItemsField(ItemListMessage message, List<BusinessTransaction2> value) {
        message.items = value;
        return value;
    }

    /**
     * Raw read of the field for code in this package.
     */
    static List<BusinessTransaction2> getItemsField(ItemListMessage message) {
        return message.items;
    }

    static {
        // Must be followed by initFields, because the noInit constructor leaves items null.
        defaultInstance = new ItemListMessage(true);
        defaultInstance.initFields();
    }
}
