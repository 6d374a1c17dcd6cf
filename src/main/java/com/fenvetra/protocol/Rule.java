/*
 * Immutable protobuf message with an optional nested Condition matcher (field 1) and an optional
 * int32 priority (field 2), each tracked by a bit in bitField0_. PARSER reads bytes through the
 * parsing constructor, which merges repeated matcher occurrences and keeps unhandled tags as
 * unknown fields. writeTo and getSerializedSize emit only the fields whose bits are set, then the
 * unknown fields. RuleBuilder4 creates builders, and the package-level set* statics write fields
 * and bitField0_ directly. The default instance built in the static initializer has both bits
 * clear.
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
 * Message built by RuleBuilder4. Its fields, in the order the builder hands them over, carry tags matcher 1, priority 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Rule extends GeneratedMessage implements RuleOrBuilder {
    private static final Rule defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Rule> PARSER = new AbstractParser<Rule>() {
        public Rule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Rule(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 for matcher, 0x2 for priority.
     */
    private int bitField0_;
    public static final int MATCHER_FIELD_NUMBER = 1;
    private Condition matcher;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    /**
     * Raw int32 value that is 0 when unset, so hasPriority is needed to tell an absent priority
     * from an explicit 0.
     */
    private int priority_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Rule(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level entry for building from a builder; the marker argument is ignored.
     */
    Rule(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private Rule(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Rule getDefaultInstance() {
        return defaultInstance;
    }

    public Rule getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Rule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 length-delimited, (1 << 3) | 2; tag 16 is field 2 as a varint,
                // (2 << 3) | 0. readTag returns 0 at the end of input.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        Condition existing = null;
                        // Repeated matcher records merge: a later Condition is merged over the
                        // earlier one instead of replacing it.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = matcher;
                        }
                        matcher = input.readMessage(Condition.PARSER, extensionRegistry);
                        if (existing != null) {
                            matcher = Condition.newBuilder(existing).mergeFrom(matcher).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // For this scalar field the last occurrence wins, because each read overwrites
                    // priority_.
                    case 16:
                        bitField0_ |= 0x2;
                        priority_ = input.readInt32();
                        break;
                    default:
                        // Unhandled tags go to the unknown-field builder. A false result from
                        // parseUnknownField, on an end-group tag, ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can recover what was read. Plain I/O
            // failures below are wrapped the same way.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so a partial message also has its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Rule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from RuleBuilder4, while the accessor table below comes from
        // ConfigProto.
        return RuleBuilder4.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getRuleFieldAccessorTable().ensureFieldAccessorsInitialized(Rule.class, RuleBuilder4.class);
    }

    public Parser<Rule> getParserForType() {
        return PARSER;
    }

    public boolean hasMatcher() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public Condition getMatcher() {
        return matcher;
    }

    public ConditionOrBuilder getMatcherOrBuilder() {
        // Goes through Object so the cast compiles regardless of the static types; it returns the
        // matcher object itself.
        return (ConditionOrBuilder) (Object) matcher;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public int getPriority() {
        return priority_;
    }

    private void initFields() {
        matcher = Condition.getDefaultInstance();
        priority_ = 0;
    }

    public final boolean isInitialized() {
        // No field is checked, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // The result is discarded; the call fills memoizedSerializedSize before writing.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, matcher);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // An int32 goes out as a varint. Negative priorities are sign-extended to 64 bits and
            // take 10 bytes.
            output.writeInt32(2, priority_);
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
            size += CodedOutputStream.computeMessageSize(1, matcher);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // The size is the tag byte plus the varint. For example, a priority of 5 costs 1 + 1 =
            // 2 bytes, and -1 costs 1 + 10 = 11.
            size += CodedOutputStream.computeInt32Size(2, priority_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Rule parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Rule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Rule parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Rule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Rule parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Rule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Rule parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Rule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Rule parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Rule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleBuilder4 newBuilder() {
        // Builder creation is delegated to RuleBuilder4.newBuilder; newBuilderForType and
        // toBuilder go through here.
        return RuleBuilder4.newBuilder();
    }

    public RuleBuilder4 newBuilderForType() {
        return newBuilder();
    }

    public static RuleBuilder4 newBuilder(Rule prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleBuilder4 toBuilder() {
        return newBuilder(this);
    }

    protected RuleBuilder4 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The base class calls this for nested builders; the null AccessMarker selects that
        // RuleBuilder4 constructor.
        return new RuleBuilder4(parent, (AccessMarker) null);
    }

    static boolean shouldUseFieldBuilders() {
        // Exposes the base class's alwaysUseFieldBuilders flag to this package.
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes matcher directly and leaves bitField0_ alone. setBitField must add 0x1 for hasMatcher
     * and writeTo to see it.
     */
    static Condition setMatcher(Rule message, Condition value) {
        message.matcher = value;
        return value;
    }

    /**
     * Writes priority_ only; the field counts as present, and is written, only with bit 0x2 set.
     */
    static int setPriority(Rule message, int value) {
        message.priority_ = value;
        return value;
    }

    /**
     * Overwrites the whole mask. For example, 0x3 marks both fields present and 0x2 marks only
     * priority.
     */
    static int setBitField(Rule message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Filled by initFields with the Condition default and priority 0. bitField0_ stays 0, so
        // both has* methods return false.
        defaultInstance = new Rule(true);
        defaultInstance.initFields();
    }
}
