/*
 * Reads and writes a protobuf message with an embedded ComponentInfo, a string name, two int32
 * values and a boolean. PARSER feeds the stream constructor, which decodes each tag into a field
 * and sets the matching presence bit in bitField0_. ScheduledRuleBuilder produces instances
 * through the marker constructor and the static assign bridges, which must set both the values and
 * bitField0_. Those presence bits decide what getSerializedSize and writeTo emit. The name lives
 * as either a String or a ByteString and is converted lazily by its two getters.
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
 * Message built by ScheduledRuleBuilder. Its fields, in the order the builder hands them over, carry tags config 1, name 2, priority 3, timeoutSeconds 4, active 5.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class FilterMessage extends GeneratedMessage implements FilterMessageOrBuilder {
    private static final FilterMessage defaultInstance;
    /**
     * Unrecognized fields kept from parsing or from the builder; writeTo appends them after the
     * five known fields.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<FilterMessage> PARSER = new AbstractParser<FilterMessage>() {
        public FilterMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FilterMessage(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 config, 0x2 name, 0x4 priority, 0x8 timeoutSeconds, 0x10 active.
     */
    private int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    private ComponentInfo config;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes swap it to the form last
     * asked for.
     */
    private Object name;
    public static final int PRIORITY_FIELD_NUMBER = 3;
    private int priority;
    public static final int TIMEOUTSECONDS_FIELD_NUMBER = 4;
    private int timeoutSeconds;
    public static final int ACTIVE_FIELD_NUMBER = 5;
    private boolean active;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private FilterMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry used by the builder; the marker only picks this overload.
     */
    FilterMessage(GeneratedMessage.Builder<?> builder, RuleConstructorMarker marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; initFields in the static block gives it its field
     * values.
     */
    private FilterMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static FilterMessage getDefaultInstance() {
        return defaultInstance;
    }

    public FilterMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag values decode as (field << 3) | wire type: 10 and 18 are fields 1 and 2
     * length-delimited, while 24, 32 and 40 are fields 3 to 5 as varints. Tag 0 ends the input.
     * Unknown tags are kept, and a group-end tag makes parseUnknownField return false, which stops
     * the loop.
     */
    private FilterMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        // When field 1 appears more than once, the new message is merged into the
                        // earlier one instead of replacing it, so fields set only in the first
                        // copy survive.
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
                    case 24:
                        bitField0_ |= 0x4;
                        // readInt32 takes a varint; a negative value arrives as a 10-byte varint
                        // and is cut back to 32 bits.
                        priority = input.readInt32();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        timeoutSeconds = input.readInt32();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        active = input.readBool();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far so the caller can inspect the partial message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message carries the unknown fields gathered up
            // to the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    FilterMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, RuleConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Both the descriptor and the accessor table below come from RuleProtos.
        return RuleProtos.filterMessageDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuleProtos.filterMessageAccessorTable().ensureFieldAccessorsInitialized(FilterMessage.class, ScheduledRuleBuilder.class);
    }

    public Parser<FilterMessage> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getConfig() {
        return config;
    }

    /**
     * Returns the stored message itself, which already implements the OrOrBuilder view; when unset
     * it is the ComponentInfo default instance from initFields.
     */
    public ComponentInfoOrBuilder getConfigOrBuilder() {
        return config;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes bytes on demand and caches the String only when the bytes are valid UTF-8. Invalid
     * bytes stay stored, so getNameBytes and writeTo keep the exact original bytes, and each later
     * getName call decodes them again.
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
     * Encodes a stored String as UTF-8 once and keeps the ByteString, so repeated sizing and
     * writing do not re-encode.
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

    public boolean hasPriority() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public int getPriority() {
        return priority;
    }

    public boolean hasTimeoutSeconds() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean getActive() {
        return active;
    }

    /**
     * Defaults that the getters return for fields absent from the input; presence bits stay clear.
     */
    private void initFields() {
        config = ComponentInfo.getDefaultInstance();
        name = "";
        priority = 0;
        timeoutSeconds = 0;
        active = false;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache, including config's nested size, before the length prefix for field
        // 1 is written.
        getSerializedSize();
        // Fields go out in ascending field-number order, and each is emitted only when its
        // presence bit is set, so an explicit zero or false is still written.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt32(3, priority);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt32(4, timeoutSeconds);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBool(5, active);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: priority 5 costs 1 tag + 1 value byte = 2, priority -1 costs 1 + 10 = 11, and a
     * 3-byte name costs 1 tag + 1 length + 3 = 5. The total is stored on the first call and
     * returned from then on.
     */
    public int getSerializedSize() {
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
            size += CodedOutputStream.computeInt32Size(3, priority);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, timeoutSeconds);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(5, active);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through GeneratedMessage's replacement object rather than these
     * fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static FilterMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FilterMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FilterMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FilterMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FilterMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static FilterMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FilterMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static FilterMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FilterMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static FilterMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ScheduledRuleBuilder newBuilder() {
        return ScheduledRuleBuilder.newBuilderInstance();
    }

    public ScheduledRuleBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies every set field of the prototype into a fresh builder through mergeFrom.
     */
    public static ScheduledRuleBuilder newBuilder(FilterMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ScheduledRuleBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, used when this message is edited as a nested field of
     * another.
     */
    protected ScheduledRuleBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ScheduledRuleBuilder(parent, null);
    }

    /**
     * Returns GeneratedMessage's static alwaysUseFieldBuilders flag.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Each assign bridge writes a private field directly and returns the value it was given. The
     * value counts only if assignBitField also sets the matching presence bit.
     */
    static ComponentInfo assignConfig(FilterMessage message, ComponentInfo value) {
        message.config = value;
        return value;
    }

    /**
     * Accepts either a String or a ByteString; any other type would fail the casts in getName and
     * getNameBytes.
     */
    static Object assignName(FilterMessage message, Object value) {
        message.name = value;
        return value;
    }

    static int assignPriority(FilterMessage message, int value) {
        message.priority = value;
        return value;
    }

    static int assignTimeoutSeconds(FilterMessage message, int value) {
        message.timeoutSeconds = value;
        return value;
    }

    static boolean assignActive(FilterMessage message, boolean value) {
        message.active = value;
        return value;
    }

    /**
     * Overwrites every presence bit at once using the 0x1 to 0x10 layout noted above; a field
     * whose bit is clear is skipped by writeTo and getSerializedSize.
     */
    static int assignBitField(FilterMessage message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw stored name, String or ByteString, without conversion or caching.
     */
    static Object nameRef(FilterMessage message) {
        return message.name;
    }

    static {
        // Runs once at class load; the default instance has default values and no presence bits
        // set.
        defaultInstance = new FilterMessage(true);
        defaultInstance.initFields();
    }
}
