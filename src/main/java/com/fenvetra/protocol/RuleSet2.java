/*
 * Carries two optional nested messages, RuleConfig2 as field 1 and Policy as field 2, and a
 * repeated Filter2 field 3. When a singular message field occurs more than once on the wire,
 * parsing merges the occurrences instead of replacing the earlier one. Presence bits 0x1 and 0x2
 * track fields 1 and 2; field 3 has no bit. Each field has paired accessors (getField1/getFirst
 * and so on) reading the same storage. RuleSetBuilder4 builds instances through the static
 * bridges, and writing follows field order 1, 2, 3, then unknown fields.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by RuleSetBuilder4. Its fields, in the order the builder hands them over, carry tags first 1, second 2, items 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleSet2 extends GeneratedMessage implements RuleSetOrBuilder3 {
    /**
     * Shared default with both nested fields at their default instances and no items.
     */
    private static final RuleSet2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<RuleSet2> PARSER = new AbstractParser<RuleSet2>() {
        public RuleSet2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleSet2(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 marks field 1 as present and bit 0x2 marks field 2.
     */
    private int bitField0_;
    public static final int FIRST_FIELD_NUMBER = 1;
    /**
     * Starts as RuleConfig2's default instance, so an unset field reads as that default rather
     * than null.
     */
    private RuleConfig2 first;
    public static final int SECOND_FIELD_NUMBER = 2;
    /**
     * Starts as Policy's default instance when unset.
     */
    private Policy second;
    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * The shared empty list by default, or an unmodifiable list after parsing.
     */
    private List<Filter2> items;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleSet2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    RuleSet2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private RuleSet2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleSet2 getDefaultInstance() {
        return defaultInstance;
    }

    public RuleSet2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RuleSet2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults first, so fields missing from the stream keep their default instances.
        initFields();
        // Bit 0x1 records that this parse allocated its own items list.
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
                    // Tag 10 is field 1, length-delimited. A second occurrence is merged into the
                    // first through a builder. For example, one occurrence setting sub-field A and
                    // another setting B yields both; a scalar set in both takes the later value.
                    case 10: {
                        RuleConfig2 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = first;
                        }
                        first = input.readMessage(RuleConfig2.PARSER, extensionRegistry);
                        if (existing != null) {
                            first = RuleConfig2.newBuilder(existing).mergeFrom(first).buildPartial();
                        }
                        // The bit is set after merging, so the merge check on the next occurrence
                        // sees the earlier value.
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 18 is field 2 (2<<3 | 2). It uses the same merge rule as field 1.
                    case 18: {
                        Policy existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = second;
                        }
                        second = input.readMessage(Policy.PARSER, extensionRegistry);
                        if (existing != null) {
                            second = Policy.newBuilder(existing).mergeFrom(second).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Tag 26 is field 3 (3<<3 | 2). Each occurrence appends one Filter2.
                    case 26:
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<Filter2>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(Filter2.PARSER, extensionRegistry));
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
            // The list is wrapped only if it was allocated here; otherwise the empty list stays.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleSet2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        // Stream entry for callers outside the class; the marker only selects this overload.
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetBuilder4.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection table comes from ConfigProto, paired with RuleSetBuilder4.
        return ConfigProto.getRuleSetFieldAccessorTable().ensureFieldAccessorsInitialized(RuleSet2.class, RuleSetBuilder4.class);
    }

    public Parser<RuleSet2> getParserForType() {
        return PARSER;
    }

    public boolean hasField1() {
        // Reads the same bit as hasFirst.
        return (bitField0_ & 0x1) == 0x1;
    }

    public RuleConfig2 getField1() {
        return first;
    }

    public RuleConfigOrBuilder3 getField2() {
        // Returns the same object as getField1 and getFirst, typed as a RuleConfigOrBuilder3 view.
        return first;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Policy getField3() {
        return second;
    }

    public PolicyOrBuilder getField4() {
        // The same object as getField3 and getSecond, typed as PolicyOrBuilder.
        return second;
    }

    public List<Filter2> getField5List() {
        // Returns the stored list itself. Parsed lists reject changes.
        return items;
    }

    public Filter2 getField5(int index) {
        return items.get(index);
    }

    public int getField5Count() {
        return items.size();
    }

    public List<? extends FilterOrBuilder> getField5OrBuilderList() {
        // The same list, typed as FilterOrBuilder elements.
        return items;
    }

    public FilterOrBuilder getField5OrBuilder(int index) {
        return items.get(index);
    }

    public boolean hasFirst() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public RuleConfig2 getFirst() {
        return first;
    }

    public boolean hasSecond() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Policy getSecond() {
        return second;
    }

    private void initFields() {
        first = RuleConfig2.getDefaultInstance();
        second = Policy.getDefaultInstance();
        items = Collections.emptyList();
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        // No required fields: the result is cached as 1 and is always true.
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            // Once the bit is set, the field is written even if it still holds the default
            // instance. It then appears as a tag with a zero length.
            output.writeMessage(1, first);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, second);
        }
        // Items are written in list order, after both nested fields.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(3, items.get(i));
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
        if ((bitField0_ & 0x1) == 0x1) {
            // A nested message costs tag, length varint and body. A 5-byte first gives 1 + 1 + 5 =
            // 7.
            size += CodedOutputStream.computeMessageSize(1, first);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, second);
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

    public static RuleSet2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom goes through PARSER. Only malformed input fails, since isInitialized is
        // always true.
        return PARSER.parseFrom(data);
    }

    public static RuleSet2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet2 parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first. It returns null at a clean end of stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleSet2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder4 newBuilder() {
        return RuleSetBuilder4.createBuilder();
    }

    public RuleSetBuilder4 newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder4 newBuilder(RuleSet2 prototype) {
        // Copies the prototype into a fresh builder through its mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder4 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder4 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Nested builder for a parent. The marker is passed as a null ConfigProtoAccess.
        return new RuleSetBuilder4(parent, (ConfigProtoAccess) null);
    }

    static boolean shouldForceFieldBuilders() {
        // Both flag methods expose the protected alwaysUseFieldBuilders to the builder.
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static RuleConfig2 setFirstField(RuleSet2 message, RuleConfig2 value) {
        // Stores the value only. Presence is set separately through setBitField.
        message.first = value;
        return value;
    }

    static Policy setSecondField(RuleSet2 message, Policy value) {
        message.second = value;
        return value;
    }

    static List<Filter2> setItemsField(RuleSet2 message, List<Filter2> value) {
        // The builder's list is stored as given, without copying.
        message.items = value;
        return value;
    }

    static int setBitField(RuleSet2 message, int value) {
        // Overwrites the whole mask, so both bits must be passed together.
        message.bitField0_ = value;
        return value;
    }

    static List<Filter2> itemsOf(RuleSet2 message) {
        // Gives the builder the stored list for merging, without copying it.
        return message.items;
    }

    static {
        // initFields fills the nested defaults and an empty list. The mask stays 0, so neither
        // has-check is true.
        defaultInstance = new RuleSet2(true);
        defaultInstance.initFields();
    }
}
