/*
 * Defines a protocol message with two optional nested messages, group (a Header, field 1) and
 * schedule (a RuleSchedule, field 2). Each has a presence bit in bitField0_. The parse loop reads
 * both by wire tag, merges a repeated occurrence into the earlier one, and keeps other tags as
 * unknown fields. writeTo and getSerializedSize emit only fields whose bit is set, followed by the
 * unknown fields. SettingsBuilder6 is the builder; it fills a message through the static
 * setHeader, setStatus and setBitField bridges. The descriptor and accessor table come from
 * ProtoFileDescriptors.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by SettingsBuilder6. Its fields, in the order the builder hands them over, carry tags group 1, schedule 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Condition2 extends GeneratedMessage implements ResponseOrBuilder {
    private static final Condition2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Condition2> PARSER = new AbstractParser<Condition2>() {
        public Condition2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Condition2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 marks group as set and 0x2 marks schedule. A field whose bit is clear is
     * left out of the wire form, even though its getter returns the default instance.
     */
    private int bitField0_;
    public static final int GROUP_FIELD_NUMBER = 1;
    private Header group;
    public static final int SCHEDULE_FIELD_NUMBER = 2;
    private RuleSchedule schedule;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Condition2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker is ignored; this package-level constructor lets SettingsBuilder6 reach the
     * private builder constructor.
     */
    Condition2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * The flag is unused; this builds the default instance, whose fields initFields fills in the
     * static block.
     */
    private Condition2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Condition2 getDefaultInstance() {
        return defaultInstance;
    }

    public Condition2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Condition2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts both fields at their default instances, so the getters never return null, even
        // for fields absent from the input.
        initFields();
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
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                    case 10: {
                        Header existing = null;
                        // The bit guards the merge: on the first occurrence the bit is clear, and
                        // the default instance is simply replaced.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = group;
                        }
                        group = input.readMessage(Header.PARSER, extensionRegistry);
                        if (existing != null) {
                            // A second field 1 on the wire is merged into the first, as protobuf
                            // does for embedded messages: set scalars of the later one win and
                            // repeated fields are appended.
                            group = Header.newBuilder(existing).mergeFrom(group).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2. It is handled the same
                    // way as field 1.
                    case 18: {
                        RuleSchedule existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = schedule;
                        }
                        schedule = input.readMessage(RuleSchedule.PARSER, extensionRegistry);
                        if (existing != null) {
                            schedule = RuleSchedule.newBuilder(existing).mergeFrom(schedule).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    default:
                        // Unknown tags are kept; a false result from parseUnknownField means an
                        // end-group tag and ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception; the finally still sets its
            // unknown fields.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The marker is ignored; this gives package code access to the private stream constructor.
     */
    Condition2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Descriptor number 10 in ProtoFileDescriptors; internalGetFieldAccessorTable uses the
        // matching accessor table, getFieldAccessorTable10.
        return ProtoFileDescriptors.getDescriptor10();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoFileDescriptors.getFieldAccessorTable10().ensureFieldAccessorsInitialized(Condition2.class, SettingsBuilder6.class);
    }

    public Parser<Condition2> getParserForType() {
        return PARSER;
    }

    public boolean hasHeader() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Reports bit 0x2, the presence of schedule, which getStatus returns.
     */
    public boolean hasStatus() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Header getHeader() {
        return group;
    }

    /**
     * Returns the stored Header itself, which serves as its own read view.
     */
    public HeaderOrBuilder getHeaderOrBuilder() {
        return group;
    }

    public RuleSchedule getStatus() {
        return schedule;
    }

    /**
     * Returns schedule, the same object getStatus returns, through its StringValueOrBuilder view.
     */
    public StringValueOrBuilder getValueOrBuilder() {
        return schedule;
    }

    private void initFields() {
        group = Header.getDefaultInstance();
        schedule = RuleSchedule.getDefaultInstance();
    }

    /**
     * No required fields, and nested messages are not checked, so the result is always true once
     * cached.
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
        // Sizing first caches the nested messages' sizes, which writeMessage then reuses for the
        // length prefixes instead of recomputing them.
        getSerializedSize();
        // Fields are written in field-number order, followed by the unknown fields.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, group);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, schedule);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            // Example: a group whose own size is 3 costs 1 tag byte, 1 length byte and 3 bytes, so
            // computeMessageSize returns 5.
            size += CodedOutputStream.computeMessageSize(1, group);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, schedule);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Condition2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Condition2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Condition2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Condition2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Condition2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Condition2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Condition2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Condition2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Condition2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Condition2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SettingsBuilder6 newBuilder() {
        return SettingsBuilder6.newBuilder();
    }

    public SettingsBuilder6 newBuilderForType() {
        return newBuilder();
    }

    public static SettingsBuilder6 newBuilder(Condition2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsBuilder6 toBuilder() {
        return newBuilder(this);
    }

    protected SettingsBuilder6 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null marker selects the SettingsBuilder6 constructor that takes a parent.
        return new SettingsBuilder6(parent, (BuilderMarker) null);
    }

    /**
     * Exposes GeneratedMessage.alwaysUseFieldBuilders to SettingsBuilder6, which is outside this
     * class hierarchy.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes straight into a message's field and returns the value. memoizedSerializedSize is not
     * reset, so these bridges must run before the message is sized or shared.
     */
    static Header setHeader(Condition2 message, Header value) {
        message.group = value;
        return value;
    }

    static RuleSchedule setStatus(Condition2 message, RuleSchedule value) {
        message.schedule = value;
        return value;
    }

    /**
     * Replaces all presence bits at once, so the caller passes the full mask, for example 0x3 when
     * both fields are set.
     */
    static int setBitField(Condition2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        defaultInstance = new Condition2(true);
        // Same defaults as at the start of a parse: both fields at their default instances and no
        // presence bits set.
        defaultInstance.initFields();
    }
}
