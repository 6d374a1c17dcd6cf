/*
 * Immutable protobuf message with four int fields, four text fields, a repeated Condition3 list
 * and a repeated list of child Record3 messages, so messages nest to any depth. Parsing runs
 * through PARSER into the stream constructor, which also parses each child through the same
 * PARSER. RuleBuilder3 fills a fresh instance through the static assign* helpers and reads it back
 * through the raw readers near the end of the class. Singular fields carry presence bits in
 * bitField0_, while the repeated lists are present exactly when they are non-empty. Text fields
 * switch lazily between String and ByteString, and getSerializedSize caches its total for writeTo.
 */
package com.fenvetra.protocol;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.Descriptors.Descriptor;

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
 * Message built by RuleBuilder3. Its fields, in the order the builder hands them over, carry tags order 1, depth 2, threshold 3, name 4, className 5, methodName 6, weight 7, description 8, condition 9, child 10.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Record3 extends GeneratedMessage implements RecordOrBuilder4 {
    /**
     * Shared instance built in the static block, with every field at its default and both lists
     * empty.
     */
    private static final Record3 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every parseFrom overload, and also recursively for each child entry in field 10.
     */
    public static Parser<Record3> PARSER = new AbstractParser<Record3>() {
        public Record3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Record3(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 order, 0x2 depth, 0x4 threshold, 0x8 name, 0x10 className, 0x20
     * methodName, 0x40 weight, 0x80 description. The repeated lists have no bit of their own.
     */
    private int bitField0_;
    public static final int ORDER_FIELD_NUMBER = 1;
    private int order_;
    public static final int DEPTH_FIELD_NUMBER = 2;
    private int depth_;
    public static final int THRESHOLD_FIELD_NUMBER = 3;
    private int threshold_;
    public static final int NAME_FIELD_NUMBER = 4;
    /**
     * Each text field holds a String or a ByteString; its String getter and its Bytes getter
     * convert between the two and cache the result.
     */
    private Object name_;
    public static final int CLASSNAME_FIELD_NUMBER = 5;
    private Object className_;
    public static final int METHODNAME_FIELD_NUMBER = 6;
    private Object methodName_;
    public static final int WEIGHT_FIELD_NUMBER = 7;
    private int weight_;
    public static final int DESCRIPTION_FIELD_NUMBER = 8;
    private Object description_;
    public static final int CONDITION_FIELD_NUMBER = 9;
    /**
     * Starts as the shared empty list. After parsing, it is either that empty list or an
     * unmodifiable wrapper.
     */
    private List<Condition3> condition_;
    public static final int CHILD_FIELD_NUMBER = 10;
    /**
     * Child messages of the same type, giving a tree of any depth.
     */
    private List<Record3> child_;
    /**
     * A value of -1 means not yet computed; isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not yet computed. The total is never recomputed, so fields must not
     * change after the first call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Fields start as null or 0 here and are filled through the assign* helpers.
     */
    private Record3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    Record3(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; initFields runs on it in the static block.
     */
    private Record3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Record3 getDefaultInstance() {
        return defaultInstance;
    }

    public Record3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Int fields arrive as varints with tag equal to the field number shifted left by 3, so 8 is
     * order and 56 is weight. Text and message fields are length-delimited and add 2, so 34 is
     * name and 82 is child.
     */
    private Record3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 is set once condition_ has been swapped for a private ArrayList, and bit 0x2
        // does the same for child_. This keeps the shared empty default from being modified.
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
                        order_ = input.readInt32();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        depth_ = input.readInt32();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        threshold_ = input.readInt32();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        name_ = input.readBytes();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        className_ = input.readBytes();
                        break;
                    case 50:
                        bitField0_ |= 0x20;
                        methodName_ = input.readBytes();
                        break;
                    case 56:
                        bitField0_ |= 0x40;
                        weight_ = input.readInt32();
                        break;
                    case 66:
                        bitField0_ |= 0x80;
                        description_ = input.readBytes();
                        break;
                    // The first condition swaps the empty default for a new list; later ones
                    // append to it, so wire order is kept.
                    case 74:
                        if ((mutableBits & 0x1) != 0x1) {
                            condition_ = new ArrayList<Condition3>();
                            mutableBits |= 0x1;
                        }
                        condition_.add(input.readMessage(Condition3.PARSER, extensionRegistry));
                        break;
                    // Children are parsed recursively with the same PARSER, so each nesting level
                    // counts toward CodedInputStream's recursion limit.
                    case 82:
                        if ((mutableBits & 0x2) != 0x2) {
                            child_ = new ArrayList<Record3>();
                            mutableBits |= 0x2;
                        }
                        child_.add(input.readMessage(Record3.PARSER, extensionRegistry));
                        break;
                    // Unrecognised tags go into unknownFields; a false return from
                    // parseUnknownField stops the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so callers can see what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The lists are frozen in finally, so a partial message attached to an exception also
            // exposes read-only lists.
            if ((mutableBits & 0x1) == 0x1) {
                condition_ = Collections.unmodifiableList(condition_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                child_ = Collections.unmodifiableList(child_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Record3(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleBuilder3.getDescriptor();
    }

    /**
     * Accessor table for reflective field access, bound to this class and RuleBuilder3.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.recordFieldAccessorTable().ensureFieldAccessorsInitialized(Record3.class, RuleBuilder3.class);
    }

    public Parser<Record3> getParserForType() {
        return PARSER;
    }

    public boolean hasOrder() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public int getOrder() {
        return order_;
    }

    public boolean hasDepth() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public int getDepth() {
        return depth_;
    }

    public boolean hasThreshold() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public int getThreshold() {
        return threshold_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Decodes the stored bytes as UTF-8 and caches the String only when they are valid. Invalid
     * bytes stay cached as the ByteString and are decoded again on each call.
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

    public boolean hasClassName() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Same lazy decoding rule as getName.
     */
    public String getClassName() {
        Object ref = className_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            className_ = s;
        }
        return s;
    }

    public boolean hasMethodName() {
        return (bitField0_ & 0x20) == 0x20;
    }

    /**
     * Same lazy decoding rule as getName.
     */
    public String getMethodName() {
        Object ref = methodName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            methodName_ = s;
        }
        return s;
    }

    public boolean hasWeight() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public int getWeight() {
        return weight_;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x80) == 0x80;
    }

    /**
     * Same lazy decoding rule as getName.
     */
    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description_ = s;
        }
        return s;
    }

    /**
     * Returns the stored list itself, without copying; after parsing that list is unmodifiable.
     */
    public List<Condition3> getConditionList() {
        return condition_;
    }

    public int getConditionCount() {
        return condition_.size();
    }

    /**
     * Indexes straight into the list, so an index out of range throws from List.get.
     */
    public Condition3 getCondition(int index) {
        return condition_.get(index);
    }

    /**
     * The Condition3 element itself serves as the read-only view.
     */
    public ConditionOrBuilder2 getConditionOrBuilder(int index) {
        return condition_.get(index);
    }

    public List<? extends ConditionOrBuilder2> getConditionOrBuilderList() {
        return condition_;
    }

    public List<Record3> getChildList() {
        return child_;
    }

    public int getChildCount() {
        return child_.size();
    }

    public Record3 getChild(int index) {
        return child_.get(index);
    }

    /**
     * The Record3 child itself serves as the read-only view.
     */
    public RecordOrBuilder4 getChildOrBuilder(int index) {
        return child_.get(index);
    }

    public List<? extends RecordOrBuilder4> getChildOrBuilderList() {
        return child_;
    }

    private void initFields() {
        order_ = 0;
        depth_ = 0;
        threshold_ = 0;
        name_ = "";
        className_ = "";
        methodName_ = "";
        weight_ = 0;
        description_ = "";
        condition_ = Collections.emptyList();
        child_ = Collections.emptyList();
    }

    /**
     * No fields or children are checked; the first call caches 1 and every call returns true.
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
     * Fields go out in tag order. Each list element is written separately under its own tag, in
     * list order, and an empty list writes nothing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt32(1, order_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt32(2, depth_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt32(3, threshold_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getNameBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getClassNameBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBytes(6, getMethodNameBytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeInt32(7, weight_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeBytes(8, getDescriptionBytes());
        }
        for (int i = 0; i < condition_.size(); i++) {
            output.writeMessage(9, condition_.get(i));
        }
        for (int i = 0; i < child_.size(); i++) {
            output.writeMessage(10, child_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only bit 0x1 set and order 5, computeInt32Size gives 1 tag byte and 1 varint
     * byte, so the total is 2. Each child adds a tag, a length prefix and its own size, computed
     * recursively.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, order_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, depth_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(3, threshold_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getNameBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getClassNameBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(6, getMethodNameBytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeInt32Size(7, weight_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeBytesSize(8, getDescriptionBytes());
        }
        for (int i = 0; i < condition_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, condition_.get(i));
        }
        for (int i = 0; i < child_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, child_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands off to GeneratedMessage, so Java serialization stores the protobuf byte form.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Because isInitialized is always true, only malformed input makes these overloads throw.
     */
    public static Record3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Record3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first; returns null if the stream is already at its end.
     */
    public static Record3 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Record3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleBuilder3 newBuilder() {
        return RuleBuilder3.newInstance();
    }

    public RuleBuilder3 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges in the prototype's fields and lists.
     */
    public static RuleBuilder3 newBuilder(Record3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleBuilder3 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent so that edits can be reported upward; the null marker selects the
     * constructor.
     */
    protected RuleBuilder3 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleBuilder3(parent, (ConstructorMarker) null);
    }

    /**
     * All three of these accessors expose GeneratedMessage's protected static flag to the builder
     * in this package.
     */
    static boolean childFieldBuildersEnabled() {
        return alwaysUseFieldBuilders;
    }

    static boolean conditionFieldBuildersEnabled() {
        return alwaysUseFieldBuilders;
    }

    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These helpers write straight into the instance. Call them only while the builder is
     * finishing an unshared message, and before a size is cached.
     */
    static int assignOrder(Record3 message, int value) {
        message.order_ = value;
        return value;
    }

    static int assignDepth(Record3 message, int value) {
        message.depth_ = value;
        return value;
    }

    static int assignThreshold(Record3 message, int value) {
        message.threshold_ = value;
        return value;
    }

    static Object assignName(Record3 message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object assignClassName(Record3 message, Object value) {
        message.className_ = value;
        return value;
    }

    static Object assignMethodName(Record3 message, Object value) {
        message.methodName_ = value;
        return value;
    }

    static int assignWeight(Record3 message, int value) {
        message.weight_ = value;
        return value;
    }

    static Object assignDescription(Record3 message, Object value) {
        message.description_ = value;
        return value;
    }

    /**
     * Stores the list as given, without copying. getConditionList later returns this same list, so
     * it must not be changed afterwards.
     */
    static List<Condition3> assignConditions(Record3 message, List<Condition3> value) {
        message.condition_ = value;
        return value;
    }

    /**
     * Same rule as assignConditions: the list is stored and later returned without copying.
     */
    static List<Record3> assignChildren(Record3 message, List<Record3> value) {
        message.child_ = value;
        return value;
    }

    /**
     * Replaces all presence bits at once; only singular fields with a set bit are written.
     */
    static int assignBitField(Record3 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the stored String or ByteString unconverted, so the builder can copy it as is.
     */
    static Object nameValue(Record3 message) {
        return message.name_;
    }

    static Object classNameValue(Record3 message) {
        return message.className_;
    }

    static Object methodNameValue(Record3 message) {
        return message.methodName_;
    }

    static Object descriptionValue(Record3 message) {
        return message.description_;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    static List<Condition3> conditionsOf(Record3 message) {
        return message.condition_;
    }

    static List<Record3> childrenOf(Record3 message) {
        return message.child_;
    }


    /**
     * Encodes a stored String once and caches the ByteString for writeTo and getSerializedSize.
     */
    public ByteString getClassNameBytes() {
        Object ref = className_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            className_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Same caching as getClassNameBytes, applied to description.
     */
    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Same caching as getClassNameBytes, applied to methodName.
     */
    public ByteString getMethodNameBytes() {
        Object ref = methodName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            methodName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Same caching as getClassNameBytes, applied to name.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    static {
        // initFields must follow construction because the boolean constructor leaves the lists and
        // strings null.
        defaultInstance = new Record3(true);
        defaultInstance.initFields();
    }
}
