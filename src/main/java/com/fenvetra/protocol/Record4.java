/*
 * Holds one immutable rule record and moves it to and from the protobuf wire format. Parsing runs
 * through PARSER into the stream constructor, which reads tags in a loop, marks each scalar it
 * sees in bitField0_, and collects conditions and actions into lists. writeTo and
 * getSerializedSize then emit only the marked scalars, plus every list element and any unknown
 * fields. Text fields are held as either a String or a ByteString, and the getters swap between
 * the two lazily. The package-level static setters let the builder fill a fresh instance field by
 * field; the presence mask must then be set through setBitField so that the has methods and
 * serialization see those scalars.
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
 * Message built by RuleBuilder7. Its fields, in the order the builder hands them over, carry tags name 1, label 2, type 3, timestamp 4, comment 5, source 6, target 7, conditions 8, actions 9, priority 10.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Record4 extends GeneratedMessage implements RecordOrBuilder6 {
    /**
     * Shared empty message returned by getDefaultInstance. The static block at the end of the
     * class builds it with every field at its initFields default and no presence bits set.
     */
    private static final Record4 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parse entry point routes here: parsePartialFrom runs the stream constructor. The
     * library's parseFrom wrappers reject the result only when isInitialized is false, which never
     * happens for this type.
     */
    public static Parser<Record4> PARSER = new AbstractParser<Record4>() {
        public Record4 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Record4(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the scalar fields are 0x1 name, 0x2 label, 0x4 type, 0x8 timestamp, 0x10
     * comment, 0x20 source, 0x40 target and 0x80 priority. The two lists have no bit; their
     * presence is their size.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8, and the getters convert between the two on
     * demand. The same holds for label, type, comment, source and target.
     */
    private Object name;
    public static final int LABEL_FIELD_NUMBER = 2;
    private Object label;
    public static final int TYPE_FIELD_NUMBER = 3;
    private Object type;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp;
    public static final int COMMENT_FIELD_NUMBER = 5;
    private Object comment;
    public static final int SOURCE_FIELD_NUMBER = 6;
    private Object source;
    public static final int TARGET_FIELD_NUMBER = 7;
    private Object target;
    public static final int CONDITIONS_FIELD_NUMBER = 8;
    /**
     * Read-only after parsing or initFields, because the stream constructor wraps the list it
     * fills, so callers cannot add to it.
     */
    private List<Condition2> conditions;
    public static final int ACTIONS_FIELD_NUMBER = 9;
    private List<Action> actions;
    public static final int PRIORITY_FIELD_NUMBER = 10;
    private long priority;
    /**
     * A value of -1 means not yet computed; isInitialized sets it to 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not yet computed. getSerializedSize caches the byte count here and never
     * resets it, so fields must not change through the static setters after the first size call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields gathered by the builder. It sets none of the record's own fields,
     * so they stay null or zero and bitField0_ stays 0 until they are set through the static
     * setters.
     */
    private Record4(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; this constructor gives package code access to the private
     * builder constructor.
     */
    Record4(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves every field at its Java default, null or zero. Only the default instance uses it, and
     * the static block calls initFields right after.
     */
    private Record4(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Record4 getDefaultInstance() {
        return defaultInstance;
    }

    public Record4 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream. initFields runs first so that any field absent from the
     * input keeps its default. A repeated scalar tag overwrites the earlier value, while repeated
     * list tags append.
     */
    private Record4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records that conditions was replaced by a mutable list, and bit 0x2 does the
        // same for actions, so each list is allocated once, on its first element.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type. For
                // example, 10 is field 1 with type 2 (length-delimited), 32 is field 4 with type 0
                // (varint), and 80 is field 10 with type 0.
                int wireTag = input.readTag();
                switch (wireTag) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0_ |= 0x1;
                        // The raw bytes are kept undecoded; getName converts them to a String on
                        // first request.
                        name = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        label = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        type = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        timestamp = input.readInt64();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        comment = input.readBytes();
                        break;
                    case 50:
                        bitField0_ |= 0x20;
                        source = input.readBytes();
                        break;
                    case 58:
                        bitField0_ |= 0x40;
                        target = input.readBytes();
                        break;
                    case 66:
                        // The first condition replaces the shared empty list from initFields,
                        // which cannot take additions.
                        if ((mutableBits & 0x1) != 0x1) {
                            conditions = new ArrayList<Condition2>();
                            mutableBits |= 0x1;
                        }
                        conditions.add(input.readMessage(Condition2.PARSER, extensionRegistry));
                        break;
                    case 74:
                        if ((mutableBits & 0x2) != 0x2) {
                            actions = new ArrayList<Action>();
                            mutableBits |= 0x2;
                        }
                        actions.add(input.readMessage(Action.PARSER, extensionRegistry));
                        break;
                    case 80:
                        bitField0_ |= 0x80;
                        priority = input.readInt64();
                        break;
                    default:
                        // Unrecognized tags are kept in unknownFields so they are written back
                        // unchanged. parseUnknownField returns false on an end-group tag, which
                        // also stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can inspect what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other stream failures are rethrown as the protocol exception type, so every parse
            // path reports a single exception kind.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message handed out with an
            // exception has read-only lists and a built unknown field set.
            if ((mutableBits & 0x1) == 0x1) {
                conditions = Collections.unmodifiableList(conditions);
            }
            if ((mutableBits & 0x2) == 0x2) {
                actions = Collections.unmodifiableList(actions);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Record4(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the static accessor table to this class and RuleBuilder7 on first use; reflective
        // field access by the base class goes through it.
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Record4.class, RuleBuilder7.class);
    }

    public Parser<Record4> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Returns the cached String if there is one; otherwise it decodes the bytes as UTF-8. The
     * String is cached only when the bytes are valid UTF-8, so invalid input keeps its exact bytes
     * for serialization but is decoded again on each call.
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
     * Encodes a cached String once and stores the ByteString in its place, so later writes reuse
     * the bytes. A later getName call decodes the bytes and caches the String again.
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

    public boolean hasLabel() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasType() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getType() {
        Object ref = type;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            type = s;
        }
        return s;
    }

    public ByteString getTypeBytes() {
        Object ref = type;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            type = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Returns 0 when the field is absent; use hasTimestamp to tell an explicit zero from a missing
     * value.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasComment() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public String getComment() {
        Object ref = comment;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            comment = s;
        }
        return s;
    }

    public ByteString getCommentBytes() {
        Object ref = comment;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            comment = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSource() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public String getSource() {
        Object ref = source;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            source = s;
        }
        return s;
    }

    public ByteString getSourceBytes() {
        Object ref = source;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            source = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasTarget() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public String getTarget() {
        Object ref = target;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            target = s;
        }
        return s;
    }

    public ByteString getTargetBytes() {
        Object ref = target;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            target = b;
            return b;
        }
        return (ByteString) ref;
    }

    public List<Condition2> getConditionsList() {
        return conditions;
    }

    public int getConditionsCount() {
        return conditions.size();
    }

    public Condition2 getConditions(int index) {
        return conditions.get(index);
    }

    /**
     * Returns the same element as getConditions, with no builder view involved; Condition2 must
     * implement ResponseOrBuilder for this to compile.
     */
    public ResponseOrBuilder getConditionsOrBuilder(int index) {
        return conditions.get(index);
    }

    public List<? extends ResponseOrBuilder> getConditionsOrBuilderList() {
        return conditions;
    }

    public List<Action> getActionsList() {
        return actions;
    }

    public int getActionsCount() {
        return actions.size();
    }

    public Action getActions(int index) {
        return actions.get(index);
    }

    /**
     * Returns the same element as getActions; Action must implement RequestOrBuilder for this to
     * compile.
     */
    public RequestOrBuilder getActionsOrBuilder(int index) {
        return actions.get(index);
    }

    public List<? extends RequestOrBuilder> getActionsOrBuilderList() {
        return actions;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x80) == 0x80;
    }

    /**
     * As with timestamp, this returns 0 when the field is absent, and hasPriority tells the two
     * cases apart.
     */
    public long getPriority() {
        return priority;
    }

    /**
     * Sets the values seen when a field is absent: empty strings, zero numbers, and immutable
     * empty lists shared across instances. It does not touch bitField0_.
     */
    private void initFields() {
        name = "";
        label = "";
        type = "";
        timestamp = 0L;
        comment = "";
        source = "";
        target = "";
        conditions = Collections.emptyList();
        actions = Collections.emptyList();
        priority = 0L;
    }

    /**
     * No field is required, so the check always succeeds; the memo only skips the work on later
     * calls.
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
        // Computes and caches sizes first, including those of the nested conditions and actions
        // through computeMessageSize. writeMessage needs this because it writes each nested
        // message's length prefix from that message's cached size.
        getSerializedSize();
        // Scalars are written in field-number order and only when their bit is set, so an unmarked
        // name is left out even if the field holds a non-default value.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getLabelBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getTypeBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(4, timestamp);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getCommentBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBytes(6, getSourceBytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBytes(7, getTargetBytes());
        }
        // Each list element is written as its own tag-8 or tag-9 entry, so an empty list writes
        // nothing.
        for (int i = 0; i < conditions.size(); i++) {
            output.writeMessage(8, conditions.get(i));
        }
        for (int i = 0; i < actions.size(); i++) {
            output.writeMessage(9, actions.get(i));
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeInt64(10, priority);
        }
        // Unknown fields from parsing are appended last, which keeps data this class does not
        // recognize.
        getUnknownFields().writeTo(output);
    }

    /**
     * Must count exactly the entries writeTo emits, under the same bit checks. If one of the two
     * methods gains or loses a field without the other, length prefixes written by enclosing
     * messages stop matching the bytes. Example: a name of "ab" alone gives 1 tag byte, 1 length
     * byte and 2 data bytes, so the size is 4.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getLabelBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getTypeBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(4, timestamp);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getCommentBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(6, getSourceBytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(7, getTargetBytes());
        }
        for (int i = 0; i < conditions.size(); i++) {
            size += CodedOutputStream.computeMessageSize(8, conditions.get(i));
        }
        for (int i = 0; i < actions.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, actions.get(i));
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeInt64Size(10, priority);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands Java serialization to the protobuf base class, which supplies the replacement object
     * written in place of this instance.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Parses one complete message and reads the input to its end, so the data must hold only this
     * record.
     */
    public static Record4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record4 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record4 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record4 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record4 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Record4 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record4 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several records can share
     * one stream. It returns null if the stream is already at its end.
     */
    public static Record4 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Record4 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleBuilder7 newBuilder() {
        return RuleBuilder7.newBuilderInstance();
    }

    public RuleBuilder7 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype in, copying every set field and
     * appending its list elements.
     */
    public static RuleBuilder7 newBuilder(Record4 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleBuilder7 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder. The null is cast to BuilderAccess to pick that
     * constructor overload.
     */
    protected RuleBuilder7 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleBuilder7(parent, (BuilderAccess) null);
    }

    /**
     * All three flags read the same alwaysUseFieldBuilders switch, so field builders for
     * conditions and actions are either both forced or both left to the builder's choice.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean usesActionsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean usesConditionsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the raw field directly without touching bitField0_. Unless setBitField later sets bit
     * 0x1, hasName stays false and writeTo leaves the name out. The value may be a String or a
     * ByteString.
     */
    static Object setName(Record4 message, Object value) {
        message.name = value;
        return value;
    }

    static Object setLabel(Record4 message, Object value) {
        message.label = value;
        return value;
    }

    static Object setType(Record4 message, Object value) {
        message.type = value;
        return value;
    }

    static long setTimestamp(Record4 message, long value) {
        message.timestamp = value;
        return value;
    }

    static Object setComment(Record4 message, Object value) {
        message.comment = value;
        return value;
    }

    static Object setSource(Record4 message, Object value) {
        message.source = value;
        return value;
    }

    static Object setTarget(Record4 message, Object value) {
        message.target = value;
        return value;
    }

    /**
     * Stores the list reference as given, and nothing here wraps it as read-only. writeTo emits
     * every element whether or not any bit is set.
     */
    static List<Condition2> setConditions(Record4 message, List<Condition2> value) {
        message.conditions = value;
        return value;
    }

    static List<Action> setActions(Record4 message, List<Action> value) {
        message.actions = value;
        return value;
    }

    static long setPriority(Record4 message, long value) {
        message.priority = value;
        return value;
    }

    /**
     * Replaces the whole presence mask at once, so the caller must pass every bit it wants set.
     * For example, 0x1 | 0x80 marks only name and priority as present.
     */
    static int setBitField(Record4 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw list reference for the builder to read or merge from.
     */
    static List<Condition2> getConditionsList(Record4 message) {
        return message.conditions;
    }

    static List<Action> getActionsList(Record4 message) {
        return message.actions;
    }

    /**
     * Returns the stored object as is, String or ByteString, without decoding it.
     */
    static Object getName(Record4 message) {
        return message.name;
    }

    static Object getLabel(Record4 message) {
        return message.label;
    }

    static Object getType(Record4 message) {
        return message.type;
    }

    static Object getComment(Record4 message) {
        return message.comment;
    }

    static Object getSource(Record4 message) {
        return message.source;
    }

    static Object getTarget(Record4 message) {
        return message.target;
    }

    static {
        // Runs after all the static field initializers above, so PARSER already exists. The
        // instance gets its defaults from initFields and keeps an empty presence mask.
        defaultInstance = new Record4(true);
        defaultInstance.initFields();
    }
}
