/*
 * Immutable protobuf message that holds an int64 version, one nested Target2 config and a repeated
 * list of Config7 items, and parses and writes its own wire form. Bytes come in through the static
 * parseFrom methods, which go through PARSER to the stream constructor. That constructor fills the
 * fields and records which ones are present in bitField0_. writeTo and getSerializedSize read the
 * same presence bits, so a singular field is emitted only when its bit is set, whatever its value.
 * The package-level static setters fill a message directly and must all run before
 * getSerializedSize caches a size, because a cached size is returned without being recomputed.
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
 * Message built by RuleConfigBuilder. Its fields, in the order the builder hands them over, carry tags version 1, config 2, items 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleConfig extends GeneratedMessage implements RuleConfigOrBuilder {
    /**
     * Shared empty instance built in the static block: presence bits all clear, config holds
     * Target2's default and items is an empty list.
     */
    private static final RuleConfig defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse call builds a fresh message through the stream constructor.
     */
    public static Parser<RuleConfig> PARSER = new AbstractParser<RuleConfig>() {
        public RuleConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleConfig(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 marks version and 0x2 marks config. Items has no bit and is written
     * whenever the list is non-empty.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private long version;
    public static final int CONFIG_FIELD_NUMBER = 2;
    private Target2 config;
    public static final int ITEMS_FIELD_NUMBER = 3;
    private List<Config7> items;
    /**
     * -1 means the answer is not yet computed; 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleConfig(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker is not read; this package-level overload only forwards to the private builder
     * constructor.
     */
    RuleConfig(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves the fields unset; it is called only from the static block, which runs initFields
     * right after.
     */
    private RuleConfig(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleConfig getDefaultInstance() {
        return defaultInstance;
    }

    public RuleConfig getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input. A tag is (field number << 3) | wire
     * type, so 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited.
     * Example: bytes 0x08 0x05 give version 5 and set bit 0x1.
     */
    private RuleConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first so fields absent from the input still read as 0, the default
        // Target2 and an empty list.
        initFields();
        // Bit 0x1 records that items now holds an ArrayList created by this parse rather than the
        // empty list from initFields.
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
                        version = input.readInt64();
                        break;
                    // A repeated occurrence of field 2 is merged into the earlier config, so
                    // fields set in the later one override and the rest are kept.
                    case 18: {
                        Target2 existing = null;
                        // A merge happens only when a config was already read; on the first
                        // occurrence the field still holds the default instance, which is simply
                        // replaced.
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = config;
                        }
                        config = input.readMessage(Target2.PARSER, extensionRegistry);
                        if (existing != null) {
                            config = Target2.newBuilder(existing).mergeFrom(config).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26:
                        // The list from initFields is Collections.emptyList, which rejects add, so
                        // the first item swaps in a new ArrayList.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<Config7>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(Config7.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields; a false result, returned
                        // for an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so callers only ever get the protobuf exception
            // type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message has a read-only items
            // list and the unknown fields read so far.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleConfigBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getRuleConfigFieldAccessorTable().ensureFieldAccessorsInitialized(RuleConfig.class, RuleConfigBuilder.class);
    }

    public Parser<RuleConfig> getParserForType() {
        return PARSER;
    }

    public boolean hasVersion() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getVersion() {
        return version;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Target2 getConfig() {
        return config;
    }

    /**
     * Returns the stored message itself, which serves as its own read view.
     */
    public TargetOrBuilder getConfigOrBuilder() {
        return config;
    }

    public List<Config7> getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Config7 getItems(int index) {
        return items.get(index);
    }

    public ConfigOrBuilder7 getItemsOrBuilder(int index) {
        return (ConfigOrBuilder7) (Object) items.get(index);
    }

    /**
     * Returns the stored list under a wider element type; no copy is made.
     */
    public List<? extends ConfigOrBuilder7> getItemsOrBuilderList() {
        return (List<? extends ConfigOrBuilder7>) (List) items;
    }

    private void initFields() {
        version = 0L;
        config = Target2.getDefaultInstance();
        items = Collections.emptyList();
    }

    /**
     * No field is required, so the answer is always true; the byte only caches it.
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
     * Fields go out in tag order 1, 2, 3, followed by the unknown fields, so parsing this output
     * restores the same values and presence bits.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first caches it here and in the nested messages, whose lengths
        // writeMessage needs as prefixes.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, version);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, config);
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(3, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds the tag, length and payload bytes of each present field. Example: version 5 alone costs
     * 1 byte for tag 8 plus 1 varint byte, so 2. An item of 3 bytes adds 1 tag byte, 1 length byte
     * and 3 payload bytes, so 5.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, version);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, config);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleConfig parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleConfig parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message; returns null at a
     * clean end of stream.
     */
    public static RuleConfig parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleConfigBuilder newBuilder() {
        return RuleConfigBuilder.newBuilder();
    }

    public RuleConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Fills a fresh builder with the present fields of the prototype.
     */
    public static RuleConfigBuilder newBuilder(RuleConfig prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The null argument is cast so that the intended constructor overload is chosen.
     */
    protected RuleConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleConfigBuilder(parent, (ProtoAccessTag) null);
    }

    static boolean shouldForceBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters write straight into the field and leave the presence bits alone, so pair them
     * with setBitField. Example: setVersion(m, 5) on its own leaves hasVersion false, and nothing
     * is written for tag 1.
     */
    static long setVersion(RuleConfig message, long value) {
        message.version = value;
        return value;
    }

    static Target2 setConfig(RuleConfig message, Target2 value) {
        message.config = value;
        return value;
    }

    static List<Config7> setItems(RuleConfig message, List<Config7> value) {
        message.items = value;
        return value;
    }

    /**
     * Replaces the whole presence mask rather than OR-ing into it, so pass every bit to keep, e.g.
     * 0x3 for version and config.
     */
    static int setBitField(RuleConfig message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the list reference held by the message, not a copy.
     */
    static List<Config7> itemsOf(RuleConfig message) {
        return message.items;
    }

    static {
        // Two steps: the noInit constructor skips field setup, then initFields supplies the
        // defaults.
        defaultInstance = new RuleConfig(true);
        defaultInstance.initFields();
    }
}
