/*
 * Holds an immutable message with a boolean flag, two int32 values and a repeated list of
 * Condition messages, and moves it to and from the protobuf wire format. Parsing runs through
 * PARSER into the stream constructor, which fills the fields and sets one presence bit per scalar
 * in bitField0_. writeTo and getSerializedSize then emit the scalars whose bits are set, every
 * list element, and any unknown fields kept from the input. RuleConfigBuilder2 builds instances,
 * and the static package helpers at the end let code write the private fields and presence bits
 * directly.
 */
package com.appdynamics.rest.api;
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
 * Message built by RuleConfigBuilder2. Its fields, in the order the builder hands them over, carry tags enabled 1, priority 2, timeout 3, entries 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ConditionSpec extends GeneratedMessage implements ConditionSpecOrBuilder2 {
    private static final ConditionSpec defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * parsePartialFrom returns whatever the stream constructor yields; the base parser's full
     * parse methods then run isInitialized, which here returns true.
     */
    public static Parser<ConditionSpec> PARSER = new AbstractParser<ConditionSpec>() {
        public ConditionSpec parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ConditionSpec(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 enabled, 0x2 priority, 0x4 timeout. The repeated entries field has no
     * bit; an empty list means no entries.
     */
    private int bitField0_;
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    private int priority_;
    public static final int TIMEOUT_FIELD_NUMBER = 3;
    private int timeout_;
    public static final int ENTRIES_FIELD_NUMBER = 4;
    private List<Condition> entries_;
    /**
     * -1 means not yet computed; the first call stores its result and later calls return it
     * unchanged.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private ConditionSpec(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Ignores marker and forwards to the private builder constructor, so code elsewhere in the
     * package can create instances.
     */
    ConditionSpec(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used by the static block to make the default instance; it sets no fields, so the block calls
     * initFields afterwards.
     */
    private ConditionSpec(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ConditionSpec getDefaultInstance() {
        return defaultInstance;
    }

    public ConditionSpec getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag that parseUnknownField
     * rejects. Each tag is the field number shifted left three bits ORed with the wire type: 8, 16
     * and 24 are varints for fields 1 to 3, and 34 is field 4 length-delimited (4 << 3 | 2). A
     * scalar seen twice keeps its last value.
     */
    private ConditionSpec(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults go in first, so fields absent from the input read as false, 0 and the empty
        // list.
        initFields();
        // Local bit 0x1 records that entries_ has been replaced by a fresh ArrayList; it is
        // separate from bitField0_.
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
                        enabled_ = input.readBool();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        priority_ = input.readInt32();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        timeout_ = input.readInt32();
                        break;
                    case 34:
                        // The first entry swaps the shared immutable empty list for a new
                        // ArrayList, and later entries append to it in wire order.
                        if ((mutableBits & 0x1) != 0x1) {
                            entries_ = new ArrayList<Condition>();
                            mutableBits |= 0x1;
                        }
                        entries_.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognized fields are kept in unknownFields and written back by
                        // writeTo; a false return ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message attached to an
            // exception has an unmodifiable entries_ and built unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                entries_ = Collections.unmodifiableList(entries_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ConditionSpec(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleConfigBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable13().ensureFieldAccessorsInitialized(ConditionSpec.class, RuleConfigBuilder2.class);
    }

    public Parser<ConditionSpec> getParserForType() {
        return PARSER;
    }

    /**
     * Presence comes from bitField0_ rather than the value, so a priority of 0 read from the wire
     * makes hasPriority true even though getPriority equals the unset default.
     */
    public boolean hasEnabled() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public int getPriority() {
        return priority_;
    }

    public boolean hasTimeout() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public int getTimeout() {
        return timeout_;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    public Condition getEntries(int index) {
        return entries_.get(index);
    }

    private void initFields() {
        enabled_ = false;
        priority_ = 0;
        timeout_ = 0;
        entries_ = Collections.emptyList();
    }

    /**
     * No field is required, so the answer is always true, and it is cached as 1.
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
     * getSerializedSize runs first so each nested Condition caches its size before writeMessage
     * writes its length prefix. Fields go out in number order, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBool(1, enabled_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt32(2, priority_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt32(3, timeout_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            output.writeMessage(4, entries_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sizes: enabled costs 2 bytes (tag plus one), and priority 5 costs 2. Priority -1 costs 11,
     * because a negative int32 is sign-extended to a ten-byte varint. Each entry adds its tag, its
     * length varint and its own size.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBoolSize(1, enabled_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, priority_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(3, timeout_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, entries_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The parseFrom overloads forward to PARSER and throw InvalidProtocolBufferException on
     * malformed input.
     */
    public static ConditionSpec parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConditionSpec parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConditionSpec parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConditionSpec parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConditionSpec parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConditionSpec parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ConditionSpec parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConditionSpec parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length and then that many bytes; returns null if the stream is already at its
     * end.
     */
    public static ConditionSpec parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ConditionSpec parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleConfigBuilder2 newBuilder() {
        return RuleConfigBuilder2.newInstance();
    }

    public RuleConfigBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from a fresh builder and merges in the prototype's fields.
     */
    public static RuleConfigBuilder2 newBuilder(ConditionSpec prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleConfigBuilder2 toBuilder() {
        return newBuilder(this);
    }

    protected RuleConfigBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleConfigBuilder2(parent, (BuilderAccessTag) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These helpers write private fields directly and return the value written. They leave
     * bitField0_ alone, so presence changes through setBitField.
     */
    static boolean setEnabled(ConditionSpec message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static int setPriority(ConditionSpec message, int value) {
        message.priority_ = value;
        return value;
    }

    static int setTimeout(ConditionSpec message, int value) {
        message.timeout_ = value;
        return value;
    }

    static List<Condition> setEntries(ConditionSpec message, List<Condition> value) {
        message.entries_ = value;
        return value;
    }

    static int setBitField(ConditionSpec message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static List<Condition> getEntries(ConditionSpec message) {
        return message.entries_;
    }

    static {
        // bitField0_ stays 0 here, so every has method on the default instance returns false.
        defaultInstance = new ConditionSpec(true);
        defaultInstance.initFields();
    }
}
