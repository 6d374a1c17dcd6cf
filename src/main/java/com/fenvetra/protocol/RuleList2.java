/*
 * Immutable protobuf message carrying one repeated field of Rule3 submessages, parsed from the
 * wire, written back in list order and turned into a MessageListBuilder on request. The stream
 * constructor does all the parsing, appending each field-1 submessage to a list. Once reading
 * stops, normally or not, that list is frozen and stored next to the unknown fields. Size and
 * initialization results are cached per instance after first use, relying on the instance not
 * changing afterwards. Static package-private helpers let the builder side read or install the
 * list directly.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by MessageListBuilder. Its fields, in the order the builder hands them over, carry tags messages 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleList2 extends GeneratedMessage implements RuleListOrBuilder2 {
    /**
     * Shared empty instance, returned by both getDefaultInstance and getDefaultInstanceForType.
     */
    private static final RuleList2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parse goes through the stream constructor, so a failed parse still leaves a partly
     * filled RuleList2 on the exception.
     */
    public static Parser<RuleList2> PARSER = new AbstractParser<RuleList2>() {
        public RuleList2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleList2(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int MESSAGES_FIELD_NUMBER = 1;
    /**
     * Parsed and default instances hold an unmodifiable list here, which is empty unless field 1
     * appeared.
     */
    private List<Rule3> messages;
    private byte memoizedIsInitialized = -1;
    /**
     * Size cache, with -1 marking it as not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleList2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker parameter only distinguishes this package-visible constructor and is otherwise
     * ignored.
     */
    RuleList2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * For the default instance only: no builder and an empty unknown-field set.
     */
    private RuleList2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleList2 getDefaultInstance() {
        return defaultInstance;
    }

    public RuleList2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Wire tag 10 is (1 << 3) | 2, meaning field 1 with length-delimited encoding. Each occurrence
     * is read as a Rule3 through its parser, and all other tags are kept as unknown fields.
     */
    private RuleList2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    case 10:
                        // The list is allocated on the first Rule3, so messages with no items keep
                        // the shared empty list from initFields.
                        if ((mutableBits & 0x1) != 0x1) {
                            messages = new ArrayList<Rule3>();
                            mutableBits |= 0x1;
                        }
                        messages.add(input.readMessage(Rule3.PARSER, extensionRegistry));
                        break;
                    default:
                        // Returns false on an end-group tag, which ends the loop just as tag 0
                        // does.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this instance so a caller can still use the Rule3 items read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors become InvalidProtocolBufferException, so callers see one failure
            // type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Freezes the list only if this parse created it. The shared empty list from
            // initFields is already immutable.
            if ((mutableBits & 0x1) == 0x1) {
                messages = Collections.unmodifiableList(messages);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleList2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getRuleList2FieldAccessorTable().ensureFieldAccessorsInitialized(RuleList2.class, MessageListBuilder.class);
    }

    public Parser<RuleList2> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself rather than a copy. For parsed messages that list rejects
     * modification.
     */
    public java.util.List<Rule3> getItemList() {
        return messages;
    }

    public Rule3 getItem(int index) {
        return messages.get(index);
    }

    public int getItemCount() {
        return messages.size();
    }

    public java.util.List<? extends SpanRecordOrBuilder> getSubItemList() {
        return (java.util.List<? extends SpanRecordOrBuilder>) (List) messages;
    }

    public SpanRecordOrBuilder getSubItem(int index) {
        return (SpanRecordOrBuilder) (Object) messages.get(index);
    }

    private void initFields() {
        messages = Collections.emptyList();
    }

    /**
     * Only ever caches 1, since nothing in this message can be missing.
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
        // Fills the size cache first, including each Rule3's own size, which writeMessage writes
        // as the length prefix.
        getSerializedSize();
        for (int i = 0; i < messages.size(); i++) {
            output.writeMessage(1, messages.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each item costs one tag byte, a varint length and its body. For example, a Rule3 of 130
     * bytes adds 1 + 2 + 130 = 133, because 130 needs a two-byte varint.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < messages.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, messages.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleList2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleList2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleList2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleList2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleList2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleList2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleList2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleList2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleList2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleList2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static MessageListBuilder newBuilder() {
        return MessageListBuilder.newBuilder();
    }

    public MessageListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builds from scratch and merges the prototype in. toBuilder calls this with the current
     * message.
     */
    public static MessageListBuilder newBuilder(RuleList2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public MessageListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder attached to a parent. The null AccessMarker only picks the constructor.
     */
    protected MessageListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new MessageListBuilder(parent, (AccessMarker) null);
    }

    /**
     * useFieldBuildersOnInit and useFieldBuildersOnMerge expose the same base-class flag to the
     * builder side.
     */
    static boolean useFieldBuildersOnInit() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Replaces the list on an existing instance. Calling it after the size has been cached leaves
     * that cache out of date.
     */
    static List<Rule3> setItems(RuleList2 message, List<Rule3> value) {
        message.messages = value;
        return value;
    }

    static List<Rule3> getItems(RuleList2 message) {
        return message.messages;
    }

    static {
        // The default instance is built without parsing and then gets the empty list from
        // initFields.
        defaultInstance = new RuleList2(true);
        defaultInstance.initFields();
    }
}
