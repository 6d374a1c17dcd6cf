/*
 * Immutable protocol message holding up to three nested messages: a FilterConfig, a RuleSet and an
 * ActionConfig, each with a presence bit in bitField0_. Parsing reads each one with that type's
 * own PARSER, merges a repeated occurrence into the earlier one, and keeps every other tag as an
 * unknown field. writeTo and getSerializedSize cover only fields whose bit is set, followed by the
 * unknown fields. ExtendedSettingsBuilder serves as the builder, and package-level static setters
 * write the fields and the bit mask directly.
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
 * Message built by ExtendedSettingsBuilder. Its fields, in the order the builder hands them over, carry tags group 1, match 2, action 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Action extends GeneratedMessage implements RequestOrBuilder {
    /**
     * Shared default message; the static block sets its fields to the nested types' default
     * instances.
     */
    private static final Action defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parse method goes through this parser into the private stream constructor.
     */
    public static Parser<Action> PARSER = new AbstractParser<Action>() {
        public Action parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Action(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 for group, 0x2 for match and 0x4 for action. A field whose bit is clear
     * is neither written nor counted in the size, even though it holds a default instance.
     */
    private int bitField0_;
    public static final int GROUP_FIELD_NUMBER = 1;
    /**
     * Read through hasInfo and getInfo, not under its own name.
     */
    private FilterConfig group;
    public static final int MATCH_FIELD_NUMBER = 2;
    /**
     * Read through hasConfig and getConfig.
     */
    private RuleSet match;
    public static final int ACTION_FIELD_NUMBER = 3;
    /**
     * Read through hasToken and getToken.
     */
    private ActionConfig action;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Action(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level route to the builder constructor; the marker argument is not used.
     */
    Action(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves the three fields null; the static block calls initFields on this instance right
     * afterwards.
     */
    private Action(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Action getDefaultInstance() {
        return defaultInstance;
    }

    public Action getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Action(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Fills the fields with default instances first, so a field missing from the input reads
        // as its default message, not null.
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                // Each known tag is the field number shifted left by three plus wire type 2 for a
                // length-delimited message: field 1 gives 10, field 2 gives 18 and field 3 gives
                // 26.
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        FilterConfig existing = null;
                        // If field 1 already appeared earlier in the stream, the new occurrence is
                        // merged into the earlier one, following protobuf's rule for a singular
                        // message field seen twice.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = group;
                        }
                        group = input.readMessage(FilterConfig.PARSER, extensionRegistry);
                        if (existing != null) {
                            group = FilterConfig.newBuilder(existing).mergeFrom(group).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        RuleSet existing = null;
                        // The same merge of a repeated occurrence as for field 1, here for
                        // RuleSet.
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = match;
                        }
                        match = input.readMessage(RuleSet.PARSER, extensionRegistry);
                        if (existing != null) {
                            match = RuleSet.newBuilder(existing).mergeFrom(match).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26: {
                        ActionConfig existing = null;
                        // The same merge again, for ActionConfig.
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = action;
                        }
                        action = input.readMessage(ActionConfig.PARSER, extensionRegistry);
                        if (existing != null) {
                            action = ActionConfig.newBuilder(existing).mergeFrom(action).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    default:
                        // Unknown tags are kept so they are written back out; a false result comes
                        // from an end-group tag and ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so a caller can recover the fields read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message has a built unknown
            // field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level route to the stream constructor; the marker argument is not used.
     */
    Action(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoFileDescriptors.getDescriptor11();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Pairs this message with ExtendedSettingsBuilder for reflective field access; the table
        // completes its setup on first use.
        return ProtoFileDescriptors.getFieldAccessorTable11().ensureFieldAccessorsInitialized(Action.class, ExtendedSettingsBuilder.class);
    }

    public Parser<Action> getParserForType() {
        return PARSER;
    }

    public boolean hasInfo() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public FilterConfig getInfo() {
        return group;
    }

    public PageListOrBuilder getInfoOrBuilder() {
        // Returns the group field itself, typed as its read view.
        return group;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public RuleSet getConfig() {
        return match;
    }

    public EntryListOrBuilder2 getConfigOrBuilder() {
        return match;
    }

    public boolean hasToken() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public ActionConfig getToken() {
        return action;
    }

    public OptionListOrBuilder getTokenOrBuilder() {
        return action;
    }

    /**
     * Gives a freshly parsed or default message a default message in each field, not null.
     */
    private void initFields() {
        group = FilterConfig.getDefaultInstance();
        match = RuleSet.getDefaultInstance();
        action = ActionConfig.getDefaultInstance();
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required, so the result is always true; -1 marks it as not yet computed.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches first; writeMessage prefixes each nested message with its length.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, group);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, match);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, action);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with only field 1 set, holding a nested message of 5 bytes, the size is 1 tag
        // byte plus 1 length byte plus 5, which is 7, plus any unknown fields.
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, group);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, match);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, action);
        }
        size += getUnknownFields().getSerializedSize();
        // Cached on the first call and not recomputed on later calls.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Action parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Action parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Action parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ExtendedSettingsBuilder newBuilder() {
        return ExtendedSettingsBuilder.newBuilder();
    }

    public ExtendedSettingsBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ExtendedSettingsBuilder newBuilder(Action prototype) {
        // Copies by merging the prototype into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    public ExtendedSettingsBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ExtendedSettingsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to a parent builder; the null marker only selects the package-level
        // constructor.
        return new ExtendedSettingsBuilder(parent, (BuilderMarker) null);
    }

    static boolean useFieldBuilders() {
        // Exposes the protobuf base class's flag at package level.
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field directly and returns the given value; the presence bit is left unchanged,
     * and setBitField sets it.
     */
    static FilterConfig setInfo(Action message, FilterConfig value) {
        message.group = value;
        return value;
    }

    static RuleSet setConfig(Action message, RuleSet value) {
        message.match = value;
        return value;
    }

    static ActionConfig setToken(Action message, ActionConfig value) {
        message.action = value;
        return value;
    }

    /**
     * Replaces the whole presence mask; for example, 0x5 marks group and action as present and
     * match as absent.
     */
    static int setBitField(Action message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        defaultInstance = new Action(true);
        // The no-input constructor left the fields null, so they are filled with default instances
        // here.
        defaultInstance.initFields();
    }
}
