/*
 * Immutable protobuf message with four optional fields: a nested ComponentInfo, a string, a nested
 * Detail2 and a boolean. The stream constructor reads tagged fields into private state and sets
 * one presence bit per field in bitField0_. writeTo and getSerializedSize emit only fields whose
 * bit is set, then any unknown fields kept from parsing. The string is held as either a String or
 * a ByteString and switches lazily between the two on access, while static assign helpers let
 * package code write the private fields and bits of an instance directly.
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
 * Message built by DynamicRuleBuilder. Its fields, in the order the builder hands them over, carry tags config 1, name 2, target 3, enabled 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class DynamicRule extends GeneratedMessage implements DynamicRuleOrBuilder {
    /**
     * Shared empty instance built in the static block; every has method on it returns false
     * because its bitField0_ stays 0.
     */
    private static final DynamicRule defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Backs every static parseFrom overload; parsePartialFrom runs the stream constructor, and
     * AbstractParser's complete-parse paths also check isInitialized, which here always passes.
     */
    public static Parser<DynamicRule> PARSER = new AbstractParser<DynamicRule>() {
        public DynamicRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new DynamicRule(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 config, 0x2 name, 0x4 target, 0x8 enabled. Getters return defaults
     * whether or not a bit is set, so only the has methods and serialization tell an absent field
     * from one holding its default.
     */
    private int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    private ComponentInfo config;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds a String or a UTF-8 ByteString; getName and getNameBytes each cache the form they
     * produce.
     */
    private Object name;
    public static final int TARGET_FIELD_NUMBER = 3;
    private Detail2 target;
    public static final int ENABLED_FIELD_NUMBER = 4;
    private boolean enabled;
    /**
     * -1 means not yet computed, 1 means cached as true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the cached total is reused by writeTo, so
     * fields must not change once it is set.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies the builder's unknown fields; field values are not read from the builder here.
     */
    private DynamicRule(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Ignores the marker argument and delegates to the private builder constructor.
     */
    DynamicRule(GeneratedMessage.Builder<?> builder, RuleConstructorMarker marker) {
        this(builder);
    }

    /**
     * Leaves fields at Java defaults (null references, false); used only for defaultInstance,
     * which then calls initFields.
     */
    private DynamicRule(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static DynamicRule getDefaultInstance() {
        return defaultInstance;
    }

    public DynamicRule getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until 0 (end of input) or an end-group tag. Tag = field number << 3 | wire type,
     * so 10 is field 1 length-delimited, 18 field 2, 26 field 3, and 32 is field 4 as a varint.
     * initFields runs first so fields absent from the input keep defaults rather than null.
     */
    private DynamicRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    case 10: {
                        ComponentInfo existing = null;
                        // A repeated field-1 record is merged into the earlier value instead of
                        // replacing it, so fields set in either occurrence survive and the later
                        // one wins where both set a field.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = config;
                        }
                        config = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            config = ComponentInfo.newBuilder(existing).mergeFrom(config).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        bitField0_ |= 0x2;
                        // Kept as raw bytes; UTF-8 decoding waits until getName is called.
                        name = input.readBytes();
                        break;
                    case 26: {
                        Detail2 existing = null;
                        // Same merge-on-repeat rule as config.
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = target;
                        }
                        target = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            target = Detail2.newBuilder(existing).mergeFrom(target).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    case 32:
                        bitField0_ |= 0x8;
                        enabled = input.readBool();
                        break;
                    default:
                        // Unrecognised tags are stored in unknownFields so writeTo emits them
                        // again; a false return means an end-group tag and stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can see what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped so parse callers only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message still gets an unknownFields value.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    DynamicRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, RuleConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleProtos.dynamicRuleDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table pairing this class with DynamicRuleBuilder;
        // ensureFieldAccessorsInitialized binds it on first use.
        return RuleProtos.dynamicRuleAccessorTable().ensureFieldAccessorsInitialized(DynamicRule.class, DynamicRuleBuilder.class);
    }

    public Parser<DynamicRule> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getConfig() {
        return config;
    }

    public ComponentInfoOrBuilder getConfigOrBuilder() {
        return config;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the stored bytes on each call until they prove valid UTF-8; only then is the String
     * cached, so malformed input keeps its original bytes for getNameBytes and reserialization.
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
     * Encodes a String once and caches the ByteString, so writeTo and getSerializedSize reuse the
     * same bytes.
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

    public boolean hasTarget() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Detail2 getTarget() {
        return target;
    }

    public DetailOrBuilder2 getTargetOrBuilder() {
        return target;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getEnabled() {
        return enabled;
    }

    private void initFields() {
        config = ComponentInfo.getDefaultInstance();
        name = "";
        target = Detail2.getDefaultInstance();
        enabled = false;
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
        // Computes and caches the size first; writeMessage prefixes each nested message with its
        // own size.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, target);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, enabled);
        }
        // Unknown fields come last, after the known ones in field-number order.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // Worked size: name "ab" and enabled=true with nothing else give 1+1+2 for tag, length and
        // bytes plus 1+1 for tag and bool, 6 bytes in total.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, config);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, target);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, enabled);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the base class's replacement object instead of these
        // fields.
        return super.writeReplace();
    }

    public static DynamicRule parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DynamicRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DynamicRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DynamicRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DynamicRule parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static DynamicRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DynamicRule parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static DynamicRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DynamicRule parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static DynamicRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static DynamicRuleBuilder newBuilder() {
        return DynamicRuleBuilder.newBuilderInstance();
    }

    public DynamicRuleBuilder newBuilderForType() {
        return newBuilder();
    }

    public static DynamicRuleBuilder newBuilder(DynamicRule prototype) {
        // Copies a prototype by merging it into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    public DynamicRuleBuilder toBuilder() {
        return newBuilder(this);
    }

    protected DynamicRuleBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder nested under a parent; null is passed as the marker argument.
        return new DynamicRuleBuilder(parent, null);
    }

    static boolean useFieldBuilders() {
        // Exposes GeneratedMessage's alwaysUseFieldBuilders flag to package code.
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes straight into an already constructed message and returns the value; presence still
     * has to be set separately through assignBitField.
     */
    static ComponentInfo assignConfig(DynamicRule message, ComponentInfo value) {
        message.config = value;
        return value;
    }

    static Object assignName(DynamicRule message, Object value) {
        message.name = value;
        return value;
    }

    static Detail2 assignTarget(DynamicRule message, Detail2 value) {
        message.target = value;
        return value;
    }

    static boolean assignEnabled(DynamicRule message, boolean value) {
        message.enabled = value;
        return value;
    }

    /**
     * Replaces the whole presence mask, not one bit: pass the OR of every bit meant to be set,
     * e.g. 0x1|0x8 = 0x9 for config and enabled.
     */
    static int assignBitField(DynamicRule message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static Object nameRef(DynamicRule message) {
        // Returns the raw stored form, String or ByteString, without conversion.
        return message.name;
    }

    static {
        // The noInit constructor followed by initFields yields default values with no presence
        // bits.
        defaultInstance = new DynamicRule(true);
        defaultInstance.initFields();
    }
}
