/*
 * Wraps a repeated field 1 holding Condition messages and converts it between objects and protobuf
 * wire bytes. Parsing runs from the static helpers through PARSER into the private stream
 * constructor, which gathers Condition entries and freezes the list when reading ends. Writing
 * reuses the total cached by getSerializedSize, emits each Condition as a length-prefixed field 1,
 * and then writes the retained unknown fields. ItemListBuilder3 supplies builders, and package
 * code can set or read the raw list through setItems and rawItems. The static block gives the
 * shared default instance an empty list.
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
 * Message built by ItemListBuilder3. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ItemListMessage2 extends GeneratedMessage implements ItemListMessageOrBuilder2 {
    /**
     * Empty message shared by both default-instance accessors, set once in the static block.
     */
    private static final ItemListMessage2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Parser behind every static parse helper; it calls the stream constructor for each message.
     */
    public static Parser<ItemListMessage2> PARSER = new AbstractParser<ItemListMessage2>() {
        public ItemListMessage2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemListMessage2(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<Condition> items;
    /**
     * Memo for isInitialized: -1 means not computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Memo for getSerializedSize; -1 means not computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the builder's unknown fields are taken; items stays unassigned until setItems provides
     * it.
     */
    private ItemListMessage2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible builder constructor; the marker is not used.
     */
    ItemListMessage2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Only the default instance uses this constructor; its list is null until initFields runs.
     */
    private ItemListMessage2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ItemListMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public ItemListMessage2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Consumes tags until tag 0 or until parseUnknownField returns false. Condition entries go to
     * items and other fields to the unknown-field set.
     */
    private ItemListMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Ensures a non-null empty list even when the input has no field 1.
        initFields();
        // Bit 0x1 marks that a private ArrayList replaced the shared empty list.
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
                    // Tag 10 means field 1 with length-delimited encoding, since (1 << 3) | 2 =
                    // 10.
                    case 10:
                        // Allocates once, on the first Condition; two entries give one list of
                        // size 2 in input order.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<Condition>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                    default:
                        // Keeps unknown tags for output; a false result stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Returns the partial message along with the parse error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors become InvalidProtocolBufferException with the partial message
            // attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs in every case, so the list seen after construction can no longer be modified.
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
    ItemListMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Descriptor is supplied by ItemListBuilder3.
        return ItemListBuilder3.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Uses the ConfigProto accessor table, bound to this class and ItemListBuilder3 on first
        // use.
        return ConfigProto.itemListAccessorTable().ensureFieldAccessorsInitialized(ItemListMessage2.class, ItemListBuilder3.class);
    }

    public Parser<ItemListMessage2> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the field itself, which is read-only after parsing.
     */
    public List<Condition> getItemList() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public Condition getItem(int index) {
        return items.get(index);
    }

    /**
     * Gives back the same element as getItem, typed as ConditionOrBuilder.
     */
    public ConditionOrBuilder getItemOrBuilder(int index) {
        return (ConditionOrBuilder) (Object) items.get(index);
    }

    public List<? extends ConditionOrBuilder> getItemOrBuilderList() {
        return (List<? extends ConditionOrBuilder>) (List) items;
    }

    /**
     * The stream constructor and the static block depend on this for a non-null list.
     */
    private void initFields() {
        items = Collections.emptyList();
    }

    /**
     * The memo is only ever set to 1, so the answer is always true.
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
     * Sizes are computed first so each nested message's length prefix uses a cached value;
     * elements are then written in list order.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag, varint length and body for each Condition; three 10-byte entries give (1 + 1 + 10)
     * * 3 = 36, plus unknown-field bytes.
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
        // Caching lets writeTo and later callers reuse the total.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the replacement object from GeneratedMessage.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Parses a whole buffer; the parser's initialization check never fails for this type.
     */
    public static ItemListMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemListMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemListMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemListMessage2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemListMessage2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemListMessage2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemListMessage2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemListMessage2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length and then that many bytes, so multiple messages can share one stream; a
     * clean end of stream yields null.
     */
    public static ItemListMessage2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemListMessage2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemListBuilder3 newBuilder() {
        return ItemListBuilder3.newBuilder();
    }

    public ItemListBuilder3 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a fresh builder through mergeFrom.
     */
    public static ItemListBuilder3 newBuilder(ItemListMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ItemListBuilder3 toBuilder() {
        return newBuilder(this);
    }

    protected ItemListBuilder3 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to a parent; the null marker chooses the package-visible constructor.
        return new ItemListBuilder3(parent, (AccessMarker) null);
    }

    /**
     * Both hooks return the alwaysUseFieldBuilders flag inherited from GeneratedMessage.
     */
    static boolean fieldBuildersOnInit() {
        return alwaysUseFieldBuilders;
    }

    static boolean fieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Assigns the list exactly as given, without copying or wrapping it, and returns it.
     */
    static List<Condition> setItems(ItemListMessage2 message, List<Condition> value) {
        message.items = value;
        return value;
    }

    /**
     * Direct read of the field for package code.
     */
    static List<Condition> rawItems(ItemListMessage2 message) {
        return message.items;
    }

    static {
        // The noInit constructor leaves items null, so initFields must follow to give the default
        // its empty list.
        defaultInstance = new ItemListMessage2(true);
        defaultInstance.initFields();
    }
}
