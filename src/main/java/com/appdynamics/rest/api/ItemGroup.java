/*
 * Defines an immutable protobuf message holding two repeated lists: ClassMatcher messages under
 * field 1 (groups) and TaggedStrings messages under field 2 (entries). PARSER builds instances
 * through the stream constructor, builders go through the builder constructor, and a shared
 * default instance supplies empty lists. The message has no required fields of its own, so
 * isInitialized depends only on the nested elements. getSerializedSize memoizes the byte count
 * that writeTo relies on, and writeTo emits all groups, then all entries, then any retained
 * unknown fields. Package-level static accessors at the end read and write both lists directly.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup
        extends GeneratedMessage
        implements RuleSetOrBuilder3 {
    private ItemGroup(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Copies the builder's unknown fields so that they are serialized back out with this
        // message.
        this.unknownFields = builder.getUnknownFields();
    }

    private ItemGroup(boolean noInit)
    {
        // Leaves groups_ and entries_ null until the static block below runs initFields on the
        // default instance.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final ItemGroup defaultInstance = new ItemGroup(true);
    static {
        defaultInstance.initFields();
    }
    public static ItemGroup getDefaultInstanceValue()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private ItemGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        // When the shared singlePass flag is true, the do-while loop stops after one tag; the
        // local mask uses bit 0 (value 1) for groups_ and bit 1 (value 2) for entries_.
        boolean singlePass = DynamicRulesManager_Factory.singlePass;initFields();int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            // Reads tagged fields until the end tag or a field that cannot be kept as unknown.
            boolean done = false;
            do {
                if (done) {
                    break;
                }
                // A tag of 0 marks the end of the input and ends parsing normally.
                int tag = input.readTag();
                readEntry: {
                    readGroup: {
                        // 10 = (1 << 3) | 2 selects a length-delimited ClassMatcher for groups,
                        // and 18 = (2 << 3) | 2 a length-delimited TaggedStrings for entries; any
                        // other tag is kept as an unknown field.
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                if (singlePass) {
                                    break;
                                }
                                continue;
                            case 10:
                                break readGroup;
                            case 18:
                                break readEntry;
                            default:
                                break;
                        }
                        // Returns false only for an end-group tag, which stops the loop without
                        // error.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        {
                            continue;
                        }
                        done = true;
                        if (!singlePass)
                        {
                            continue;
                        }
                    }
                    // The first group read swaps the shared empty list from initFields for a fresh
                    // ArrayList; later groups append to it in stream order.
                    if ((mutable_bitField0_ & 0x1) != 1)
                    {
                        this.groups_ = new ArrayList();
                        mutable_bitField0_ |= 1;
                    }
                    this.groups_.add(input.readMessage(ClassMatcher.PARSER, extensionRegistry));
                    if (!singlePass) {
                        continue;
                    }
                }
                // Same pattern for entries, tracked by bit value 2, so the two lists are allocated
                // independently and either may stay empty.
                if ((mutable_bitField0_ & 0x2) != 2)
                {
                    this.entries_ = new ArrayList();
                    mutable_bitField0_ |= 2;
                }
                this.entries_.add(input.readMessage(TaggedStrings.PARSER, extensionRegistry));
            } while (!singlePass);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly filled message is attached to the exception so the caller can see which
            // groups and entries were read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            // Any other IOException is rewrapped as InvalidProtocolBufferException, keeping its
            // message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs even after a failure; each list is frozen only if this parse allocated it,
            // leaving the shared empty list unchanged.
            if ((mutable_bitField0_ & 0x1) == 1) {
                this.groups_ = Collections.unmodifiableList(this.groups_);
            }
            if ((mutable_bitField0_ & 0x2) == 2) {
                this.entries_ = Collections.unmodifiableList(this.entries_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return RestApiProtos.getDescriptor16();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflection accessor table to ItemGroup and RuleSetBuilder6, initializing the
        // accessors on first use.
        return RestApiProtos.getAccessorTable16().ensureFieldAccessorsInitialized(ItemGroup.class, RuleSetBuilder6.class);
    }

    public static Parser<ItemGroup> PARSER = new SocketIoMetrics();

    public Parser<ItemGroup> getParserForType()
    {
        return PARSER;
    }

    /**
     * groups_ is either the shared empty list or an unmodifiable list, so the getters return it
     * without copying.
     */
    public static final int GROUPS_FIELD_NUMBER = 1; private List<ClassMatcher> groups_; public List<ClassMatcher> getGroupsList() { return this.groups_; }

    public List<? extends ClassMatcherOrBuilder> getGroupsOrBuilderList() {
        return this.groups_;
    }
    public int getGroupsCount() {
        return this.groups_.size();
    }
    public ClassMatcher getGroups(int index) {
        return this.groups_.get(index);
    }
    public ClassMatcherOrBuilder getGroupsOrBuilder(int index) {
        return this.groups_.get(index);
    }

    /**
     * entries_ follows the same rule as groups_: empty shared list by default, unmodifiable once
     * parsed.
     */
    public static final int ENTRIES_FIELD_NUMBER = 2; private List<TaggedStrings> entries_;
    public List<TaggedStrings> getEntriesList() { return this.entries_; }

    public List<? extends EntryOrBuilder> getEntriesOrBuilderList() {
        return this.entries_;
    }
    public int getEntriesCount() {
        return this.entries_.size();
    }
    public TaggedStrings getEntries(int index) {
        return this.entries_.get(index);
    }
    public EntryOrBuilder getEntriesOrBuilder(int index) {
        return this.entries_.get(index);
    }
    private void initFields() {
        this.groups_ = Collections.emptyList();
        this.entries_ = Collections.emptyList();
    }

    /**
     * Caches the check as -1 (not yet computed), 0 (false) or 1 (true), since no field can change
     * later.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        boolean singlePass = DynamicRulesManager_Factory.singlePass;byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // With no required fields, a message with no groups and no entries is initialized;
        // otherwise every nested group is checked, or only the first when singlePass is set.
        for (int i = 0; i < getGroupsCount(); i++)
        {
            if (!getGroups(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (singlePass) {
                break;
            }
        }
        // Entries are checked only after all groups pass, and the first uninitialized one makes
        // the result false.
        for (int i = 0; i < getEntriesCount(); i++)
        {
            if (!getEntries(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (singlePass) {
                break;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Calls getSerializedSize first so the sizes are memoized; writeMessage needs each nested
        // message's size to write its length prefix.
        boolean singlePass = DynamicRulesManager_Factory.singlePass;getSerializedSize();
        // Groups are always written before entries, matching field-number order, whatever order
        // they were parsed in.
        for (int i = 0; i < this.groups_.size(); i++) {
            output.writeMessage(1, this.groups_.get(i));
            if (singlePass) {
                break;
            }
        }
        for (int i = 0; i < this.entries_.size(); i++) {
            output.writeMessage(2, this.entries_.get(i));
            if (singlePass) {
                break;
            }
        }
        // Unknown fields collected while parsing are appended last, so they survive a
        // read-then-write round trip.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    public int getSerializedSize()
    {
        boolean singlePass = DynamicRulesManager_Factory.singlePass;int size = this.memoizedSerializedSize;
        // A value other than -1 is the previously computed total and is returned directly.
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < this.groups_.size(); i++) {
            // Each group costs its tag byte, a varint length, and its own serialized size; a group
            // of 3 bytes adds 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeMessageSize(1, this.groups_.get(i));
            if (singlePass) {
                break;
            }
        }
        for (int i = 0; i < this.entries_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.entries_.get(i));
            if (singlePass) {
                break;
            }
        }
        size += getUnknownFields().getSerializedSize();
        // Stored so that writeTo and any enclosing message reuse the total without walking the
        // lists again.
        this.memoizedSerializedSize = size;
        return size;
    }
    private static final long serialVersionUID = 0L;
    protected Object writeReplace() throws ObjectStreamException {
        // Hands Java serialization to GeneratedMessage, which replaces this object with its own
        // serialized form.
        return super.writeReplace();
    }

    public static ItemGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER and casts its result to ItemGroup.
        return (ItemGroup)PARSER.parseFrom(data);
    }
    public static ItemGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ItemGroup)PARSER.parseFrom(data, extensionRegistry);
    }
    public static ItemGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ItemGroup)PARSER.parseFrom(data);
    }
    public static ItemGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ItemGroup)PARSER.parseFrom(data, extensionRegistry);
    }
    public static ItemGroup parseFrom(InputStream input) throws IOException { return (ItemGroup)PARSER.parseFrom(input); }
    public static ItemGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ItemGroup)PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemGroup parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length before the message, so consecutive messages on one stream stay
        // separate.
        return (ItemGroup)PARSER.parseDelimitedFrom(input);
    }

    public static ItemGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ItemGroup)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemGroup parseFrom(CodedInputStream input) throws IOException { return (ItemGroup)PARSER.parseFrom(input); }
    public static ItemGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ItemGroup)PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder6 newBuilder() { return RuleSetBuilder6.createBuilder(); }
    public RuleSetBuilder6 newBuilderForTypeValue() { return newBuilder(); }
    public static RuleSetBuilder6 newBuilderFrom(ItemGroup prototype) {
        // Copies the prototype's groups and entries into a fresh builder through mergeFromRuleSet.
        return newBuilder().mergeFromRuleSet(prototype);
    }
    public RuleSetBuilder6 toBuilderValue() { return newBuilderFrom(this); }
    protected RuleSetBuilder6 newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        // Builds a builder nested under a parent builder, passing null as its second argument.
        return new RuleSetBuilder6(parent, null);
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)   { return newBuilderWithParent(parent); }
    public Message.Builder toBuilder() { return toBuilderValue(); }
    public Message.Builder newBuilderForType() { return newBuilderForTypeValue(); }
    public Message getDefaultInstanceForType() { return getDefaultInstanceForTypeValue(); } public ItemGroup getDefaultInstanceForTypeValue() {
        return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    /**
     * The BuilderHelper argument is unused; the call just forwards to the private stream
     * constructor.
     */
    ItemGroup(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, BuilderHelper paramBuilderHelper) throws InvalidProtocolBufferException { this(paramCodedInputStream, paramExtensionRegistryLite); } static boolean useFieldBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    } ItemGroup(GeneratedMessage.Builder paramBuilder, BuilderHelper paramBuilderHelper) {
        this(paramBuilder);
    } static List setGroups(ItemGroup paramItemGroup, List paramList) {
        // The static setters replace the private lists directly, so whoever calls them must pass a
        // list that is never changed afterwards, as the getters expose it unwrapped.
        return paramItemGroup.groups_ = paramList;
    }
    static List setEntries(ItemGroup paramItemGroup, List paramList) {
        return paramItemGroup.entries_ = paramList;
    }
    /**
     * The static getters return the stored list as is, whether it is the shared empty list or an
     * unmodifiable one.
     */
    static List getGroupsField(ItemGroup paramItemGroup) {
        return paramItemGroup.groups_;
    }
    static boolean useFieldBuildersFlag() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }
    static List getEntriesField(ItemGroup paramItemGroup) {
        return paramItemGroup.entries_;
    }
    static boolean useFieldBuildersFlagAlt() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }
}
