/*
 * Holds a message with a required name (field 1, tag 10) and a repeated list of tag strings (field
 * 2, tag 18). It is parsed from a CodedInputStream and written back in field order. The stream
 * constructor records the name's presence in bitField0_ and collects the repeated strings in a
 * list it creates on first need, then makes that list unmodifiable. isInitialized reports false
 * while the name is absent, and the size and initialization results are cached after the first
 * call. Package-level static accessors let NamedTagsBuilder fill the raw name, the list and the
 * presence bits of a new instance.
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
 * Protobuf message with a required string name and a repeated string tags list.
 * Field numbers follow the field order of NamedTagsBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class Item extends GeneratedMessage implements ItemOrBuilder {
    /**
     * Shared empty instance with no name set and an empty tags list, so isInitialized returns
     * false for it.
     */
    private static final Item defaultInstance;
    private static final long serialVersionUID = 0L;
    public static Parser<Item> PARSER = new ItemParser();
    private final UnknownFieldSet unknownFields;
    /**
     * Only bit 0x1 (name) is read. The tags list has no presence bit; its size decides what is
     * written.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * String or ByteString, swapped on demand by the two name getters.
     */
    private Object name_;
    public static final int TAGS_FIELD_NUMBER = 2;
    /**
     * LazyStringList keeps each element as bytes or a String and converts on access; getTagsBytes
     * reads the bytes form.
     */
    private com.google.protobuf.LazyStringList tags_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Copies only the unknown fields; name_ and tags_ stay null until they are set through the
     * static setters below.
     */
    private Item(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Item(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bits local to this parse: 0x2 records that a fresh tags list exists, because the shared
        // EMPTY default from initFields must not be added to.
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
                        // Field 1 with wire type 2; a later field 1 replaces the earlier value.
                        bitField0_ |= 0x00000001;
                        name_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        // The first tag 18 replaces the shared default with a new mutable list,
                        // and later ones reuse it. Two occurrences, "a" and "b", give a list of
                        // size 2 in wire order.
                        if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                            tags_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        tags_.add(input.readBytes());
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                // Makes the list unmodifiable on failure as well, so the partial message attached
                // to the exception cannot be changed through it.
                tags_ = new com.google.protobuf.UnmodifiableLazyStringList(tags_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level entry used by the parser; the marker argument is ignored.
     */
    Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BatchBuildTag marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    Item(GeneratedMessage.Builder<?> builder, BatchBuildTag marker) {
        this(builder);
    }

    public static Item getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Item getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.itemDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and NamedTagsBuilder.
        return ProtoDescriptors.itemFieldAccessorTable().ensureFieldAccessorsInitialized(Item.class, NamedTagsBuilder.class);
    }

    @Override
    public Parser<Item> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes lazily; the decoded String is cached only when the bytes are valid UTF-8.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Malformed bytes are not cached as a String, so getNameBytes still returns the original
        // input.
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            // Stores the encoded bytes in place of the String, so the next getName call decodes
            // again.
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public java.util.List<String> getTagsList() {
        // Returns the stored list itself: unmodifiable after parsing, the shared empty default
        // otherwise, or whatever setTags stored.
        return tags_;
    }

    public int getTagsCount() {
        return tags_.size();
    }

    public String getTags(int index) {
        return tags_.get(index);
    }

    public ByteString getTagsBytes(int index) {
        // Returns the element's bytes without decoding them.
        return tags_.getByteString(index);
    }

    private void initFields() {
        name_ = "";
        // Shared empty list; the parsing constructor replaces it before adding anything.
        tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // The name is the only required field. A message lacking it is reported uninitialized, and
        // 0 is cached.
        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        // Every element is written with tag 18, including empty strings; an empty list writes
        // nothing.
        for (int i = 0; i < tags_.size(); i++) {
            output.writeBytes(2, tags_.getByteString(i));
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
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < tags_.size(); i++) {
                // The NoTag form counts only the length prefix and the data.
                dataSize += CodedOutputStream.computeBytesSizeNoTag(tags_.getByteString(i));
            }
            size += dataSize;
            // Tag 18 fits in one varint byte, so each element adds one tag byte. For tags "ab" and
            // "c", the data is 3 + 2 = 5 bytes, plus 2 tag bytes, giving 7.
            size += 1 * getTagsList().size();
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

    public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Item parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Item parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NamedTagsBuilder newBuilder() {
        return NamedTagsBuilder.createEmpty();
    }

    public static NamedTagsBuilder newBuilder(Item prototype) {
        // Copies the prototype's fields into a fresh empty builder.
        return newBuilder().mergeFromValue(prototype);
    }

    @Override
    public NamedTagsBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public NamedTagsBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected NamedTagsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new NamedTagsBuilder(parent, (BatchBuildTag) null);
    }

    static boolean shouldUseFieldBuilders() {
        // Exposes the inherited GeneratedMessage flag to package code.
        return alwaysUseFieldBuilders;
    }


    /**
     * Stores the raw value only. Presence must be set with setBitField bit 0x1; without it,
     * writeTo skips the name and isInitialized fails.
     */
    static Object setName(Item message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object getRawName(Item message) {
        return message.name_;
    }
    /**
     * Stores the list as given. writeTo and getSerializedSize read it directly, so it must not
     * change after the size has been cached.
     */
    static com.google.protobuf.LazyStringList setTags(Item message, com.google.protobuf.LazyStringList value) {
        message.tags_ = value;
        return value;
    }

    static com.google.protobuf.LazyStringList getRawTags(Item message) {
        return message.tags_;
    }

    /**
     * Of these bits, only 0x1 is read by this class.
     */
    static int setBitField(Item message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        defaultInstance = new Item(true);
        // initFields supplies "" and the empty list; without it both fields would be null.
        defaultInstance.initFields();
    }
}
