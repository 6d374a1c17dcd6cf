/*
 * Holds a protobuf message of a repeated ServiceEndpointDefinition2 list (field 1) and an optional
 * int64 version (field 2); only the version has a presence bit. PARSER and the parseFrom overloads
 * use the stream constructor. It appends each item in wire order and wraps the list as
 * unmodifiable at the end. The builder side sets the list, version and mask through the static
 * setters instead. writeTo emits every item and then the version if present, after caching the
 * total size on first use.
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
 * Message built by VersionedItemListBuilder. Its fields, in the order the builder hands them over, carry tags items 1, version 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class VersionedItemList extends GeneratedMessage implements VersionedItemListOrBuilder {
    private static final VersionedItemList defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<VersionedItemList> PARSER = new AbstractParser<VersionedItemList>() {
        public VersionedItemList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new VersionedItemList(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list from initFields, so it is never null. Parsing replaces it
     * only when at least one item arrives.
     */
    private List<ServiceEndpointDefinition2> items;
    public static final int VERSION_FIELD_NUMBER = 2;
    private long version;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private VersionedItemList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    VersionedItemList(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private VersionedItemList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static VersionedItemList getDefaultInstance() {
        return defaultInstance;
    }

    public VersionedItemList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private VersionedItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records that items was swapped for a fresh ArrayList. The initial empty list
        // cannot be added to, so the first item must trigger the swap.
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
                    // Tag 10 is field 1, length-delimited ((1 << 3) | 2). Each occurrence adds one
                    // item, so three records give a list of three in input order.
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<ServiceEndpointDefinition2>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(ServiceEndpointDefinition2.PARSER, extensionRegistry));
                        break;
                    // Tag 16 is field 2 as a varint. The last version read wins, and bit 0x1 of
                    // bitField0_ marks it present.
                    case 16:
                        bitField0_ |= 0x1;
                        version = input.readInt64();
                        break;
                    default:
                        // A false return means an end-group tag closed the message. Other unknown
                        // fields are kept for re-serialization.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even after a parse error, so the partial message exposes a read-only list. When
            // no item arrived, the shared empty list stays in place.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    VersionedItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return VersionedItemListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getVersionedItemListAccessorTable().ensureFieldAccessorsInitialized(VersionedItemList.class, VersionedItemListBuilder.class);
    }

    public Parser<VersionedItemList> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself. After parsing it rejects changes, but a list handed in
     * through setItems is returned as given.
     */
    public List<ServiceEndpointDefinition2> getItemList() {
        return items;
    }

    /**
     * Example: an input with no field-1 records gives 0 here, from the empty list set by
     * initFields.
     */
    public int getItemCount() {
        return items.size();
    }

    /**
     * An index outside 0 to getItemCount() - 1 makes List.get throw IndexOutOfBoundsException.
     */
    public ServiceEndpointDefinition2 getItem(int index) {
        return items.get(index);
    }

    public ItemOrBuilder getItemOrBuilder(int index) {
        return (ItemOrBuilder) (Object) items.get(index);
    }

    public List<? extends ItemOrBuilder> getItemOrBuilderList() {
        return (List<? extends ItemOrBuilder>) (List) items;
    }

    /**
     * Presence of the version only. The item list has no bit; an empty list is its absent case.
     */
    public boolean hasVersion() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Same lookup as getItem.
     */
    public ServiceEndpointDefinition2 getItems(int index) {
        return items.get(index);
    }

    private void initFields() {
        items = Collections.emptyList();
        version = 0L;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first, which also computes each item's size before writeMessage
        // writes its length prefix.
        getSerializedSize();
        // Each item is written as its own field-1 record, in list order. An empty list writes
        // nothing for field 1.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(2, version);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: two items of 3 bytes each cost 1 tag byte, 1 length byte and 3 body bytes apiece,
     * 10 in all. A version of 7 adds 2, so 12 before unknown fields. The sum is cached, and later
     * changes to the fields are not reflected.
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
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(2, version);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static VersionedItemList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VersionedItemList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VersionedItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VersionedItemList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VersionedItemList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static VersionedItemList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static VersionedItemList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static VersionedItemList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static VersionedItemList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static VersionedItemList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static VersionedItemListBuilder newBuilder() {
        return VersionedItemListBuilder.newBuilder();
    }

    public VersionedItemListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static VersionedItemListBuilder newBuilder(VersionedItemList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public VersionedItemListBuilder toBuilder() {
        return newBuilder(this);
    }

    protected VersionedItemListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new VersionedItemListBuilder(parent, (AccessMarker) null);
    }

    /**
     * Both this and useFieldBuildersOnMerge return the inherited alwaysUseFieldBuilders flag
     * unchanged.
     */
    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the list reference without copying. The unmodifiable wrapping done by the stream
     * constructor does not apply to lists set this way.
     */
    static List<ServiceEndpointDefinition2> setItems(VersionedItemList message, List<ServiceEndpointDefinition2> value) {
        message.items = value;
        return value;
    }

    static long setVersion(VersionedItemList message, long value) {
        message.version = value;
        return value;
    }

    /**
     * Replaces the whole mask. Only bit 0x1 (version) is read, by hasVersion, writeTo and
     * getSerializedSize.
     */
    static int setBitField(VersionedItemList message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Hands out the same list reference the message holds, not a copy.
     */
    static List<ServiceEndpointDefinition2> getItems(VersionedItemList message) {
        return message.items;
    }

    static {
        // The default instance has the empty item list and no version bit, so it writes no fields
        // of its own.
        defaultInstance = new VersionedItemList(true);
        defaultInstance.initFields();
    }
}
