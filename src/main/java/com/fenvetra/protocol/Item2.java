/*
 * Holds one protocol message made of two nested messages, a repeated list of Filter2 messages,
 * three booleans and a string label, and converts it to and from the protocol buffer wire format.
 * Reading goes through PARSER into the private stream constructor, which fills the fields and sets
 * one presence bit per singular field in bitField0_. Writing goes through getSerializedSize and
 * writeTo, which emit only fields whose bit is set, plus every list element and the retained
 * unknown fields. Builders are RuleConfigBuilder2 instances. Package-level static setters let code
 * in this package store field values and the presence mask directly on a message.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RuleConfigBuilder2. Its fields, in the order the builder hands them over, carry tags config 1, settings 2, items 3, enabled 4, label 5, verbose 6, tracing 7.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Item2 extends GeneratedMessage implements ItemOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters. The static block creates it
     * with every field at its initFields value and no presence bits set.
     */
    private static final Item2 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private final UnknownFieldSet unknownFields;
    /**
     * Parser used by every parseFrom and parseDelimitedFrom overload; each parse builds a fresh
     * message through the stream constructor.
     */
    public static Parser<Item2> PARSER = new AbstractParser<Item2>() {
        public Item2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Item2(input, extensionRegistry);
        }
    };
    /**
     * Presence mask for the six singular fields: 0x1 config, 0x2 settings, 0x4 enabled, 0x8 label,
     * 0x10 verbose, 0x20 tracing. The items list has no bit; its size alone decides what is
     * written.
     */
    private int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    private ControlSettings config_;
    public static final int SETTINGS_FIELD_NUMBER = 2;
    private Config3 settings_;
    public static final int ITEMS_FIELD_NUMBER = 3;
    private List<Filter2> items_;
    public static final int ENABLED_FIELD_NUMBER = 4;
    private boolean enabled_;
    public static final int LABEL_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString; getLabel and getLabelBytes swap the cached form on
     * demand.
     */
    private Object label_;
    public static final int VERBOSE_FIELD_NUMBER = 6;
    private boolean verbose_;
    public static final int TRACING_FIELD_NUMBER = 7;
    private boolean tracing_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until getSerializedSize first runs. The static setters do not reset it,
     * so they need to run before the first size or write call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Item2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    Item2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; the fields stay at Java defaults until the static block
     * calls initFields.
     */
    private Item2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Item2 getDefaultInstance() {
        return defaultInstance;
    }

    public Item2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
     * Each case value is a wire tag, the field number shifted left by three OR the wire type: 10 =
     * (1<<3)|2 for config, 32 = (4<<3)|0 for enabled.
     */
    private Item2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets defaults first so that fields absent from the input read as empty values rather
        // than null.
        initFields();
        // Bit 0x1 records that items_ has been replaced by a fresh mutable ArrayList during this
        // parse.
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
                    case 10: {
                        ControlSettings existing = null;
                        // A repeated config field merges into the earlier value instead of
                        // replacing it, as the wire format requires for singular sub-messages;
                        // settings follows the same rule below.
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
                    case 26:
                        // The list starts as the shared immutable empty list, so the first element
                        // swaps in an ArrayList; later elements append to it.
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Filter2>();
                            mutableBits |= 0x1;
                        }
                        items_.add(input.readMessage(Filter2.PARSER, extensionRegistry));
                        break;
                    case 32:
                        bitField0_ |= 0x4;
                        enabled_ = input.readBool();
                        break;
                    case 42:
                        bitField0_ |= 0x8;
                        // The raw bytes are stored without checking; decoding to a String waits
                        // until getLabel is called.
                        label_ = input.readBytes();
                        break;
                    case 48:
                        bitField0_ |= 0x10;
                        verbose_ = input.readBool();
                        break;
                    case 56:
                        bitField0_ |= 0x20;
                        tracing_ = input.readBool();
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields so that writeTo can
                        // reproduce them.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can inspect what was
            // read before the failure; IO errors are wrapped the same way.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message exposes a read-only
            // list and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                items_ = Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Item2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The library resolves reflective accessors against Item2 and RuleConfigBuilder2 the first
     * time the table is used.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors
				.getFieldAccessorTable().ensureFieldAccessorsInitialized(Item2.class, RuleConfigBuilder2.class);
    }

    public Parser<Item2> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getConfig() {
        return config_;
    }

    /**
     * Returns the same stored message as getConfig, since a built message serves as its own
     * OrBuilder view.
     */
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

    /**
     * Returns the parsed list, which is unmodifiable after parsing; with no elements it is the
     * shared empty list.
     */
    public java.util.List<Filter2> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    public Filter2 getItems(int index) {
        return items_.get(index);
    }

    public FilterOrBuilder getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    public java.util.List<? extends FilterOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public java.lang.String getLabel() {
        // When label_ holds bytes, they are decoded as UTF-8, and the String replaces them only if
        // the bytes are valid UTF-8. Invalid input is decoded again on each call, so getLabelBytes
        // still returns the original bytes.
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

    public com.google.protobuf.ByteString getLabelBytes() {
        // Encodes a cached String to UTF-8 once and keeps the ByteString, so repeated
        // serialization does not encode it again.
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean getVerbose() {
        return verbose_;
    }

    public boolean hasTracing() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean getTracing() {
        return tracing_;
    }

    private void initFields() {
        config_ = ControlSettings.getDefaultInstance();
        settings_ = Config3.getDefaultInstance();
        items_ = Collections.emptyList();
        enabled_ = false;
        label_ = "";
        verbose_ = false;
        tracing_ = false;
    }

    public final boolean isInitialized() {
        // No field is required, so the check always resolves to true and caches 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before writing, so the cached size matches what follows.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, settings_);
        }
        // Every list element is written under tag 3 in list order, with no presence bit; an empty
        // list writes nothing.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(3, items_.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(4, enabled_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(5, getLabelBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBool(6, verbose_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBool(7, tracing_);
        }
        // Unknown fields kept from parsing are written after the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tag size plus the payload size for each present field. Example: with only enabled
     * and tracing set (mask 0x24), the result is 2 + 2 = 4 bytes, one tag byte and one value byte
     * each, plus any unknown fields.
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
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(4, enabled_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(5, getLabelBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(6, verbose_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBoolSize(7, tracing_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Item2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Item2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Item2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Item2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Item2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Builders come from RuleConfigBuilder2; newBuilder(prototype) copies a message's fields into
     * a new builder through mergeFrom.
     */
    public static RuleConfigBuilder2 newBuilder() {
        return RuleConfigBuilder2.newBuilder();
    }

    public RuleConfigBuilder2 newBuilderForType() {
        return newBuilder();
    }

    public static RuleConfigBuilder2 newBuilder(Item2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleConfigBuilder2 toBuilder() {
        return newBuilder(this);
    }

    protected RuleConfigBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleConfigBuilder2(parent, (BuilderAccess) null);
    }

    /**
     * Both methods expose the library's alwaysUseFieldBuilders flag to code in this package.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters write a field straight into an existing message and return the value stored.
     * They do not touch bitField0_, so a matching setBitField call is needed for has* and writeTo
     * to see the field; for example, a mask of 0x9 marks config and label as present.
     */
    static ControlSettings setConfig(Item2 message, ControlSettings value) {
        message.config_ = value;
        return value;
    }

    static Config3 setSettings(Item2 message, Config3 value) {
        message.settings_ = value;
        return value;
    }

    static List<Filter2> setItems(Item2 message, List<Filter2> value) {
        message.items_ = value;
        return value;
    }

    static boolean setEnabled(Item2 message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static Object setLabel(Item2 message, Object value) {
        message.label_ = value;
        return value;
    }

    static boolean setVerbose(Item2 message, boolean value) {
        message.verbose_ = value;
        return value;
    }

    static boolean setTracing(Item2 message, boolean value) {
        message.tracing_ = value;
        return value;
    }

    static int setBitField(Item2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Reads the raw list and the raw label object without conversion, so the label may still be a
     * ByteString.
     */
    static List<Filter2> itemsOf(Item2 message) {
        return message.items_;
    }

    static Object labelOf(Item2 message) {
        return message.label_;
    }

    static {
        // The default instance gets its field defaults here because the no-init constructor skips
        // initFields.
        defaultInstance = new Item2(true);
        defaultInstance.initFields();
    }
}
