/*
 * Holds a protocol buffer message with one nested ControlSettings field and three scalar fields
 * (an int32 and two bools), and converts it to and from the wire format. Parsing enters through
 * PARSER, whose parsePartialFrom runs the stream constructor; building enters through the
 * builder-based constructor plus the static assign helpers. Presence is kept as one bit per field
 * in bitField0_, and writeTo, getSerializedSize and the has methods all read those same bits, so a
 * field whose bit is clear is neither written nor counted even when its value field holds data.
 * getSerializedSize caches its result, and writeTo calls it before writing.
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
 * Message built by ExecutionOptionsBuilder. Its fields, in the order the builder hands them over, carry tags value 1, priority 2, enabled 3, hidden 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ExecutionOptions extends GeneratedMessage implements ExecutionOptionsOrBuilder {
    /**
     * Shared empty message created in the static block with every presence bit clear; both
     * getDefaultInstance and getDefaultInstanceForType return this one object.
     */
    private static final ExecutionOptions defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here, and parsePartialFrom
     * builds the message by running the stream constructor, which reads tags until end of input.
     */
    public static Parser<ExecutionOptions> PARSER = new AbstractParser<ExecutionOptions>() {
        public ExecutionOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ExecutionOptions(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 value, 0x2 priority, 0x4 enabled, 0x8 hidden. A field counts as set only
     * when its bit is on, whatever its stored value.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ControlSettings value;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    private int priority;
    public static final int ENABLED_FIELD_NUMBER = 3;
    private boolean enabled;
    public static final int HIDDEN_FIELD_NUMBER = 4;
    private boolean hidden;
    /**
     * Both caches use -1 for not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; the four field values and bitField0_ stay at Java
     * defaults here, and code outside this class can set them only through the static assign
     * helpers.
     */
    private ExecutionOptions(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route to the builder constructor; the marker argument is ignored.
     */
    ExecutionOptions(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only to create the default instance; field defaults come from the initFields call that
     * follows it in the static block.
     */
    private ExecutionOptions(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ExecutionOptions getDefaultInstance() {
        return defaultInstance;
    }

    public ExecutionOptions getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * initFields runs first so fields absent from the input keep their defaults, for example value
     * becomes the ControlSettings default instance rather than null.
     */
    private ExecutionOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input; any other tag is (field number << 3) | wire
                // type, so 10 is field 1 length-delimited and 16, 24 and 32 are fields 2, 3 and 4
                // as varints.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ControlSettings existing = null;
                        // When field 1 occurs more than once, the later copy is merged over the
                        // earlier one through a ControlSettings builder instead of replacing it.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = value;
                        }
                        value = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            value = ControlSettings.newBuilder(existing).mergeFrom(value).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16:
                        bitField0_ |= 0x2;
                        // A scalar field repeated in the input keeps only the last value read.
                        priority = input.readInt32();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        enabled = input.readBool();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        hidden = input.readBool();
                        break;
                    default:
                        // Tags with unknown field numbers are stored in unknownFields so writeTo
                        // emits them again; a false return ends the loop.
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
            // Plain I/O errors are rethrown as InvalidProtocolBufferException with the same
            // message, so callers handle one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message attached to an exception
            // also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ExecutionOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor and accessor table come from other classes in this package; only
        // reflective access uses them, while the wire methods here read the fields directly.
        return ExecutionOptionsBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getExecutionOptionsFieldAccessorTable().ensureFieldAccessorsInitialized(ExecutionOptions.class, ExecutionOptionsBuilder.class);
    }

    public Parser<ExecutionOptions> getParserForType() {
        return PARSER;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getValue() {
        return value;
    }

    public ControlSettingsOrBuilder getValueOrBuilder() {
        // Returns the stored message itself; when field 1 is unset this is the ControlSettings
        // default instance, not null.
        return value;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public int getPriority() {
        return priority;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasHidden() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getHidden() {
        return hidden;
    }

    private void initFields() {
        value = ControlSettings.getDefaultInstance();
        priority = 0;
        enabled = false;
        hidden = false;
    }

    /**
     * The answer is cached in memoizedIsInitialized; no field is required, so the result is true.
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
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        // Fields go out in field-number order, each only when its presence bit is set, followed by
        // any unknown fields kept from parsing.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, value);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt32(2, priority);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, enabled);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, hidden);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // Computed once and cached. Example: with only priority = 5 set, the total is 1 tag byte
        // plus 1 varint byte, giving 2.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, value);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // A negative priority is sign-extended to ten varint bytes, so priority = -1 costs 11
            // bytes where priority = 1 costs 2.
            size += CodedOutputStream.computeInt32Size(2, priority);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            // Each bool costs 2 bytes, one for the tag and one for the value.
            size += CodedOutputStream.computeBoolSize(3, enabled);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, hidden);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ExecutionOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExecutionOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExecutionOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExecutionOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExecutionOptions parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ExecutionOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ExecutionOptions parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ExecutionOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms read a varint length prefix first, so several messages can follow one
     * another in one stream.
     */
    public static ExecutionOptions parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ExecutionOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ExecutionOptionsBuilder newBuilder() {
        return ExecutionOptionsBuilder.newBuilder();
    }

    public ExecutionOptionsBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ExecutionOptionsBuilder newBuilder(ExecutionOptions prototype) {
        // Starts from a fresh builder and merges the prototype's fields into it; toBuilder relies
        // on this.
        return newBuilder().mergeFrom(prototype);
    }

    public ExecutionOptionsBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ExecutionOptionsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to a parent builder, passing null as the marker argument.
        return new ExecutionOptionsBuilder(parent, (BuilderHelper) null);
    }

    /**
     * Exposes the protected alwaysUseFieldBuilders flag inherited from GeneratedMessage to other
     * classes in this package.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-visible setters write the private fields directly and return the value written; they
     * leave bitField0_ alone, so assignBitField is needed for a field to count as present, and
     * since the size is cached they belong before the first getSerializedSize or writeTo.
     */
    static ControlSettings assignValue(ExecutionOptions message, ControlSettings value) {
        message.value = value;
        return value;
    }

    static int assignPriority(ExecutionOptions message, int value) {
        message.priority = value;
        return value;
    }

    static boolean assignEnabled(ExecutionOptions message, boolean value) {
        message.enabled = value;
        return value;
    }

    static boolean assignHidden(ExecutionOptions message, boolean value) {
        message.hidden = value;
        return value;
    }

    /**
     * Replaces all presence bits at once; for example 0x3 marks value and priority present and
     * clears enabled and hidden.
     */
    static int assignBitField(ExecutionOptions message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Gives the default instance value = ControlSettings default, priority 0 and both bools
        // false, with no presence bit set.
        defaultInstance = new ExecutionOptions(true);
        defaultInstance.initFields();
    }
}
