/*
 * Holds an immutable protocol buffer message made of three repeated fields, lists of ConfigRule,
 * TaggedStrings and Condition messages under field numbers 1, 2 and 3, and converts it to and from
 * the wire format. PARSER drives the stream constructor, which appends each element to its list in
 * arrival order and freezes the lists when reading ends. There are no singular fields and no
 * presence mask, so an absent field is simply an empty list. isInitialized and getSerializedSize
 * cache their results in the instance, and SettingsBuilder reaches the lists through the
 * package-level accessors at the end.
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

public final class RuleGroup extends GeneratedMessage
        implements RuleGroupOrBuilder {

    private static final long             serialVersionUID = 0L;
    private static final RuleGroup        defaultInstance;
    private final UnknownFieldSet         unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload uses this parser. It only runs the stream
     * constructor and leaves the initialization check to the library wrappers.
     */
    public static Parser<RuleGroup>       PARSER           = new AbstractParser<RuleGroup>() {

                                                               public RuleGroup parsePartialFrom(
                                                                       CodedInputStream input,
                                                                       ExtensionRegistryLite extensionRegistry)
                                                                       throws InvalidProtocolBufferException {
                                                                   return new RuleGroup(input,
                                                                           extensionRegistry);
                                                               }
                                                           };

    public static final int               LEADING_ITEMS_FIELD_NUMBER = 1;
    /**
     * Each list starts as the shared immutable empty list and becomes a real list only once an
     * element is parsed or a list is set through the package setter.
     */
    private List<ConfigRule>                leadingItems;
    public static final int               MIDDLE_ITEMS_FIELD_NUMBER = 2;
    private List<TaggedStrings>                              middleItems;
    public static final int               TRAILING_ITEMS_FIELD_NUMBER = 3;
    private List<Condition>            trailingItems;
    /**
     * -1 means unknown, 0 means false, 1 means true.
     */
    private byte                          memoizedIsInitialized      = -1;
    /**
     * Cached byte count, -1 until the first getSerializedSize call.
     */
    private int                           memoizedSerializedSize     = -1;

    /**
     * Package-visible, and only the builder's unknown fields are taken here; the lists are not
     * read from the builder in this constructor.
     */
    RuleGroup(Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block uses this constructor, and the lists stay null until initFields runs.
     */
    private RuleGroup(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleGroup getDefaultInstance() {
        return defaultInstance;
    }

    public RuleGroup getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, which marks length-delimited
     * embedded messages; tag 0 ends the input.
     */
    private RuleGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Holds one bit per list (0x1, 0x2 and 0x4), recording whether that list has been swapped
        // for an ArrayList during this parse.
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
                        // Unknown tags are preserved so they are written out again. A false return
                        // means an end-group tag, which stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        // The first element replaces the empty list and later ones append.
                        // Elements therefore keep their wire order even when they are interleaved
                        // with other fields.
                        if ((mutable_bitField0_ & 0x1) != 1) {
                            leadingItems = new ArrayList<ConfigRule>();
                            mutable_bitField0_ |= 0x1;
                        }
                        leadingItems.add(input.readMessage(ConfigRule.PARSER,
                                extensionRegistry));
                        break;
                    case 18:
                        if ((mutable_bitField0_ & 0x2) != 2) {
                            middleItems = new ArrayList<TaggedStrings>();
                            mutable_bitField0_ |= 0x2;
                        }
                        middleItems.add(input.readMessage(TaggedStrings.parser,
                                extensionRegistry));
                        break;
                    case 26:
                        if ((mutable_bitField0_ & 0x4) != 4) {
                            trailingItems = new ArrayList<Condition>();
                            mutable_bitField0_ |= 0x4;
                        }
                        trailingItems.add(input.readMessage(Condition.PARSER,
                                extensionRegistry));
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception for callers that want what
            // arrived before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether or not parsing failed, so any list built here is handed out only as an
            // unmodifiable view and unknownFields is always set.
            if ((mutable_bitField0_ & 0x1) == 1) {
                leadingItems = Collections.unmodifiableList(leadingItems);
            }
            if ((mutable_bitField0_ & 0x2) == 2) {
                middleItems = Collections.unmodifiableList(middleItems);
            }
            if ((mutable_bitField0_ & 0x4) == 4) {
                trailingItems = Collections.unmodifiableList(trailingItems);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor9();
    }

    /**
     * Pairs RuleGroup with SettingsBuilder for reflective field access; the table is filled on
     * first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable9()
                            .ensureFieldAccessorsInitialized(RuleGroup.class, SettingsBuilder.class);
    }

    public Parser<RuleGroup> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself, which is unmodifiable after parsing and for the default
     * instance.
     */
    public List<ConfigRule> getLeadingItemsList() {
        return leadingItems;
    }

    /**
     * The OrBuilder views return the same list object under a wider element type.
     */
    public List<? extends ConfigRuleOrBuilder> getLeadingItemsOrBuilderList() {
        return leadingItems;
    }

    /**
     * Counts read the list size directly, since a repeated field has no presence check.
     */
    public int getLeadingItemsCount() {
        return leadingItems.size();
    }

    public ConfigRule getLeadingItems(int index) {
        return leadingItems.get(index);
    }

    public ConfigRuleOrBuilder getLeadingItemsOrBuilder(int index) {
        return leadingItems.get(index);
    }

    public List<TaggedStrings> getMiddleItemsList() {
        return middleItems;
    }

    public List<? extends EntryOrBuilder> getMiddleItemsOrBuilderList() {
        return middleItems;
    }

    public int getMiddleItemsCount() {
        return middleItems.size();
    }

    public TaggedStrings getMiddleItems(int index) {
        return middleItems.get(index);
    }

    public EntryOrBuilder getMiddleItemsOrBuilder(int index) {
        return middleItems.get(index);
    }

    public List<Condition> getTrailingItemsList() {
        return trailingItems;
    }

    public List<? extends ConditionOrBuilder> getTrailingItemsOrBuilderList() {
        return trailingItems;
    }

    public int getTrailingItemsCount() {
        return trailingItems.size();
    }

    public Condition getTrailingItems(int index) {
        return trailingItems.get(index);
    }

    public ConditionOrBuilder getTrailingItemsOrBuilder(int index) {
        return trailingItems.get(index);
    }

    private void initFields() {
        leadingItems = Collections.emptyList();
        middleItems = Collections.emptyList();
        trailingItems = Collections.emptyList();
    }

    /**
     * There are no required fields here, so only the elements are checked. Every element of all
     * three lists must be initialized, which makes an empty group initialized, and a false result
     * is cached and returned at once on later calls.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        for (int i = 0; i < getLeadingItemsCount(); i++)
            if (!getLeadingItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        for (int i = 0; i < getMiddleItemsCount(); i++)
            if (!getMiddleItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        for (int i = 0; i < getTrailingItemsCount(); i++)
            if (!getTrailingItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches of this message and of every element before writing, so each
        // length prefix is read from a cached value.
        getSerializedSize();
        // Writes all field-1 elements, then all field-2 elements, then all field-3 elements, then
        // unknown fields. Input with tags 26, 10, 26 is written back as 10, 26, 26, with the two
        // trailing elements kept in their original order.
        for (int i = 0; i < leadingItems.size(); i++)
            output.writeMessage(1, leadingItems.get(i));
        for (int i = 0; i < middleItems.size(); i++)
            output.writeMessage(2, middleItems.get(i));
        for (int i = 0; i < trailingItems.size(); i++)
            output.writeMessage(3, trailingItems.get(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // Each element adds its tag, length prefix and body. For example, one ConfigRule with a
        // 5-byte body adds 1 + 1 + 5 = 7, and an empty group with no unknown fields has size 0.
        for (int i = 0; i < leadingItems.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, leadingItems.get(i));
        for (int i = 0; i < middleItems.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, middleItems.get(i));
        for (int i = 0; i < trailingItems.size(); i++)
            size += CodedOutputStream.computeMessageSize(3, trailingItems.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the replacement object from GeneratedMessage.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleGroup parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleGroup parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleGroup parseDelimitedFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleGroup parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * New builders are SettingsBuilder instances. newBuilder(prototype) and toBuilder start from
     * an empty builder and merge the message in with mergeFromSettings.
     */
    public static com.appdynamics.rest.api.SettingsBuilder newBuilder() {
        return SettingsBuilder.createBuilder();
    }

    public com.appdynamics.rest.api.SettingsBuilder newBuilderForType() {
        return newBuilder();
    }

    public static com.appdynamics.rest.api.SettingsBuilder newBuilder(RuleGroup prototype) {
        return newBuilder().mergeFromSettings(prototype);
    }

    public com.appdynamics.rest.api.SettingsBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected SettingsBuilder newBuilderForType(BuilderParent parent) {
        return new SettingsBuilder(parent, null);
    }

    static {
        // Created at class load. initFields is required because the noInit constructor leaves the
        // lists null.
        defaultInstance = new RuleGroup(true);
        defaultInstance.initFields();
    }

    // package access for the builder (the flattened class has no nesting to reach the fields)
    static List<ConfigRule> readLeadingItems(RuleGroup message) {
        // Returns the stored list object itself, with no copy made and no unmodifiable wrapper
        // added.
        return message.leadingItems;
    }

    static List<TaggedStrings> readMiddleItems(RuleGroup message) {
        return message.middleItems;
    }

    static List<Condition> readTrailingItems(RuleGroup message) {
        return message.trailingItems;
    }

    /**
     * Replaces the list outright and returns the new value. Nothing resets memoizedSerializedSize
     * or memoizedIsInitialized, so these calls have to come before either value is first computed
     * on this message.
     */
    static List<ConfigRule> setLeadingItems(RuleGroup message, List<ConfigRule> value) {
        return message.leadingItems = value;
    }

    static List<TaggedStrings> setMiddleItems(RuleGroup message, List<TaggedStrings> value) {
        return message.middleItems = value;
    }

    static List<Condition> setTrailingItems(RuleGroup message, List<Condition> value) {
        return message.trailingItems = value;
    }

    /**
     * Exposes the protected alwaysUseFieldBuilders flag from GeneratedMessage to code in this
     * package.
     */
    static boolean usesFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

}
