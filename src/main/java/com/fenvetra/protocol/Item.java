/*
 * Message with two nested singular messages, a repeated list of Filter2, three boolean flags and a
 * text label, with each singular field's presence held as one bit of bitField0_. The stream
 * constructor fills fields and presence bits from wire tags. writeTo and getSerializedSize emit
 * only fields whose bits are set, plus every list element and the unknown fields, and the has and
 * get accessors read the same bits and values. After construction only the label's cached form,
 * String or ByteString, can still change.
 */
package com.fenvetra.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by ItemBuilder; fields (tag): config 1, settings 2, items 3, enabled 4, label 5, verbose 6, tracing 7.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Item extends GeneratedMessage implements ItemOrBuilder, ItemOrBuilder2 {
    private static final Item defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    public static Parser<Item> PARSER = new AbstractParser<Item>() {
        public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Item(input, extensionRegistry);
        }
    };
    /**
     * Presence bits are 0x1 config, 0x2 settings, 0x8 enabled, 0x10 label, 0x20 verbose and 0x40
     * tracing. The parser never sets 0x4, since the repeated items carry no presence bit and are
     * always written.
     */
    int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    ControlSettings config_;
    public static final int SETTINGS_FIELD_NUMBER = 2;
    Config3 settings_;
    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * Holds either the shared empty list from initFields or, after a parse that saw items, an
     * unmodifiable list in wire order.
     */
    List<Filter2> items_;
    public static final int ENABLED_FIELD_NUMBER = 4;
    boolean enabled_;
    public static final int LABEL_FIELD_NUMBER = 5;
    /**
     * Holds a String or a ByteString; the label accessors convert between the two and cache the
     * result here.
     */
    Object label_;
    public static final int VERBOSE_FIELD_NUMBER = 6;
    boolean verbose_;
    public static final int TRACING_FIELD_NUMBER = 7;
    boolean tracing_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the unknown fields and runs no initFields, so the declared fields keep Java
     * defaults (null, false) until they are assigned after construction.
     */
    Item(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for the default instance only; the static block calls initFields afterwards so that its
     * fields are not null.
     */
    private Item(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * initFields runs first so that fields missing from the input keep their defaults. mutableBits
     * records whether items_ has already been replaced by a private ArrayList.
     */
    private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If config already arrived
                    // earlier in the same input, the new value is merged into the old one rather
                    // than replacing it.
                    case 10: {
                        ControlSettings existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = config_;
                        }
                        config_ = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            config_ = ControlSettings.newBuilder(existing).mergeFrom(config_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 18 (2 << 3 | 2) follows the same merge rule as config, so repeated
                    // occurrences of settings combine.
                    case 18: {
                        Config3 existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = settings_;
                        }
                        settings_ = input.readMessage(Config3.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings_ = Config3.newBuilder(existing).mergeFrom(settings_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Tag 26 (3 << 3 | 2): the first element swaps the shared empty list for a new
                    // ArrayList, and later elements append to it, keeping wire order.
                    case 26:
                        if ((mutableBits & 0x4) != 0x4) {
                            items_ = new ArrayList<Filter2>();
                            mutableBits |= 0x4;
                        }
                        items_.add(input.readMessage(Filter2.PARSER, extensionRegistry));
                        break;
                    // Tags 32, 48 and 56 are fields 4, 6 and 7 as varints (4 << 3 | 0 = 32); a
                    // later occurrence overwrites an earlier one.
                    case 32:
                        bitField0_ |= 0x8;
                        enabled_ = input.readBool();
                        break;
                    // Tag 42 (5 << 3 | 2): the raw bytes are kept undecoded, and getLabel turns
                    // them into a String on first use.
                    case 42:
                        bitField0_ |= 0x10;
                        label_ = input.readBytes();
                        break;
                    case 48:
                        bitField0_ |= 0x20;
                        verbose_ = input.readBool();
                        break;
                    case 56:
                        bitField0_ |= 0x40;
                        tracing_ = input.readBool();
                        break;
                    // Any other tag goes to the unknown-field set; parseUnknownField returns false
                    // on an end-group tag, which ends this message.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a builder can merge
            // whatever was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Freezes the list only if this parse created it, whether parsing succeeded or failed;
            // otherwise items_ is still the already immutable empty list.
            if ((mutableBits & 0x4) == 0x4) {
                items_ = Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Item getDefaultInstance() {
        return defaultInstance;
    }

    public Item getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
    }

    public Parser<Item> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getConfig() {
        return config_;
    }

    public ControlSettingsOrBuilder getConfigOrBuilder() {
        return config_;
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Config3 getSettings() {
        return settings_;
    }

    public ConfigOrBuilder3 getSettingsOrBuilder() {
        return settings_;
    }

    public List<Filter2> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    public Filter2 getItems(int index) {
        return items_.get(index);
    }

    public List<? extends FilterOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    public FilterOrBuilder getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Decodes the bytes on first call, but caches the String only when they are valid UTF-8.
     * Invalid input is therefore decoded again, with replacement characters, on every call, and
     * the original bytes stay in place for writeTo.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    /**
     * Encodes the String form once as UTF-8 and caches the bytes, so a following getSerializedSize
     * and writeTo, which both call this, reuse them.
     */
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean getVerbose() {
        return verbose_;
    }

    public boolean hasTracing() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getTracing() {
        return tracing_;
    }

    /**
     * Defaults for absent fields: the default nested messages, the shared empty list, and false
     * for each flag.
     */
    private void initFields() {
        config_ = ControlSettings.getDefaultInstance();
        settings_ = Config3.getDefaultInstance();
        items_ = Collections.emptyList();
        enabled_ = false;
        label_ = "";
        verbose_ = false;
        tracing_ = false;
    }

    /**
     * No field is required, so the check always ends true; the byte cache stores that as 1.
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
     * The size pass fills this message's cache and, through computeMessageSize, those of the
     * nested messages before anything is written. Fields go out in field-number order, then the
     * unknown fields; unset singular fields are skipped, while every list element is written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, settings_);
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(3, items_.get(i));
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, enabled_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getLabelBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBool(6, verbose_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBool(7, tracing_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tagged size of each present field. For example, enabled set alone gives 2 (one tag
     * byte for 32, one byte for the bool), and a label of three ASCII characters adds 5 (tag,
     * length, three bytes).
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, config_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, settings_);
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, items_.get(i));
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, enabled_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getLabelBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBoolSize(6, verbose_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(7, tracing_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is delegated to GeneratedMessage, which writes the wire bytes in place of
     * the object.
     */
    protected Object writeReplace() throws ObjectStreamException {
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

    public static Item parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then the message; returns null when the stream is already at
     * its end.
     */
    public static Item parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemBuilder newBuilder() {
        return ItemBuilder.create();
    }

    public ItemBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ItemBuilder newBuilder(Item prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ItemBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Returns a builder tied to a parent builder, for editing this message as a nested field.
     */
    protected ItemBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ItemBuilder(parent);
    }

    static {
        // The no-parse constructor leaves the fields null; initFields then gives the default
        // instance its non-null defaults.
        defaultInstance = new Item(true);
        defaultInstance.initFields();
    }
}
