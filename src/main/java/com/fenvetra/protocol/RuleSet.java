/*
 * Carries a repeated message field 1 of TagValueBuilder20 entries and an optional bool field 2.
 * Parsing appends entries in wire order to a list owned by this parse, which is wrapped
 * unmodifiable at the end, and tracks field 2's presence in bit 0x1. The entry accessors and
 * hasNext/hasPrevious read these fields. RuleSetBuilder11 builds instances and writes the fields
 * through the static bridges. Writing emits every entry, then the bool if present, then unknown
 * fields, with the byte size memoized.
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
 * Message built by RuleSetBuilder11. Its fields, in the order the builder hands them over, carry tags rules 1, enabled 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleSet extends GeneratedMessage implements RecordList {
    /**
     * Shared default with an empty rule list and enabled false, built in the static block.
     */
    private static final RuleSet defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<RuleSet> PARSER = new AbstractParser<RuleSet>() {
        public RuleSet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleSet(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 marks field 2 as present. Field 1 has no bit; an empty list means no entries.
     */
    private int bitField0_;
    public static final int RULES_FIELD_NUMBER = 1;
    /**
     * The shared empty list by default, an unmodifiable list after parsing, or whatever list
     * setRules stored.
     */
    private List<TagValueBuilder20> rules;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleSet(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    RuleSet(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private RuleSet(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleSet getDefaultInstance() {
        return defaultInstance;
    }

    public RuleSet getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RuleSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records that this parse has allocated its own list, so nothing is ever added to
        // the shared empty list.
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
                    // Tag 10 is field 1, length-delimited (1<<3 | 2). Each occurrence appends one
                    // parsed entry, keeping wire order.
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            rules = new ArrayList<TagValueBuilder20>();
                            mutableBits |= 0x1;
                        }
                        rules.add(input.readMessage(TagValueBuilder20.PARSER, extensionRegistry));
                        break;
                    // Tag 16 is field 2 as a varint (2<<3 | 0). If it appears repeatedly, the last
                    // value wins.
                    case 16:
                        bitField0_ |= 0x1;
                        enabled = input.readBool();
                        break;
                    default:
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
            // The list is wrapped only when it was allocated here; otherwise the immutable empty
            // list stays in place.
            if ((mutableBits & 0x1) == 0x1) {
                rules = Collections.unmodifiableList(rules);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        // Stream entry for callers outside the class; the marker only selects this overload.
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor is fetched from the builder class, RuleSetBuilder11.
        return RuleSetBuilder11.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Pairs this message with RuleSetBuilder11 in the reflection table from
        // ProtoFileDescriptors.
        return ProtoFileDescriptors.getFieldAccessorTable3().ensureFieldAccessorsInitialized(RuleSet.class, RuleSetBuilder11.class);
    }

    public Parser<RuleSet> getParserForType() {
        return PARSER;
    }

    public List<TagValueBuilder20> getEntryList() {
        // Returns the stored list itself, not a copy. Lists from parsing reject changes.
        return rules;
    }

    public int getEntryCount() {
        return rules.size();
    }

    public TagValueBuilder20 getEntry(int index) {
        return rules.get(index);
    }

    public RecordOrBuilder6 getEntryOrBuilder(int index) {
        // The same element as getEntry, typed as a RecordOrBuilder6 view.
        return rules.get(index);
    }

    public List<? extends RecordOrBuilder6> getEntryOrBuilderList() {
        return rules;
    }

    public boolean hasNext() {
        // Reports field 2's presence bit, not its value.
        return (bitField0_ & 0x1) == 0x1;
    }

    public boolean hasPrevious() {
        // Returns field 2's value, which is false when the field is absent.
        return enabled;
    }

    private void initFields() {
        rules = Collections.emptyList();
        enabled = false;
    }

    public final boolean isInitialized() {
        // No required fields: the result is cached as 1 and is always true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // Every entry is written as field 1, in list order, before field 2.
        for (int i = 0; i < rules.size(); i++) {
            output.writeMessage(1, rules.get(i));
        }
        // An explicitly set false is still written, because the presence bit, not the value,
        // decides.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBool(2, enabled);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // Memoized on the first call and never recomputed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < rules.size(); i++) {
            // Each entry costs one tag byte plus its length varint and body. An entry with a
            // 4-byte body takes 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStream.computeMessageSize(1, rules.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            // A set bool costs 2 bytes: the tag 0x10 and one value byte. Three 4-byte entries plus
            // the bool give 18 + 2 = 20.
            size += CodedOutputStream.computeBoolSize(2, enabled);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom goes through PARSER. Only malformed input fails, since isInitialized is
        // always true.
        return PARSER.parseFrom(data);
    }

    public static RuleSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first. It returns null at a clean end of stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleSet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder11 newBuilder() {
        // Fresh builder from RuleSetBuilder11.createBuilder.
        return RuleSetBuilder11.createBuilder();
    }

    public RuleSetBuilder11 newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder11 newBuilder(RuleSet prototype) {
        // Copies the prototype's fields into a fresh builder through its mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder11 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder11 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Nested builder for a parent. The marker is passed as null.
        return new RuleSetBuilder11(parent, (ProtoAccessMarker) null);
    }

    static boolean forceFieldBuilders() {
        // Lets the builder read the protected alwaysUseFieldBuilders flag; the next method returns
        // the same flag.
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    static List<TagValueBuilder20> setRules(RuleSet message, List<TagValueBuilder20> value) {
        // The builder hands its list over, and the message stores that reference as given.
        message.rules = value;
        return value;
    }

    static boolean setEnabled(RuleSet message, boolean value) {
        // Sets the value only. The presence bit comes from setBitField.
        message.enabled = value;
        return value;
    }

    static int setBitField(RuleSet message, int value) {
        // Overwrites the whole mask rather than OR-ing bits into it.
        message.bitField0_ = value;
        return value;
    }

    static List<TagValueBuilder20> rulesOf(RuleSet message) {
        // Gives the builder the stored list for merging, without copying it.
        return message.rules;
    }

    static {
        // initFields gives an empty list and false. The mask stays 0, so hasNext is false.
        defaultInstance = new RuleSet(true);
        defaultInstance.initFields();
    }
}
