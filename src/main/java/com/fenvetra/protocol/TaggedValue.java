/*
 * Holds a protocol-buffer message with an optional nested BackendIdentifier (field 1) and a
 * repeated int64 list (field 2), and converts it to and from the wire format. PARSER sends each
 * parse to the stream constructor. That constructor reads tags until the input ends, merges
 * repeated occurrences of field 1, accepts field 2 both as one value per tag and in packed form,
 * and keeps unrecognized fields. Bit 0x1 of bitField0_ records whether field 1 is present, and
 * writeTo and getSerializedSize both check it. The list is always written unpacked. The
 * package-level setters let same-package code fill the private fields, and the serialized size is
 * memoized the first time it is computed.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by TaggedValueBuilder. Its fields, in the order the builder hands them over, carry tags value 1, numbers 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class TaggedValue extends GeneratedMessage implements TaggedValueOrBuilder {
    /**
     * Shared empty instance, created in the static block: no presence bits are set, value holds
     * BackendIdentifier's default and numbers holds an empty list.
     */
    private static final TaggedValue defaultInstance;
    /**
     * Fields with tags this class does not handle, kept from parsing or taken from the builder.
     * writeTo emits them after the known fields, so a round trip preserves them.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse builds a new message through the stream constructor; the inherited AbstractParser
     * methods handle turning bytes or streams into a CodedInputStream.
     */
    public static Parser<TaggedValue> PARSER = new AbstractParser<TaggedValue>() {
        public TaggedValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TaggedValue(input, extensionRegistry);
        }
    };
    /**
     * Presence bits, of which only 0x1 (field 1 set) is used. The repeated list needs no bit
     * because an empty list already means absent.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private BackendIdentifier value;
    public static final int NUMBERS_FIELD_NUMBER = 2;
    private List<Long> numbers;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until getSerializedSize first runs. It is never cleared, so it reflects
     * the fields as they stood at that first computation.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields from the builder as they are. Field values are not copied here.
     */
    private TaggedValue(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Gives package code a route to the private builder constructor; the marker argument is
     * ignored.
     */
    TaggedValue(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Called only from the static block: the fields stay unset here and initFields fills them
     * there.
     */
    private TaggedValue(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TaggedValue getDefaultInstance() {
        return defaultInstance;
    }

    public TaggedValue getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message. initFields runs first so that a message with no data still returns
     * non-null defaults. Bit 0x1 of mutableBits records that numbers was replaced by a private
     * ArrayList, which is needed because the default empty list is immutable and must not be added
     * to.
     */
    private TaggedValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    // Tag 0 means the end of the input, or of the enclosing length limit.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1<<3|2). A second occurrence is merged
                    // into the first through a builder instead of replacing it.
                    case 10: {
                        BackendIdentifier existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = value;
                        }
                        value = input.readMessage(BackendIdentifier.PARSER, extensionRegistry);
                        if (existing != null) {
                            value = BackendIdentifier.newBuilder(existing).mergeFrom(value).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 16 is field 2 as a single varint (2<<3|0). The list is allocated on the
                    // first value and each value is appended.
                    case 16:
                        if ((mutableBits & 0x1) != 0x1) {
                            numbers = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        numbers.add(input.readInt64());
                        break;
                    // Tag 18 is field 2 packed (2<<3|2): a varint byte length, then varints up to
                    // that limit. For example, hex 12 03 01 AC 02 appends 1 and 300. An empty
                    // packed run allocates nothing and adds nothing.
                    case 18: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                            numbers = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            numbers.add(input.readInt64());
                        }
                        // Restores the outer limit so that later tags are read from the enclosing
                        // message.
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        // Any other tag is stored in unknownFields. A false return stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message to the error so a caller can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message attached to an
            // exception ends up with a read-only list and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                numbers = Collections.unmodifiableList(numbers);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    TaggedValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getTaggedValueDescriptor();
    }

    /**
     * Reflection table from ProtoDescriptors, bound to this class and TaggedValueBuilder the first
     * time it is used.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getTaggedValueFieldAccessorTable().ensureFieldAccessorsInitialized(TaggedValue.class, TaggedValueBuilder.class);
    }

    public Parser<TaggedValue> getParserForType() {
        return PARSER;
    }

    /**
     * True once field 1 has been parsed or bit 0x1 has been set through setBitField. When it is
     * false, getValue still returns the default instance, not null.
     */
    public boolean hasValue() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public BackendIdentifier getValue() {
        return value;
    }

    public BackendIdentifierOrBuilder getValueOrBuilder() {
        return value;
    }

    /**
     * After parsing the list is unmodifiable, and by default it is the immutable empty list. A
     * list passed in through setNumbers is returned as given.
     */
    public List<Long> getNumbersList() {
        return numbers;
    }

    public int getNumbersCount() {
        return numbers.size();
    }

    /**
     * Unboxes the stored Long. An index outside 0..count-1 throws from List.get.
     */
    public long getNumbers(int index) {
        return numbers.get(index);
    }

    private void initFields() {
        value = BackendIdentifier.getDefaultInstance();
        numbers = Collections.emptyList();
    }

    /**
     * No field is checked, so the result is always true; the byte cache only saves repeated calls.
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
     * Fills the memoized size before writing. Field 1 is written only when its bit is set. Each
     * number is then written with its own tag 16, not packed, although the parser also accepts
     * packed input. Unknown fields come last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, value);
        }
        for (int i = 0; i < numbers.size(); i++) {
            output.writeInt64(2, numbers.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up the same pieces writeTo emits. Example: with value unset and numbers [1, 300], the
     * data takes 1 + 2 bytes and the tags take one byte per element (2), for 5 bytes in all. A
     * negative number takes 10 data bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, value);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < numbers.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(numbers.get(i));
            }
            size += dataSize;
            // Each element carries its own one-byte tag, since 16 fits in a single varint byte;
            // this matches the unpacked writes in writeTo.
            size += 1 * numbers.size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass replacement object rather than through these
     * fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static TaggedValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TaggedValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TaggedValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TaggedValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TaggedValue parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TaggedValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TaggedValue parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TaggedValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TaggedValue parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TaggedValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TaggedValueBuilder newBuilder() {
        return TaggedValueBuilder.createBuilder();
    }

    public TaggedValueBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a fresh builder through mergeFrom.
     */
    public static TaggedValueBuilder newBuilder(TaggedValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public TaggedValueBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The typed null selects the builder constructor that takes a parent.
     */
    protected TaggedValueBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new TaggedValueBuilder(parent, (BuilderHelper) null);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to same-package code.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The package-level setters write the private fields directly and return the value written.
     * They do not touch bitField0_, so setBitField must also be called before hasValue and writeTo
     * will see field 1.
     */
    static BackendIdentifier setValue(TaggedValue message, BackendIdentifier value) {
        message.value = value;
        return value;
    }

    static List<Long> setNumbers(TaggedValue message, List<Long> value) {
        message.numbers = value;
        return value;
    }

    /**
     * Replaces the whole bit set; passing 0 marks field 1 absent.
     */
    static int setBitField(TaggedValue message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the list reference the message holds, not a copy.
     */
    static List<Long> numbersOf(TaggedValue message) {
        return message.numbers;
    }

    static {
        // Built with the no-init constructor and then given defaults, so the default instance
        // never returns null from its getters.
        defaultInstance = new TaggedValue(true);
        defaultInstance.initFields();
    }
}
