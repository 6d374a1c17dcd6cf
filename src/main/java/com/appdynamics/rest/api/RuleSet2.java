/*
 * Defines an immutable protobuf message with three repeated nested-message fields: field 1 holds
 * ApiRequestData, field 2 holds TaggedStrings and field 3 holds Condition entries, along with any
 * unknown fields. The parsing constructor appends each entry to an ArrayList it allocates only
 * when first needed, then makes all three lists unmodifiable in its finally block.
 * getSerializedSize caches the byte count before writeTo emits the lists in field-number order,
 * followed by the unknown fields. The accessor names don't match the fields: getAttributes* read
 * field 1, getRules* read field 2 and getFields* read field 3. Package-private static setters and
 * getters expose the raw list fields, and a nonzero loopGuard stops the parse, check, write and
 * size loops after one pass.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleSet2 extends
        GeneratedMessage implements
        RepeatedListMessageOrBuilder {
    // Use RuleSet2.newBuilder() to construct.
    private RuleSet2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Takes only the builder's unknown fields here; the three lists are not assigned in this
        // constructor.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * This leaves all three lists null until initFields runs, and the static block calls
     * initFields right after constructing the default instance.
     */
    private RuleSet2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final RuleSet2 defaultInstance;

    public static RuleSet2 getDefaultInstance() {
        return defaultInstance;
    }

    public RuleSet2 getDefaultInstanceRef() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: it reads tags until the end of input or an end-group tag, sends tags
     * 10, 18 and 26 to the three lists and keeps any other tag as an unknown field.
     */
    private RuleSet2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        boolean loopGuard = DynamicRulesManager_Factory.loopGuard != 0;
        initFields();
        // Bits 0x1, 0x2 and 0x4 record whether rules, filters and actions have been given their
        // own mutable ArrayList in place of the shared empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder =
                UnknownFieldSet.newBuilder();
        try {
            // Reads fields until the end tag or an unknown field that cannot be parsed.
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // Each known tag is the field number shifted left by 3, OR-ed with wire type 2
                // (length-delimited): 1<<3|2 = 10, 2<<3|2 = 18 and 3<<3|2 = 26.
                int tag = input.readTag();
                // Labeled blocks route the tag: break readRules jumps to the rules append just
                // after the readRules block, break readFilters jumps to the filters append and
                // break readActions jumps to the actions append.
                readActions: {
                    readFilters: {
                        readRules: {
                            switch (tag) {
                                case 0:
                                    done = true;
                                    if (loopGuard) {
                                        break;
                                    }
                                    // Returns through the done check at the top of the next pass,
                                    // and the finally block still freezes the lists.
                                    continue;
                                case 10:
                                    break readRules;
                                case 18:
                                    break readFilters;
                                case 26:
                                    break readActions;
                                default:
                                    break;
                            }
                            // A true result means the field was stored as unknown and parsing goes
                            // on; false means an end-group tag, which ends the message.
                            if (parseUnknownField(input, unknownFieldsBuilder,
                                    extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            if (!loopGuard) {
                                continue;
                            }
                        }
                        // The first field-1 entry replaces the immutable empty list from
                        // initFields with a private ArrayList. For example, two tag-10 entries
                        // allocate the list once, set bit 0x1 and then append twice.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            rules = new ArrayList<ApiRequestData>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // readMessage reads the length prefix and parses exactly that many bytes
                        // with the nested type's parser.
                        rules.add(input.readMessage(ApiRequestData.PARSER, extensionRegistry));
                        if (!loopGuard) {
                            continue;
                        }
                    }
                    // Same lazy allocation for field 2, tracked by bit 0x2.
                    if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                        filters = new ArrayList<TaggedStrings>();
                        mutable_bitField0_ |= 0x00000002;
                    }
                    filters.add(input.readMessage(TaggedStrings.PARSER, extensionRegistry));
                    if (!loopGuard) {
                        continue;
                    }
                }
                // Same lazy allocation for field 3, tracked by bit 0x4.
                if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    actions = new ArrayList<Condition>();
                    mutable_bitField0_ |= 0x00000004;
                }
                actions.add(input.readMessage(Condition.PARSER, extensionRegistry));
            } while (!loopGuard);
        } catch (InvalidProtocolBufferException e) {
            // Hands the partly filled message to the caller along with the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so an allocated list is never left mutable. A list that was
            // never touched stays the empty list set by initFields, which needs no wrapping.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                rules = Collections.unmodifiableList(rules);
            }
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                filters = Collections.unmodifiableList(filters);
            }
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                actions = Collections.unmodifiableList(actions);
            }
            // The unknown fields are built last, so tags collected before a failure are kept as
            // well.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor buildDescriptor() {
        return RestApiProtos.getDescriptor18();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable18().ensureFieldAccessorsInitialized(RuleSet2.class, RepeatedListBuilder.class);
    }

    /**
     * One shared parser behind every static parse overload, and it ends in the stream constructor
     * above.
     */
    public static Parser<RuleSet2> PARSER = new RuleSetParser2();

    public Parser<RuleSet2> getParserForType() {
        return PARSER;
    }

    public static final int RULES_FIELD_NUMBER = 1;
    /**
     * Field 1 list, holding ApiRequestData entries; it is never null once initFields or the
     * parsing constructor has run.
     */
    private List<ApiRequestData> rules;

    /**
     * Returns the field-1 list itself rather than a copy; after parsing it is unmodifiable.
     */
    public List<ApiRequestData> getAttributesList() {
        return rules;
    }

    public List<? extends ApiRequestDataOrBuilder> getAttributesOrBuilderList() {
        return rules;
    }

    public int getAttributesCount() {
        // Throws if the list is null, which can happen only after a setter has stored null.
        return rules.size();
    }

    public ApiRequestData getAttributes(int index) {
        return rules.get(index);
    }

    public ApiRequestDataOrBuilder getAttributesOrBuilder(int index) {
        return rules.get(index);
    }

    public static final int FILTERS_FIELD_NUMBER = 2;
    /**
     * Field 2 list, holding TaggedStrings entries, read by the getRules* accessors below.
     */
    private List<TaggedStrings> filters;

    public List<TaggedStrings> getRulesList() {
        return filters;
    }

    public List<? extends EntryOrBuilder> getRulesOrBuilderList() {
        return filters;
    }

    public int getRulesCount() {
        return filters.size();
    }

    public TaggedStrings getRules(int index) {
        return filters.get(index);
    }

    public EntryOrBuilder getRulesOrBuilder(int index) {
        return filters.get(index);
    }

    public static final int ACTIONS_FIELD_NUMBER = 3;
    /**
     * Field 3 list, holding Condition entries, read by the getFields* accessors below.
     */
    private List<Condition> actions;

    public List<Condition> getFieldsList() {
        return actions;
    }

    public List<? extends ConditionOrBuilder> getFieldsOrBuilderList() {
        return actions;
    }

    public int getFieldsCount() {
        return actions.size();
    }

    public Condition getFields(int index) {
        return actions.get(index);
    }

    public ConditionOrBuilder getFieldsOrBuilder(int index) {
        return actions.get(index);
    }

    /**
     * Starts each list as the shared immutable empty list, so the getters and counts work on a
     * message that has no entries.
     */
    private void initFields() {
        rules = Collections.emptyList();
        filters = Collections.emptyList();
        actions = Collections.emptyList();
    }

    private static final long serialVersionUID = 0L;

    /**
     * -1 means not yet computed, 1 means initialized and 0 means some nested entry is not.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        boolean loopGuard = DynamicRulesManager_Factory.loopGuard != 0;
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // Checks each entry of fields 1, 2 and 3 in turn; the first entry that is not initialized
        // caches 0 and returns false at once.
        for (int i = 0; i < getAttributesCount(); i++) {
            if (!getAttributes(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (loopGuard) {
                break;
            }
        }
        for (int i = 0; i < getRulesCount(); i++) {
            if (!getRules(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (loopGuard) {
                break;
            }
        }
        for (int i = 0; i < getFieldsCount(); i++) {
            if (!getFields(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (loopGuard) {
                break;
            }
        }
        // All entries passed, or the lists are empty, so true is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        boolean loopGuard = DynamicRulesManager_Factory.loopGuard != 0;
        // Fills the cached size of this message and, through computeMessageSize, of each nested
        // entry before any bytes are written; writeMessage writes each entry's length prefix from
        // its size.
        getSerializedSize();
        // Entries go out in field-number order, 1 then 2 then 3, with each list kept in its own
        // order and unknown fields last.
        for (int i = 0; i < rules.size(); i++) {
            output.writeMessage(1, rules.get(i));
            if (loopGuard) {
                break;
            }
        }
        for (int i = 0; i < filters.size(); i++) {
            output.writeMessage(2, filters.get(i));
            if (loopGuard) {
                break;
            }
        }
        for (int i = 0; i < actions.size(); i++) {
            output.writeMessage(3, actions.get(i));
            if (loopGuard) {
                break;
            }
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed; it is safe to cache because the lists are frozen after parsing.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        boolean loopGuard = DynamicRulesManager_Factory.loopGuard != 0;
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < rules.size(); i++) {
            // computeMessageSize adds the tag size, the length varint and the body. For example,
            // an entry whose body is 5 bytes adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, rules.get(i));
            if (loopGuard) {
                break;
            }
        }
        for (int i = 0; i < filters.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, filters.get(i));
            if (loopGuard) {
                break;
            }
        }
        for (int i = 0; i < actions.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, actions.get(i));
            if (loopGuard) {
                break;
            }
        }
        // Unknown fields count toward the total because writeTo writes them after the three lists.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleSet2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet2 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet2 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet2 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleSet2 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSet2 parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RepeatedListBuilder newBuilder() {
        return RepeatedListBuilder.createInstance();
    }

    public RepeatedListBuilder newBuilderInstance() {
        return newBuilder();
    }

    public static RepeatedListBuilder newBuilder(RuleSet2 prototype) {
        // Fills a fresh builder by merging in all three lists and the unknown fields of the
        // prototype.
        return newBuilder().mergeFromMessage(prototype);
    }

    public RepeatedListBuilder toBuilderCopy() {
        return newBuilder(this);
    }

    protected RepeatedListBuilder newBuilderWithParent(
            BuilderParent parent) {
        // Builder tied to a parent, for use when this message is nested in another builder.
        RepeatedListBuilder builder = new RepeatedListBuilder(parent, null);
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(
            BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        return toBuilderCopy();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceRef();
    }

    static {
        // Makes the shared default instance with three empty lists and no unknown fields.
        defaultInstance = new RuleSet2(true);
        defaultInstance.initFields();
    }

    /**
     * Package-private bridges; BuilderTag only tells these apart from the private constructors
     * they forward to.
     */
    RuleSet2(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, BuilderTag paramBuilderFactory) throws InvalidProtocolBufferException {
        this(paramCodedInputStream, paramExtensionRegistryLite);
    }

    RuleSet2(GeneratedMessage.Builder paramBuilder, BuilderTag paramBuilderFactory) {
        this(paramBuilder);
    }

    /**
     * Assigns the raw list straight into the field, with no copy or unmodifiable wrapper, and
     * returns it.
     */
    static List setRulesList(RuleSet2 paramRules, List paramList) {
        return paramRules.rules = paramList;
    }

    static List setFiltersList(RuleSet2 paramRules, List paramList) {
        return paramRules.filters = paramList;
    }

    static List setActionsList(RuleSet2 paramRules, List paramList) {
        return paramRules.actions = paramList;
    }

    /**
     * Return the raw list fields as stored, bypassing the renamed public accessors.
     */
    static List getRulesField(RuleSet2 rules2) {
        return rules2.rules;
    }

    static List getFiltersField(RuleSet2 rules2) {
        return rules2.filters;
    }

    static List getActionsField(RuleSet2 rules2) {
        return rules2.actions;
    }

    /**
     * All four flag methods return the same global GeneratedMessage setting that forces field
     * builders.
     */
    static boolean shouldUseBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    static boolean shouldUseListBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    static boolean shouldUseSubBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    static boolean shouldUseAnyBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }
}
