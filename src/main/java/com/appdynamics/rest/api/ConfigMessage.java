/*
 * Holds an immutable message with two text fields and three repeated lists of RuleConfig,
 * TaggedStrings and Condition messages, and moves it to and from the protobuf wire format. PARSER
 * drives the stream constructor, which fills the fields, marks the two text fields present in
 * bitField0_ and freezes each list it created. writeTo and getSerializedSize emit the present text
 * fields, every list element in field order, and the kept unknown fields. Text is stored as either
 * a String or a ByteString, and the getters convert it lazily and cache the result.
 * ConfigMessageBuilder produces instances through the static package helpers at the end.
 */
package com.appdynamics.rest.api;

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
 * Message built by ConfigMessageBuilder. Its fields, in the order the builder hands them over, carry tags name 1, description 2, entries 3, rules 4, filters 5.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ConfigMessage extends GeneratedMessage implements ConfigMessageOrBuilder3 {
    private static final ConfigMessage defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * parsePartialFrom skips the initialization check, which the base parser's full parse methods
     * add; isInitialized here returns true.
     */
    public static Parser<ConfigMessage> PARSER = new AbstractParser<ConfigMessage>() {
        public ConfigMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ConfigMessage(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 name, 0x2 description. The three lists carry no bit, and an empty list
     * means absent.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes switch it between the two.
     */
    private Object name;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private Object description;
    public static final int ENTRIES_FIELD_NUMBER = 3;
    private List<RuleConfig> entries;
    public static final int RULES_FIELD_NUMBER = 4;
    private List<TaggedStrings> rules;
    public static final int FILTERS_FIELD_NUMBER = 5;
    private List<Condition> filters;
    /**
     * -1 means not yet computed; the first call stores the result and later calls reuse it.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private ConfigMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Ignores marker and forwards to the private constructor, so the builder in this package can
     * create instances.
     */
    ConfigMessage(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Sets no fields; the static block calls initFields on the result.
     */
    private ConfigMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public ConfigMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops over tags until the end of input (tag 0) or an end-group tag that parseUnknownField
     * rejects. All five fields are length-delimited (wire type 2), so the tags are number << 3 |
     * 2: 10, 18, 26, 34 and 42, for example 5 << 3 | 2 = 42. A repeated name or description keeps
     * its last value.
     */
    private ConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Each list has its own local bit (0x1 entries, 0x2 rules, 0x4 filters) recording that its
        // shared empty list was replaced by a fresh ArrayList.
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
                    case 10:
                        bitField0_ |= 0x1;
                        // Stored as raw bytes and decoded later in getName, so invalid UTF-8 does
                        // not fail the parse.
                        name = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        description = input.readBytes();
                        break;
                    case 26:
                        // The first element of each list allocates an ArrayList, and later ones
                        // append in wire order.
                        if ((mutableBits & 0x1) != 0x1) {
                            entries = new ArrayList<RuleConfig>();
                            mutableBits |= 0x1;
                        }
                        entries.add(input.readMessage(RuleConfig.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x2) != 0x2) {
                            rules = new ArrayList<TaggedStrings>();
                            mutableBits |= 0x2;
                        }
                        rules.add(input.readMessage(TaggedStrings.PARSER, extensionRegistry));
                        break;
                    case 42:
                        if ((mutableBits & 0x4) != 0x4) {
                            filters = new ArrayList<Condition>();
                            mutableBits |= 0x4;
                        }
                        filters.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognized fields are saved and later written back by writeTo; a false
                        // return stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so callers can see what was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing finished or threw, so any list that was filled is exposed
            // unmodifiable, even on the unfinished message.
            if ((mutableBits & 0x1) == 0x1) {
                entries = Collections.unmodifiableList(entries);
            }
            if ((mutableBits & 0x2) == 0x2) {
                rules = Collections.unmodifiableList(rules);
            }
            if ((mutableBits & 0x4) == 0x4) {
                filters = Collections.unmodifiableList(filters);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigMessageBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable23().ensureFieldAccessorsInitialized(ConfigMessage.class, ConfigMessageBuilder.class);
    }

    public Parser<ConfigMessage> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid input therefore keeps its original bytes for getNameBytes and writeTo, while each
     * getName call decodes it again with malformed sequences replaced.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name = s;
        }
        return s;
    }

    /**
     * Encodes a stored String to UTF-8 and caches the ByteString in its place. Alternating calls
     * with getName can switch the field between forms without changing the bytes that are written.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Same lazy decode and conditional caching as getName, applied to description.
     */
    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description = s;
        }
        return s;
    }

    /**
     * Same lazy encode and caching as getNameBytes, applied to description.
     */
    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself: unmodifiable after parsing, or the shared empty list when no
     * entries arrived.
     */
    public List<RuleConfig> getEntriesList() {
        return entries;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    public RuleConfig getEntries(int index) {
        return entries.get(index);
    }

    /**
     * Returns the same element as getEntries, typed as the read view.
     */
    public EntryOrBuilder3 getEntriesOrBuilder(int index) {
        return entries.get(index);
    }

    public List<? extends EntryOrBuilder3> getEntriesOrBuilderList() {
        return entries;
    }

    public List<TaggedStrings> getRulesList() {
        return rules;
    }

    public int getRulesCount() {
        return rules.size();
    }

    public TaggedStrings getRules(int index) {
        return rules.get(index);
    }

    /**
     * Returns the same TaggedStrings element as getRules, typed as EntryOrBuilder.
     */
    public EntryOrBuilder getRulesOrBuilder(int index) {
        return rules.get(index);
    }

    public List<? extends EntryOrBuilder> getRulesOrBuilderList() {
        return rules;
    }

    public List<Condition> getFiltersList() {
        return filters;
    }

    public int getFiltersCount() {
        return filters.size();
    }

    public Condition getFilters(int index) {
        return filters.get(index);
    }

    /**
     * Returns the same element as getFilters, typed as ConditionOrBuilder.
     */
    public ConditionOrBuilder getFiltersOrBuilder(int index) {
        return filters.get(index);
    }

    public List<? extends ConditionOrBuilder> getFiltersOrBuilderList() {
        return filters;
    }

    /**
     * The text fields start as empty Strings, so getName needs no decoding on a message without a
     * name.
     */
    private void initFields() {
        name = "";
        description = "";
        entries = Collections.emptyList();
        rules = Collections.emptyList();
        filters = Collections.emptyList();
    }

    /**
     * No field is required, so this is always true once cached.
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
     * Sizes are computed first so every nested element has a cached size before its length prefix
     * is written. The byte getters encode a String-form field once and cache it for later writes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getDescriptionBytes());
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(3, entries.get(i));
        }
        for (int i = 0; i < rules.size(); i++) {
            output.writeMessage(4, rules.get(i));
        }
        for (int i = 0; i < filters.size(); i++) {
            output.writeMessage(5, filters.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Worked size: a name "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all. A nested
     * element of 200 bytes adds 1 + 2 + 200 = 203, since a length of 200 needs a two-byte varint.
     * An empty list adds nothing.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getDescriptionBytes());
        }
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, entries.get(i));
        }
        for (int i = 0; i < rules.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, rules.get(i));
        }
        for (int i = 0; i < filters.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, filters.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The parseFrom overloads forward to PARSER, which throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static ConfigMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConfigMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConfigMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConfigMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ConfigMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConfigMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length and then the message; returns null if the stream is already at its
     * end.
     */
    public static ConfigMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ConfigMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ConfigMessageBuilder newBuilder() {
        return ConfigMessageBuilder.newBuilder();
    }

    public ConfigMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Begins with a fresh builder and merges the prototype into it.
     */
    public static ConfigMessageBuilder newBuilder(ConfigMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder linked to a parent builder, passing null as the access marker.
     */
    protected ConfigMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ConfigMessageBuilder(parent, (AccessMarker) null);
    }

    /**
     * Each of these four returns the base class's alwaysUseFieldBuilders flag.
     */
    static boolean shouldUseFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseFieldBuilderForEntries() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseFieldBuilderForFilters() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseFieldBuilderForRules() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters write private fields directly and return the value written. Presence is
     * changed through setBitField0.
     */
    static Object setName(ConfigMessage message, Object value) {
        message.name = value;
        return value;
    }

    static Object setDescription(ConfigMessage message, Object value) {
        message.description = value;
        return value;
    }

    static List<RuleConfig> setEntries(ConfigMessage message, List<RuleConfig> value) {
        message.entries = value;
        return value;
    }

    static List<TaggedStrings> setRules(ConfigMessage message, List<TaggedStrings> value) {
        message.rules = value;
        return value;
    }

    static List<Condition> setFilters(ConfigMessage message, List<Condition> value) {
        message.filters = value;
        return value;
    }

    static int setBitField0(ConfigMessage message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * These return the raw stored field, with no conversion or caching.
     */
    static Object getNameField(ConfigMessage message) {
        return message.name;
    }

    static Object getDescriptionField(ConfigMessage message) {
        return message.description;
    }

    static List<RuleConfig> getEntriesField(ConfigMessage message) {
        return message.entries;
    }

    static List<TaggedStrings> getRulesField(ConfigMessage message) {
        return message.rules;
    }

    static List<Condition> getFiltersField(ConfigMessage message) {
        return message.filters;
    }

    static {
        // bitField0_ remains 0, so hasName and hasDescription are false on the default instance.
        defaultInstance = new ConfigMessage(true);
        defaultInstance.initFields();
    }
}
