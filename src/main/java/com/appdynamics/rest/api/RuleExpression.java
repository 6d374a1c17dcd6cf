/*
 * Holds an immutable protocol buffer message with two string fields, three single nested messages
 * and one repeated list of Condition messages, and converts it to and from the protobuf wire
 * format. Parsing goes through PARSER, whose stream constructor reads tags until end of input and
 * records in bitField0 which singular fields arrived. The has methods, writeTo and
 * getSerializedSize all read that same mask. isInitialized and getSerializedSize cache their
 * answers in the instance, so field values must be settled, by parsing or through the package
 * setters, before either is first called.
 */
package com.appdynamics.rest.api;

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

public final class RuleExpression extends GeneratedMessage
        implements ItemOrBuilder {

    private static final long             serialVersionUID = 0L;
    /**
     * Shared empty message built in the static block: strings empty, sub-messages at their
     * defaults, no items and a zero presence mask.
     */
    private static final RuleExpression   defaultInstance;
    private final UnknownFieldSet         unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser. It only
     * runs the stream constructor; the library's parseFrom wrappers then reject a result whose
     * isInitialized is false.
     */
    public static Parser<RuleExpression>  PARSER           = new
                                                                   AbstractParser<RuleExpression>() {

                                                                       public RuleExpression parsePartialFrom(
                                                                               CodedInputStream input,
                                                                               ExtensionRegistryLite extensionRegistry)
                                                                               throws InvalidProtocolBufferException {
                                                                           return new RuleExpression(
                                                                                   input,
                                                                                   extensionRegistry);
                                                                       }
                                                                   };

    /**
     * Presence mask for the singular fields: 0x1 name, 0x2 description, 0x4 left, 0x8 right, 0x10
     * condition. The list field has no bit here; an absent list is simply empty.
     */
    private int                           bitField0;
    public static final int               NAME_FIELD_NUMBER       = 1;
    /**
     * Holds either a String or a ByteString, and the getters below swap the stored form lazily, so
     * code reading the field must handle both types; description works the same way.
     */
    private Object                        name;
    public static final int               DESCRIPTION_FIELD_NUMBER = 2;
    private Object                        description;
    public static final int               LEFT_FIELD_NUMBER       = 3;
    private TraceRecord                    left;
    public static final int               RIGHT_FIELD_NUMBER      = 4;
    private TraceRecord                    right;
    public static final int               CONDITION_FIELD_NUMBER  = 5;
    private ConditionSpec                  condition;
    public static final int               ITEMS_FIELD_NUMBER      = 6;
    private List<Condition>                items;
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte                          memoizedIsInitialized   = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that, the cached byte count is returned
     * without being recomputed.
     */
    private int                           memoizedSerializedSize  = -1;

    /**
     * Keeps only the builder's unknown fields; no field values are read from the builder in this
     * constructor.
     */
    private RuleExpression(Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block calls this constructor, and it leaves every field null until
     * initFields runs.
     */
    private RuleExpression(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleExpression getDefaultInstance() {
        return defaultInstance;
    }

    public RuleExpression getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Each tag is the field number shifted left three bits, plus wire type 2 (length-delimited).
     * So field 1 is 10, field 2 is 18 and field 6 is 50, and tag 0 marks end of input.
     */
    private RuleExpression(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Records locally whether items has been replaced by a growable list. It is kept apart
        // from bitField0 because the list has no presence bit.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unrecognized tags are kept in unknownFields so that writeTo emits them
                        // again. parseUnknownField returns false on an end-group tag, which ends
                        // this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        bitField0 |= 0x1;
                        // Stored as raw bytes; the UTF-8 decode waits until getName is called.
                        name = input.readBytes();
                        break;
                    case 18:
                        bitField0 |= 0x2;
                        description = input.readBytes();
                        break;
                    case 26:
                        RuleConfigBuilder subBuilder = null;
                        // If field 3 already appeared earlier in the same input, the new
                        // occurrence is merged into the old one instead of replacing it. For
                        // example, two left parts that each set a different subfield end up as one
                        // message with both subfields set.
                        if ((bitField0 & 0x4) == 0x4) {
                            subBuilder = left.toBuilderInstance();
                        }
                        left = input.readMessage(TraceRecord.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(left);
                            left = subBuilder.buildPartial();
                        }
                        // The bit is set after the merge, so the check above sees only earlier
                        // occurrences of field 3.
                        bitField0 |= 0x4;
                        break;
                    case 34:
                        RuleConfigBuilder subBuilder2 = null;
                        if ((bitField0 & 0x8) == 0x8) {
                            subBuilder2 = right.toBuilderInstance();
                        }
                        right = input.readMessage(TraceRecord.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(right);
                            right = subBuilder2.buildPartial();
                        }
                        bitField0 |= 0x8;
                        break;
                    case 42:
                        RuleConfigBuilder2 subBuilder5 = null;
                        if ((bitField0 & 0x10) == 0x10) {
                            subBuilder5 = condition.toBuilder();
                        }
                        condition = input.readMessage(ConditionSpec.PARSER, extensionRegistry);
                        if (subBuilder5 != null) {
                            subBuilder5.mergeFrom(condition);
                            condition = subBuilder5.buildPartial();
                        }
                        bitField0 |= 0x10;
                        break;
                    case 50:
                        // The first item swaps the shared immutable empty list for an ArrayList,
                        // and later items append to it in wire order.
                        if ((mutable_bitField0_ & 0x20) != 0x20) {
                            items = new ArrayList<Condition>();
                            mutable_bitField0_ |= 0x20;
                        }
                        items.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rewrapped as a protobuf parse error with the same message
            // text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so a parsed list is always handed out unmodifiable
            // and unknownFields is always set.
            if ((mutable_bitField0_ & 0x20) == 0x20) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor11();
    }

    /**
     * Pairs this message class with RuleConfigBuilder3 in the accessor table from RestApiProtos,
     * so reflective getters and setters reach these fields. ensureFieldAccessorsInitialized fills
     * the table on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable11()
                            .ensureFieldAccessorsInitialized(RuleExpression.class, RuleConfigBuilder3.class);
    }

    public Parser<RuleExpression> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0 & 0x1) == 0x1;
    }

    /**
     * Decodes the bytes and caches the String only when they are valid UTF-8. Invalid bytes are
     * decoded again on every call, with bad sequences replaced, so the original bytes stay intact
     * for getNameBytes and writeTo.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) name = s;
        return s;
    }

    /**
     * Encodes a cached String to UTF-8 and stores the ByteString in its place. Calling getName and
     * getNameBytes in turn therefore flips the stored form each time.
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

    public boolean hasDescription() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) description = s;
        return s;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasLeft() {
        return (bitField0 & 0x4) == 0x4;
    }

    /**
     * Returns the default TraceRecord, not null, when field 3 was never read, so use hasLeft to
     * tell an absent field from an empty one; right and condition behave the same way.
     */
    public TraceRecord getLeft() {
        return left;
    }

    public RuleConfigOrBuilder getLeftOrBuilder() {
        return left;
    }

    public boolean hasRight() {
        return (bitField0 & 0x8) == 0x8;
    }

    public TraceRecord getRight() {
        return right;
    }

    public RuleConfigOrBuilder getRightOrBuilder() {
        return right;
    }

    public boolean hasCondition() {
        return (bitField0 & 0x10) == 0x10;
    }

    public ConditionSpec getCondition() {
        return condition;
    }

    public ConditionSpecOrBuilder2 getConditionOrBuilder() {
        return condition;
    }

    /**
     * Returns the stored list itself; after parsing, and for the default instance, that list is
     * unmodifiable.
     */
    public List<Condition> getItemsList() {
        return items;
    }

    public List<? extends ConditionOrBuilder> getItemsOrBuilderList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1, as the
     * backing list does.
     */
    public Condition getItems(int index) {
        return items.get(index);
    }

    public ConditionOrBuilder getItemsOrBuilder(int index) {
        return items.get(index);
    }

    /**
     * Sets the defaults before parsing and for defaultInstance. bitField0 stays zero, so every has
     * method still reports false afterwards.
     */
    private void initFields() {
        name = "";
        description = "";
        left = TraceRecord.getDefaultInstance();
        right = TraceRecord.getDefaultInstance();
        condition = ConditionSpec.getDefaultInstance();
        items = Collections.emptyList();
    }

    /**
     * Description, left, right and condition must be present, and left, right, condition and every
     * item must themselves be initialized; name is not checked. The first failure is cached as 0,
     * and later calls return it at once.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        if (!hasDescription()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLeft()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasRight()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCondition()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getLeft().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getRight().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getCondition().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getItemsCount(); i++)
            if (!getItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size of this message and, through computeMessageSize, of each
        // nested message. The length prefixes that writeMessage emits for left, right, condition
        // and each item then come from cached values.
        getSerializedSize();
        // Fields go out in field-number order, each only if its presence bit is set. Every item
        // follows under tag 6, then the unknown fields kept from parsing.
        if ((bitField0 & 0x1) == 0x1) output.writeBytes(1, getNameBytes());
        if ((bitField0 & 0x2) == 0x2) output.writeBytes(2, getDescriptionBytes());
        if ((bitField0 & 0x4) == 0x4) output.writeMessage(3, left);
        if ((bitField0 & 0x8) == 0x8) output.writeMessage(4, right);
        if ((bitField0 & 0x10) == 0x10) output.writeMessage(5, condition);
        for (int i = 0; i < items.size(); i++)
            output.writeMessage(6, items.get(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // Each term counts the tag, the length varint and the body. For example, a 5-byte name
        // under field 1 adds 1 tag byte, 1 length byte and 5 body bytes, 7 in total.
        if ((bitField0 & 0x1) == 0x1) size += CodedOutputStream.computeBytesSize(1,
                getNameBytes());
        if ((bitField0 & 0x2) == 0x2) size += CodedOutputStream.computeBytesSize(2,
                getDescriptionBytes());
        if ((bitField0 & 0x4) == 0x4) size += CodedOutputStream.computeMessageSize(3, left);
        if ((bitField0 & 0x8) == 0x8) size += CodedOutputStream.computeMessageSize(4, right);
        if ((bitField0 & 0x10) == 0x10) size += CodedOutputStream.computeMessageSize(5, condition);
        for (int i = 0; i < items.size(); i++)
            size += CodedOutputStream.computeMessageSize(6, items.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is delegated to the replacement object from GeneratedMessage instead of
     * writing these fields directly.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleExpression parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleExpression parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleExpression parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleExpression parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleExpression parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleExpression parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleExpression parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleExpression parseDelimitedFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleExpression parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleExpression parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders are RuleConfigBuilder3 instances. newBuilder(prototype) and toBuilder start empty
     * and merge the given message in through mergeFromConfig.
     */
    public static com.appdynamics.rest.api.RuleConfigBuilder3 newBuilder() {
        return RuleConfigBuilder3.createBuilder();
    }

    public com.appdynamics.rest.api.RuleConfigBuilder3 newBuilderForType() {
        return newBuilder();
    }

    public static com.appdynamics.rest.api.RuleConfigBuilder3 newBuilder(RuleExpression prototype) {
        return newBuilder().mergeFromConfig(prototype);
    }

    public com.appdynamics.rest.api.RuleConfigBuilder3 toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected RuleConfigBuilder3 newBuilderForType(BuilderParent parent) {
        return new RuleConfigBuilder3(parent, null);
    }

    // Package bridges for the builder RuleConfigBuilder3 (it fills left, right and condition
    // under the names scope, limit and schedule).
    RuleExpression(GeneratedMessage.Builder<?> builder, Object marker) {
        this((Builder) builder);
    }

    /**
     * Exposes the protected alwaysUseFieldBuilders flag from GeneratedMessage to code in this
     * package.
     */
    static boolean shouldUseFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Returns the raw stored object, String or ByteString, without the conversion that the public
     * getters apply.
     */
    static Object getNameObject(RuleExpression message) {
        return message.name;
    }

    static Object getDescriptionObject(RuleExpression message) {
        return message.description;
    }

    static List<Condition> getItemsField(RuleExpression message) {
        return message.items;
    }

    /**
     * These setters write fields directly and touch neither bitField0 nor the cached size and
     * initialization values. Presence has to be set separately with setBitField0, using the bits
     * listed at bitField0.
     */
    static void setName(RuleExpression message, Object value) {
        message.name = value;
    }

    static void setDescription(RuleExpression message, Object value) {
        message.description = value;
    }

    static void setScope(RuleExpression message, TraceRecord value) {
        message.left = value;
    }

    static void setLimit(RuleExpression message, TraceRecord value) {
        message.right = value;
    }

    static void setSchedule(RuleExpression message, ConditionSpec value) {
        message.condition = value;
    }

    static void setItems(RuleExpression message, List<Condition> value) {
        message.items = value;
    }

    static void setBitField0(RuleExpression message, int value) {
        message.bitField0 = value;
    }

    static {
        // Built once at class load. initFields must run here because the noInit constructor leaves
        // every field null.
        defaultInstance = new RuleExpression(true);
        defaultInstance.initFields();
    }
}
