/*
 * Holds one batch message with a 64-bit sequence number, an ExecutionOptions settings message and
 * a repeated list of Item5 messages, and moves it to and from the protobuf wire format. The
 * private stream constructor, reached through PARSER and every parseFrom overload, fills the
 * fields tag by tag. writeTo and getSerializedSize emit the fields back in field-number order,
 * followed by any unknown fields. Presence of the two singular fields is tracked in bitField0_,
 * while the item list is written whenever it has entries. Package code can also fill a message
 * through the static setters, which do not reset the cached size.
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
 * Message built by ItemBatchBuilder. Its fields, in the order the builder hands them over, carry tags sequenceNumber 1, settings 2, items 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class MemoryConfiguration2 extends GeneratedMessage implements MemoryConfigurationOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters; built once in the static
     * block at the end of the class.
     */
    private static final MemoryConfiguration2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which
     * builds a message with the private stream constructor.
     */
    public static Parser<MemoryConfiguration2> PARSER = new AbstractParser<MemoryConfiguration2>() {
        public MemoryConfiguration2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MemoryConfiguration2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 marks sequenceNumber as set and 0x2 marks settings; items has no bit of
     * its own.
     */
    private int bitField0_;
    public static final int SEQUENCENUMBER_FIELD_NUMBER = 1;
    private long sequenceNumber_;
    public static final int SETTINGS_FIELD_NUMBER = 2;
    private ExecutionOptions settings_;
    public static final int ITEMS_FIELD_NUMBER = 3;
    private List<Item5> items_;
    /**
     * -1 means not yet computed; isInitialized stores 1 here on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize caches the byte count here, so the fields must
     * not change once it is filled.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder; the declared fields keep their Java defaults
     * (0, null, null, no bits) until the static setters assign them.
     */
    private MemoryConfiguration2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; this package-visible overload only opens the private builder
     * constructor to other classes in the package.
     */
    MemoryConfiguration2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; fields are left unset here, so the static block calls
     * initFields afterwards.
     */
    private MemoryConfiguration2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static MemoryConfiguration2 getDefaultInstance() {
        return defaultInstance;
    }

    public MemoryConfiguration2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField rejects an
     * end-group tag. A tag is the field number shifted left three bits plus the wire type, so 8 is
     * field 1 as a varint, and 18 and 26 are fields 2 and 3, both length-delimited. Any other tag
     * goes to the unknown-field set, including a known field sent with an unexpected wire type.
     */
    private MemoryConfiguration2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Start from defaults so that absent fields read as 0, the ExecutionOptions default
        // instance and an empty list.
        initFields();
        // Tracks whether items_ has been replaced by a fresh ArrayList during this parse; the
        // shared empty list set by initFields must not be added to.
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
                    case 8:
                        bitField0_ |= 0x1;
                        sequenceNumber_ = input.readInt64();
                        break;
                    case 18: {
                        ExecutionOptions existing = null;
                        // A repeated settings field is merged into the one read earlier rather
                        // than replacing it, so two chunks that carry different option fields
                        // combine.
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = settings_;
                        }
                        settings_ = input.readMessage(ExecutionOptions.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings_ = ExecutionOptions.newBuilder(existing).mergeFrom(settings_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26:
                        // On the first item tag, the immutable empty list is swapped for a
                        // growable one; this happens once per parse.
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Item5>();
                            mutableBits |= 0x1;
                        }
                        items_.add(input.readMessage(Item5.PARSER, extensionRegistry));
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can recover what was read before the
            // error; the finally block still seals it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rethrown as the protobuf exception type, with the same
            // message and the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Seals the item list even on failure, so a partly parsed message handed out through
            // setUnfinishedMessage cannot have its items changed.
            if ((mutableBits & 0x1) == 0x1) {
                items_ = Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    MemoryConfiguration2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.memoryConfigurationDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection table comes from the shared descriptor and is bound to this class and
        // ItemBatchBuilder when it is first used.
        return ProtoDescriptors.memoryConfigurationFieldAccessorTable().ensureFieldAccessorsInitialized(MemoryConfiguration2.class, ItemBatchBuilder.class);
    }

    public Parser<MemoryConfiguration2> getParserForType() {
        return PARSER;
    }

    public boolean hasSequenceNumber() {
        // Bit 0x1; after parsing, getSequenceNumber returns 0 when this is false.
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getSequenceNumber() {
        return sequenceNumber_;
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * After parsing, this returns the ExecutionOptions default instance rather than null when
     * hasSettings is false.
     */
    public ExecutionOptions getSettings() {
        return settings_;
    }

    public ExecutionOptionsOrBuilder getSettingsOrBuilder() {
        return settings_;
    }

    /**
     * After parsing, this is an unmodifiable list, or the shared empty list when no item tag
     * appeared.
     */
    public List<Item5> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    public Item5 getItems(int index) {
        return items_.get(index);
    }

    public ItemOrBuilder3 getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    public List<? extends ItemOrBuilder3> getItemsOrBuilderList() {
        return items_;
    }

    private void initFields() {
        sequenceNumber_ = 0L;
        settings_ = ExecutionOptions.getDefaultInstance();
        items_ = Collections.emptyList();
    }

    /**
     * There are no required fields, so the answer is always true; the first call records 1 and
     * later calls read it back.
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
        // Fills the size caches of this message and its nested messages before writing; each
        // nested message is written with a length prefix taken from its size.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, sequenceNumber_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, settings_);
        }
        // Writes one tag-3 record per item, in list order.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(3, items_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: a sequenceNumber of 300 alone costs 1 tag byte plus 2 varint bytes, so the size
        // is 3 plus the size of the unknown fields.
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, sequenceNumber_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, settings_);
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, items_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to GeneratedMessage, so Java serialization writes the protobuf bytes in place of
     * the object fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static MemoryConfiguration2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MemoryConfiguration2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MemoryConfiguration2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MemoryConfiguration2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MemoryConfiguration2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static MemoryConfiguration2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MemoryConfiguration2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static MemoryConfiguration2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream; returns null when the stream is already at its end.
     */
    public static MemoryConfiguration2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static MemoryConfiguration2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemBatchBuilder newBuilder() {
        return ItemBatchBuilder.newBuilder();
    }

    public ItemBatchBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder; the prototype itself is left
     * unchanged.
     */
    public static ItemBatchBuilder newBuilder(MemoryConfiguration2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ItemBatchBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ItemBatchBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Child builder tied to the given parent; the second argument is passed as null.
        return new ItemBatchBuilder(parent, (AccessMarker) null);
    }

    /**
     * Both methods report the same GeneratedMessage flag.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters write straight into a built message and return the value written. They touch
     * neither bitField0_ nor the cached size, so presence has to be set separately with
     * setBitField.
     */
    static long setSequenceNumber(MemoryConfiguration2 message, long value) {
        message.sequenceNumber_ = value;
        return value;
    }

    static ExecutionOptions setSettings(MemoryConfiguration2 message, ExecutionOptions value) {
        message.settings_ = value;
        return value;
    }

    static List<Item5> setItems(MemoryConfiguration2 message, List<Item5> value) {
        message.items_ = value;
        return value;
    }

    /**
     * Replaces all presence bits at once; for example, 0x3 marks both sequenceNumber and settings
     * as set.
     */
    static int setBitField(MemoryConfiguration2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the live list, not a copy.
     */
    static List<Item5> itemsOf(MemoryConfiguration2 message) {
        return message.items_;
    }

    static {
        // initFields gives the default instance 0, the ExecutionOptions default and an empty list,
        // with no presence bits set.
        defaultInstance = new MemoryConfiguration2(true);
        defaultInstance.initFields();
    }
}
