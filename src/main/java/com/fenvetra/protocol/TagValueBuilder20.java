/*
 * Holds a message with seven optional strings, two optional int64 values, and repeated Condition2
 * and Action lists, converting it to and from the protobuf wire format. The stream constructor
 * reads tags into fields, sets one presence bit per singular field and makes the lists
 * unmodifiable on exit. Each string field holds either a String or a ByteString and switches form
 * lazily, caching whichever form a caller asks for. writeTo and getSerializedSize emit the present
 * singular fields and all list elements in tag order and share a cached size. The fields and the
 * builder constructor are package-private, which lets code in this package fill a message
 * directly.
 */
package com.fenvetra.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RuleBuilder6; fields (tag): name 1, label 2, type 3, timestamp 4, comment 5, source 6, target 7, conditions 8, actions 9, priority 10.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class TagValueBuilder20 extends GeneratedMessage implements RecordOrBuilder6 {
    private static final TagValueBuilder20 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    public static Parser<TagValueBuilder20> PARSER = new AbstractParser<TagValueBuilder20>() {
        public TagValueBuilder20 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TagValueBuilder20(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 name, 0x2 label, 0x4 type, 0x8 timestamp, 0x10 comment, 0x20 source, 0x40
     * target, 0x200 priority. The two lists have no bit here, and 0x80 and 0x100 appear only in
     * mutableBits during parsing.
     */
    int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString: parsing stores the ByteString, and the getters swap in the
     * other form on demand. The same applies to label_, type_, comment_, source_ and target_.
     */
    Object name_;
    public static final int LABEL_FIELD_NUMBER = 2;
    Object label_;
    public static final int TYPE_FIELD_NUMBER = 3;
    Object type_;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    long timestamp_;
    public static final int COMMENT_FIELD_NUMBER = 5;
    Object comment_;
    public static final int SOURCE_FIELD_NUMBER = 6;
    Object source_;
    public static final int TARGET_FIELD_NUMBER = 7;
    Object target_;
    public static final int CONDITIONS_FIELD_NUMBER = 8;
    /**
     * After parsing, this is either an unmodifiable list or the shared empty list.
     */
    List<Condition2> conditions_;
    public static final int ACTIONS_FIELD_NUMBER = 9;
    List<Action> actions_;
    public static final int PRIORITY_FIELD_NUMBER = 10;
    long priority_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Does not run initFields, so the fields stay at Java defaults (null strings and lists, zero
     * numbers) until code in this package writes them.
     */
    TagValueBuilder20(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private TagValueBuilder20(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private TagValueBuilder20(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Tracks which list has been swapped for a fresh ArrayList in this parse: 0x80 for
        // conditions and 0x100 for actions.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number times 8 plus the wire type. Strings use wire type 2
                // (10, 18, up to 58), the int64 fields use wire type 0 (32 for timestamp, 80 for
                // priority), and the lists use wire type 2 (66, 74).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0_ |= 0x1;
                        // Stores the raw bytes without UTF-8 validation; decoding waits until
                        // getName is called.
                        name_ = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        label_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        type_ = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        // readInt64 reads a varint; a later tag 4 overwrites the earlier value.
                        timestamp_ = input.readInt64();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        comment_ = input.readBytes();
                        break;
                    case 50:
                        bitField0_ |= 0x20;
                        source_ = input.readBytes();
                        break;
                    case 58:
                        bitField0_ |= 0x40;
                        target_ = input.readBytes();
                        break;
                    case 66:
                        // The first condition replaces the shared empty list with a private
                        // ArrayList, and later ones append in wire order.
                        if ((mutableBits & 0x80) != 0x80) {
                            conditions_ = new ArrayList<Condition2>();
                            mutableBits |= 0x80;
                        }
                        conditions_.add(input.readMessage(Condition2.PARSER, extensionRegistry));
                        break;
                    case 74:
                        if ((mutableBits & 0x100) != 0x100) {
                            actions_ = new ArrayList<Action>();
                            mutableBits |= 0x100;
                        }
                        actions_.add(input.readMessage(Action.PARSER, extensionRegistry));
                        break;
                    case 80:
                        bitField0_ |= 0x200;
                        priority_ = input.readInt64();
                        break;
                    default:
                        // Unknown tags are kept for re-serialization; a false result, from an
                        // end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception, so a caller can keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success or failure, so no mutable list escapes, even on a message attached
            // to an exception.
            if ((mutableBits & 0x80) == 0x80) {
                conditions_ = Collections.unmodifiableList(conditions_);
            }
            if ((mutableBits & 0x100) == 0x100) {
                actions_ = Collections.unmodifiableList(actions_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static TagValueBuilder20 getDefaultInstance() {
        return defaultInstance;
    }

    public TagValueBuilder20 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return fieldAccessorTable.ensureFieldAccessorsInitialized(TagValueBuilder20.class, RuleBuilder6.class);
    }

    public Parser<TagValueBuilder20> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes the bytes and caches the String only if the bytes are valid UTF-8. The bytes of
     * "héllo" are cached as text, while a lone 0xFF byte decodes to a replacement character but
     * the original bytes are kept, so getNameBytes still returns them unchanged.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // Encodes the String and caches the bytes, so repeated writes reuse one ByteString;
            // the next getName decodes and caches the text again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Label, type, comment, source and target use the same two-way caching as name.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasType() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getType() {
        Object ref = type_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            type_ = s;
        }
        return s;
    }

    public ByteString getTypeBytes() {
        Object ref = type_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            type_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Returns 0 when absent; use hasTimestamp to tell that from an explicit 0.
     */
    public long getTimestamp() {
        return timestamp_;
    }

    public boolean hasComment() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public String getComment() {
        Object ref = comment_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            comment_ = s;
        }
        return s;
    }

    public ByteString getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            comment_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSource() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public String getSource() {
        Object ref = source_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            source_ = s;
        }
        return s;
    }

    public ByteString getSourceBytes() {
        Object ref = source_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            source_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasTarget() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public String getTarget() {
        Object ref = target_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            target_ = s;
        }
        return s;
    }

    public ByteString getTargetBytes() {
        Object ref = target_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            target_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself; getConditions(index) throws IndexOutOfBoundsException
     * outside 0 to getConditionsCount() - 1.
     */
    public List<Condition2> getConditionsList() {
        return conditions_;
    }

    public int getConditionsCount() {
        return conditions_.size();
    }

    public Condition2 getConditions(int index) {
        return conditions_.get(index);
    }

    /**
     * The same Condition2 list, viewed as ResponseOrBuilder; the Action list is likewise viewed as
     * RequestOrBuilder.
     */
    public List<? extends ResponseOrBuilder> getConditionsOrBuilderList() {
        return conditions_;
    }

    public ResponseOrBuilder getConditionsOrBuilder(int index) {
        return conditions_.get(index);
    }

    public List<Action> getActionsList() {
        return actions_;
    }

    public int getActionsCount() {
        return actions_.size();
    }

    public Action getActions(int index) {
        return actions_.get(index);
    }

    public List<? extends RequestOrBuilder> getActionsOrBuilderList() {
        return actions_;
    }

    public RequestOrBuilder getActionsOrBuilder(int index) {
        return actions_.get(index);
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x200) == 0x200;
    }

    /**
     * Returns 0 when absent; priority is tag 10, so it is written after both lists.
     */
    public long getPriority() {
        return priority_;
    }

    /**
     * Empty strings and lists rather than null keep the getters and the write loops free of null
     * checks.
     */
    private void initFields() {
        name_ = "";
        label_ = "";
        type_ = "";
        timestamp_ = 0L;
        comment_ = "";
        source_ = "";
        target_ = "";
        conditions_ = Collections.emptyList();
        actions_ = Collections.emptyList();
        priority_ = 0L;
    }

    /**
     * No field is required: the first call caches 1, and every call returns true.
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
        // Fills the size cache first; getSerializedSize also converts each present string field to
        // its ByteString form, so the write calls below reuse the cached bytes.
        getSerializedSize();
        // Each singular field is written only when its presence bit is set, so an explicitly set
        // empty string is sent while an unset one is not.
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
            output.writeInt64(4, timestamp_);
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
        for (int i = 0; i < conditions_.size(); i++) {
            output.writeMessage(8, conditions_.get(i));
        }
        for (int i = 0; i < actions_.size(); i++) {
            output.writeMessage(9, actions_.get(i));
        }
        // Priority comes after the lists because fields go out in tag order.
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeInt64(10, priority_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: name "ab" adds 1 tag byte + 1 length byte + 2 = 4, and timestamp 1000 adds 1 +
        // 2 = 3. Priority -1 adds 1 + 10 = 11, since a negative int64 takes 10 varint bytes.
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
            size += CodedOutputStream.computeInt64Size(4, timestamp_);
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
        // Each element costs a tag byte, a length varint and its own size; an empty list adds
        // nothing.
        for (int i = 0; i < conditions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(8, conditions_.get(i));
        }
        for (int i = 0; i < actions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, actions_.get(i));
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeInt64Size(10, priority_);
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never reset, so fields must not be changed once a size has been computed.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static TagValueBuilder20 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TagValueBuilder20 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TagValueBuilder20 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TagValueBuilder20 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TagValueBuilder20 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TagValueBuilder20 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TagValueBuilder20 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TagValueBuilder20 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TagValueBuilder20 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TagValueBuilder20 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleBuilder6 newBuilder() {
        return RuleBuilder6.create();
    }

    public RuleBuilder6 newBuilderForType() {
        return newBuilder();
    }

    public static RuleBuilder6 newBuilder(TagValueBuilder20 prototype) {
        // Copies a prototype by merging it into a fresh RuleBuilder6.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleBuilder6 toBuilder() {
        return newBuilder(this);
    }

    protected RuleBuilder6 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to a parent builder, for when this message is edited as a nested field.
        return new RuleBuilder6(parent);
    }

    static {
        // The noInit constructor skips initFields, so it runs here to give the default instance
        // empty strings and lists and zero numbers.
        defaultInstance = new TagValueBuilder20(true);
        defaultInstance.initFields();
    }
}
