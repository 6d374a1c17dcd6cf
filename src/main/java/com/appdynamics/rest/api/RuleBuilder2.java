/*
 * Builds RecordGroup protobuf messages from one string value and two repeated message fields:
 * items of RuleExpression and sub-items of EntityGroup. Each repeated field is held in one of two
 * forms. One is a plain list shared copy-on-write with built messages; the other is a
 * RepeatedFieldBuilder that is created on demand and then owns the elements. The bits of
 * bitField0_ record whether the value is set and whether each list is privately mutable, and
 * buildPartial, mergeFrom and the list setters all read and update them. Callers set or merge
 * fields, then call build or buildPartial, which hands the current lists to a new RecordGroup.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * Builder for {@link RecordGroup} messages.
 */
public final class RuleBuilder2 extends
        com.google.protobuf.GeneratedMessage.Builder<RuleBuilder2> implements
        RecordGroupOrBuilder {
    /**
     * Returns the same RestApiProtos descriptor as getDescriptorForType, so the two must change
     * together.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return RestApiProtos.getDescriptor12();
    }

    /**
     * Binds RecordGroup and this builder class to the shared accessor table so reflective field
     * access resolves against them; the ensure call prepares the table before it is returned.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable12()
                .ensureFieldAccessorsInitialized(RecordGroup.class, RuleBuilder2.class);
    }

    /**
     * Creates a builder with no parent; the value and both lists start at their empty defaults
     * from the field initialisers.
     */
    private RuleBuilder2() {
        maybeForceBuilderInitialization();
    }

    /**
     * The parent is wrapped by BuilderParents before it reaches the protobuf base builder.
     */
    private RuleBuilder2(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    /**
     * Creating both field builders up front moves the two repeated fields straight into builder
     * form, so items_ and subItems_ are null from then on.
     */
    private void maybeForceBuilderInitialization() {
        if (RecordGroup.isAlwaysUseFieldBuildersOn()) {
            getItemsFieldBuilder();
            getSubItemsFieldBuilder();
        }
    }
    /**
     * Single construction point used by newBuilder and clone.
     */
    private static RuleBuilder2 create() {
        return new RuleBuilder2();
    }

    /**
     * Resets the value to "" with its presence bit cleared and empties both repeated fields in
     * whichever form each currently has.
     */
    @Override
    public RuleBuilder2 clear() {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        super.clear();
        value_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (itemsBuilder_ == null) {
            // Swapping in the shared empty list and clearing the mutable bit means the next add
            // copies into a fresh ArrayList rather than writing to the immutable empty list.
            items_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            if (branchFlag) {
                itemsBuilder_.clear();
            }
        } else {
            // Once a field builder exists, items_ is null, so the field can only be emptied
            // through the builder.
            itemsBuilder_.clear();
        }
        if (subItemsBuilder_ == null) {
            subItems_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            if (branchFlag) {
                subItemsBuilder_.clear();
            }
        } else {
            subItemsBuilder_.clear();
        }
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a fresh builder, so the clone
     * shares no mutable list with this builder.
     */
    @Override
    public RuleBuilder2 clone() {
        return create().mergeFrom(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return RestApiProtos.getDescriptor12();
    }

    @Override
    public RecordGroup getDefaultInstanceForType() {
        return RecordGroup.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but rejects a result whose nested items or sub-items report themselves
     * uninitialized.
     */
    @Override
    public RecordGroup build() {
        RecordGroup result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Hands the current value and lists to a new RecordGroup without checking initialization;
     * onBuilt is called before returning.
     */
    @Override
    public RecordGroup buildPartial() {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        RecordGroup result = new RecordGroup(this, null);
        // Only the presence bit of the value is carried into the message; bits 0x2 and 0x4 concern
        // this builder's own lists and never reach the message.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // value_ may hold a String or a ByteString at this point, and it is passed on in whichever
        // form it has.
        RecordGroup.setName(result, value_);
        if (itemsBuilder_ == null) {
            // Copy-on-write handoff. After two addItem calls, items_ is a private ArrayList with
            // bit 0x2 set; here it is wrapped read-only and given to the message, and the bit is
            // cleared, so a later addItem copies it first and the built message's two items stay
            // unchanged.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                items_ = java.util.Collections.unmodifiableList(items_);
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            RecordGroup.setEntries(result, items_);
            if (branchFlag) {
                RecordGroup.setEntries(result, itemsBuilder_.build());
            }
        } else {
            // In builder form the field builder produces the list for the message.
            RecordGroup.setEntries(result, itemsBuilder_.build());
        }
        if (subItemsBuilder_ == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subItems_ = java.util.Collections.unmodifiableList(subItems_);
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            RecordGroup.setChildren(result, subItems_);
            if (branchFlag) {
                RecordGroup.setChildren(result, subItemsBuilder_.build());
            }
        } else {
            RecordGroup.setChildren(result, subItemsBuilder_.build());
        }
        // Stored after all fields, so the message's presence bits cover only the value.
        RecordGroup.setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * Typed messages take the field-by-field merge below; any other message type goes through the
     * generic reflective merge of the base builder.
     */
    @Override
    public RuleBuilder2 mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof RecordGroup) {
            return mergeFrom((RecordGroup)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Merges another RecordGroup into this one: a set name replaces the value, repeated fields are
     * appended in order, and unknown fields are merged last.
     */
    public RuleBuilder2 mergeFrom(RecordGroup other) {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        // Merging the default instance changes nothing, so the builder returns without calling
        // onChanged.
        if (other == RecordGroup.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField0_ |= 0x00000001;
            // Copies the raw name, so a name held as bytes in the other message stays as bytes
            // here until getValue decodes it.
            value_ = RecordGroup.getName(other);
            onChanged();
        }
        mergeItems:
        {
            if (itemsBuilder_ == null) {
                if (RecordGroup.getEntries(other).isEmpty()) {
                    break mergeItems;
                }
                // When this side holds no items, the other message's list is adopted as is,
                // without copying; clearing bit 0x2 marks it as shared, so any later write copies
                // it first.
                if (items_.isEmpty()) {
                    items_ = RecordGroup.getEntries(other);
                    bitField0_ = (bitField0_ & ~0x00000002);
                    if (branchFlag) {
                        ensureItemsIsMutable();
                        items_.addAll(RecordGroup.getEntries(other));
                    }
                } else {
                    // Otherwise this side's list is made private and the other message's items are
                    // appended after the existing ones, e.g. two local plus three incoming give
                    // five.
                    ensureItemsIsMutable();
                    items_.addAll(RecordGroup.getEntries(other));
                }
                onChanged();
                if (!branchFlag) {
                    break mergeItems;
                }
            }
            if (!RecordGroup.getEntries(other).isEmpty()) {
                // A field builder holding no elements is disposed of and replaced by the incoming
                // list; a new field builder is created only if RecordGroup always uses field
                // builders, otherwise the field returns to list form.
                if (itemsBuilder_.isEmpty()) {
                    itemsBuilder_.dispose();
                    itemsBuilder_ = null;
                    items_ = RecordGroup.getEntries(other);
                    bitField0_ = (bitField0_ & ~0x00000002);
                    itemsBuilder_ =
                            RecordGroup.isAlwaysUseFieldBuildersOn() ?
                                    getItemsFieldBuilder() : null;
                    if (branchFlag) {
                        itemsBuilder_.addAllMessages(RecordGroup.getEntries(other));
                    }
                } else {
                    // A non-empty field builder appends the incoming messages after its own.
                    itemsBuilder_.addAllMessages(RecordGroup.getEntries(other));
                }
            }
        }
        mergeSubItems:
        {
            // Sub-items are merged by the same rules as items, using bit 0x4 and subItemsBuilder_.
            if (subItemsBuilder_ == null) {
                if (RecordGroup.getChildren(other).isEmpty()) {
                    break mergeSubItems;
                }
                if (subItems_.isEmpty()) {
                    subItems_ = RecordGroup.getChildren(other);
                    bitField0_ = (bitField0_ & ~0x00000004);
                    if (branchFlag) {
                        ensureSubItemsIsMutable();
                        subItems_.addAll(RecordGroup.getChildren(other));
                    }
                } else {
                    ensureSubItemsIsMutable();
                    subItems_.addAll(RecordGroup.getChildren(other));
                }
                onChanged();
                if (!branchFlag) {
                    break mergeSubItems;
                }
            }
            if (!RecordGroup.getChildren(other).isEmpty()) {
                if (subItemsBuilder_.isEmpty()) {
                    subItemsBuilder_.dispose();
                    subItemsBuilder_ = null;
                    subItems_ = RecordGroup.getChildren(other);
                    bitField0_ = (bitField0_ & ~0x00000004);
                    subItemsBuilder_ =
                            RecordGroup.isAlwaysUseFieldBuildersOn() ?
                                    getSubItemsFieldBuilder() : null;
                    if (branchFlag) {
                        subItemsBuilder_.addAllMessages(RecordGroup.getChildren(other));
                    }
                } else {
                    subItemsBuilder_.addAllMessages(RecordGroup.getChildren(other));
                }
            }
        }
        // Unknown fields are merged after the known ones so they come through with the other
        // message's contents.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns false at the first item or sub-item that reports itself uninitialized; both fields
     * empty gives true.
     */
    public final boolean isInitialized() {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItems(i).isInitialized()) {

                return false;
            }
            if (branchFlag) {
                break;
            }
        }
        for (int i = 0; i < getSubItemsCount(); i++) {
            if (!getSubItems(i).isInitialized()) {

                return false;
            }
            if (branchFlag) {
                break;
            }
        }
        return true;
    }

    /**
     * Parses a RecordGroup from the stream and merges it into this builder.
     */
    @Override
    public RuleBuilder2 mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        RecordGroup parsedMessage = null;
        try {
            parsedMessage = (RecordGroup) RecordGroup.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // On a parse error the partly read message is kept so that the finally block can merge
            // whatever fields were read before the exception is rethrown.
            parsedMessage = (RecordGroup) e.getUnfinishedMessage();
            throw e;
        } finally {
            // A null check is needed because parsing may fail before any message exists.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Bit 0x1 marks the value as set, bit 0x2 marks items_ as a private mutable ArrayList, and bit
     * 0x4 does the same for subItems_.
     */
    private int bitField0_;

    // Holds either a String or a ByteString; converted lazily on access.
    private Object value_ = "";
    /**
     * True after setValue, setValueBytes or a merge of a message that has a name, and false after
     * clear or clearValue.
     */
    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes a ByteString as UTF-8 once and caches the String in value_, so later calls return it
     * directly.
     */
    public String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref)
                    .toStringUtf8();
            value_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }
    /**
     * Encodes a String as UTF-8 and caches the ByteString in value_; the cache flips back if
     * getValue is called after this.
     */
    public com.google.protobuf.ByteString
    getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            value_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    /**
     * Null is rejected with NullPointerException before any state changes, so a failed call leaves
     * the builder as it was.
     */
    public RuleBuilder2 setValue(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        value_ = value;
        onChanged();
        return this;
    }
    /**
     * Resets to the default instance's name, not to a literal, and clears the presence bit.
     */
    public RuleBuilder2 clearValue() {
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = RecordGroup.getDefaultInstance().getName();
        onChanged();
        return this;
    }
    /**
     * Stores the bytes unchanged; they are decoded only when getValue is called.
     */
    public RuleBuilder2 setValueBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        value_ = value;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list; ensureItemsIsMutable must run before any in-place
     * change.
     */
    private java.util.List<RuleExpression> items_ =
            java.util.Collections.emptyList();
    /**
     * Copies the current list into a new ArrayList only when bit 0x2 is clear, so a list shared
     * with a message or with another RecordGroup is never modified in place.
     */
    private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            items_ = new java.util.ArrayList<RuleExpression>(items_);
            bitField0_ |= 0x00000002;
        }
    }

    /**
     * Null until getItemsFieldBuilder runs; once set, it replaces items_ as the holder of the
     * items.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
            RuleExpression, RuleConfigBuilder3, ItemOrBuilder> itemsBuilder_;

    /**
     * In list form the caller receives a read-only view, so the builder's list cannot change
     * behind its back.
     */
    public java.util.List<RuleExpression> getItemsList() {
        if (itemsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(items_);
        } else {
            return itemsBuilder_.getMessageList();
        }
    }
    public int getItemsCount() {
        if (itemsBuilder_ == null) {
            return items_.size();
        } else {
            return itemsBuilder_.getCount();
        }
    }
    /**
     * Index bounds are enforced by the underlying list or field builder.
     */
    public RuleExpression getItems(int index) {
        if (itemsBuilder_ == null) {
            return items_.get(index);
        } else {
            return itemsBuilder_.getMessage(index);
        }
    }
    /**
     * Replaces the element at index; null is rejected before anything is copied, and an
     * out-of-range index fails in List.set after the list has been made mutable.
     */
    public RuleBuilder2 setItems(
            int index, RuleExpression value) {
        if (itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.setMessage(index, value);
        return this;
    }
    /**
     * The given builder is built here, so later changes to builderForValue do not reach the stored
     * element.
     */
    public RuleBuilder2 setItems(
            int index, RuleConfigBuilder3 builderForValue) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }
    /**
     * Appends one item; null is rejected before any change.
     */
    public RuleBuilder2 addItem(RuleExpression value) {
        if (itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addMessage(value);
        return this;
    }
    /**
     * Inserts at index and shifts later elements up; for example, inserting at 1 into three items
     * gives four, and the old element 1 becomes element 2.
     */
    public RuleBuilder2 addItem(
            int index, RuleExpression value) {
        if (itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addMessage(index, value);
        return this;
    }
    /**
     * The given builder is built at call time, as in the builder form of setItems.
     */
    public RuleBuilder2 addItem(
            RuleConfigBuilder3 builderForValue) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addMessage(builderForValue.build());
        return this;
    }
    public RuleBuilder2 addItem(
            int index, RuleConfigBuilder3 builderForValue) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }
    /**
     * Appends every value in iteration order through the base builder's addAll helper, after
     * making the list private.
     */
    public RuleBuilder2 addAllItems(
            Iterable<? extends RuleExpression> values) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            com.google.protobuf.GeneratedMessage.Builder.addAll(values, items_);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.addAllMessages(values);
        return this;
    }
    /**
     * Returns the list to the shared empty list and clears bit 0x2 rather than emptying the old
     * list, which may be shared with a built message.
     */
    public RuleBuilder2 clearItems() {
        if (itemsBuilder_ == null) {
            items_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.clear();
        return this;
    }
    /**
     * Removes the element at index and shifts later elements down; an out-of-range index fails in
     * List.remove.
     */
    public RuleBuilder2 removeItem(int index) {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        itemsBuilder_.remove(index);
        return this;
    }
    /**
     * Forces the field builder into existence, which moves the items out of list form for good.
     */
    public RuleConfigBuilder3 getItemsBuilder(
            int index) {
        return getItemsFieldBuilder().getBuilder(index);
    }
    /**
     * Reads without switching forms: in list form the stored message itself is returned.
     */
    public ItemOrBuilder getItemOrBuilder(
            int index) {
        if (itemsBuilder_ == null) {
            return items_.get(index);  } else {
            return itemsBuilder_.getMessageOrBuilder(index);
        }
    }
    public java.util.List<? extends ItemOrBuilder>
    getItemOrBuilderList() {
        if (itemsBuilder_ != null) {
            return itemsBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(items_);
        }
    }
    /**
     * Adds a default RuleExpression and returns its builder, which also switches the field into
     * builder form.
     */
    public RuleConfigBuilder3 addItemsBuilder() {
        return getItemsFieldBuilder().addBuilder(
                RuleExpression.getDefaultInstance());
    }
    public RuleConfigBuilder3 addItemsBuilder(
            int index) {
        return getItemsFieldBuilder().addBuilder(
                index, RuleExpression.getDefaultInstance());
    }
    public java.util.List<RuleConfigBuilder3>
    getItemsBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
    }
    /**
     * Lazily creates the field builder from the current list. The mutable flag tells it whether
     * the list is already private, and the parent and isClean state link it to this builder's
     * change notifications.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
            RuleExpression, RuleConfigBuilder3, ItemOrBuilder>
    getItemsFieldBuilder() {
        if (itemsBuilder_ == null) {
            itemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                    RuleExpression, RuleConfigBuilder3, ItemOrBuilder>(
                    items_,
                    ((bitField0_ & 0x00000002) == 0x00000002),
                    getParentForChildren(),
                    isClean());
            // Nulling items_ leaves the field builder as the only holder of the items, so no path
            // reads a stale list.
            items_ = null;
        }
        return itemsBuilder_;
    }

    /**
     * Sub-items follow the same two-form, copy-on-write scheme as items, with bit 0x4 marking a
     * private list.
     */
    private java.util.List<EntityGroup> subItems_ =
            java.util.Collections.emptyList();
    /**
     * Copies only when bit 0x4 is clear, so a list shared with a built or merged message stays
     * untouched.
     */
    private void ensureSubItemsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            subItems_ = new java.util.ArrayList<EntityGroup>(subItems_);
            bitField0_ |= 0x00000004;
        }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
            EntityGroup, EntryBuilder, EntityGroupOrBuilder> subItemsBuilder_;

    /**
     * Read-only view in list form; in builder form the field builder's message list.
     */
    public java.util.List<EntityGroup> getSubItemsList() {
        if (subItemsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(subItems_);
        } else {
            return subItemsBuilder_.getMessageList();
        }
    }
    public int getSubItemsCount() {
        if (subItemsBuilder_ == null) {
            return subItems_.size();
        } else {
            return subItemsBuilder_.getCount();
        }
    }
    public EntityGroup getSubItems(int index) {
        if (subItemsBuilder_ == null) {
            return subItems_.get(index);
        } else {
            return subItemsBuilder_.getMessage(index);
        }
    }
    /**
     * Null is rejected before the list is made mutable; an out-of-range index fails in List.set.
     */
    public RuleBuilder2 setSubItems(
            int index, EntityGroup value) {
        if (subItemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSubItemsIsMutable();
            subItems_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.setMessage(index, value);
        return this;
    }
    /**
     * Builds builderForValue at call time, so later edits to it are not seen.
     */
    public RuleBuilder2 setSubItems(
            int index, EntryBuilder builderForValue) {
        if (subItemsBuilder_ == null) {
            ensureSubItemsIsMutable();
            subItems_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }
    public RuleBuilder2 addSubItems(EntityGroup value) {
        if (subItemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSubItemsIsMutable();
            subItems_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.addMessage(value);
        return this;
    }
    /**
     * Inserts at index and shifts later sub-items up by one.
     */
    public RuleBuilder2 addSubItems(
            int index, EntityGroup value) {
        if (subItemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSubItemsIsMutable();
            subItems_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.addMessage(index, value);
        return this;
    }
    public RuleBuilder2 addSubItems(
            EntryBuilder builderForValue) {
        if (subItemsBuilder_ == null) {
            ensureSubItemsIsMutable();
            subItems_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.addMessage(builderForValue.build());
        return this;
    }
    public RuleBuilder2 addSubItems(
            int index, EntryBuilder builderForValue) {
        if (subItemsBuilder_ == null) {
            ensureSubItemsIsMutable();
            subItems_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }
    /**
     * Appends all values in order after making the list private.
     */
    public RuleBuilder2 addAllSubItems(
            Iterable<? extends EntityGroup> values) {
        if (subItemsBuilder_ == null) {
            ensureSubItemsIsMutable();
            com.google.protobuf.GeneratedMessage.Builder.addAll(values, subItems_);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.addAllMessages(values);
        return this;
    }
    /**
     * Drops the reference to the old list instead of emptying it, so a message built earlier keeps
     * its sub-items.
     */
    public RuleBuilder2 clearSubItems() {
        if (subItemsBuilder_ == null) {
            subItems_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.clear();
        return this;
    }
    /**
     * Removes at index and shifts later sub-items down; an out-of-range index fails in
     * List.remove.
     */
    public RuleBuilder2 removeSubItems(int index) {
        if (subItemsBuilder_ == null) {
            ensureSubItemsIsMutable();
            subItems_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        subItemsBuilder_.remove(index);
        return this;
    }
    /**
     * Switches sub-items into builder form permanently before returning the builder at index.
     */
    public EntryBuilder getSubItemsBuilder(
            int index) {
        return getSubItemsFieldBuilder().getBuilder(index);
    }
    /**
     * In list form the stored EntityGroup itself is returned, without switching forms.
     */
    public EntityGroupOrBuilder getSubItemsOrBuilder(
            int index) {
        if (subItemsBuilder_ == null) {
            return subItems_.get(index);  } else {
            return subItemsBuilder_.getMessageOrBuilder(index);
        }
    }
    public java.util.List<? extends EntityGroupOrBuilder>
    getSubItemsOrBuilderList() {
        if (subItemsBuilder_ != null) {
            return subItemsBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(subItems_);
        }
    }
    /**
     * Appends a default EntityGroup through the field builder and returns its builder for editing
     * in place.
     */
    public EntryBuilder addSubItemsBuilder() {
        return getSubItemsFieldBuilder().addBuilder(
                EntityGroup.getDefaultInstance());
    }
    public EntryBuilder addSubItemsBuilder(
            int index) {
        return getSubItemsFieldBuilder().addBuilder(
                index, EntityGroup.getDefaultInstance());
    }
    public java.util.List<EntryBuilder>
    getSubItemsBuilderList() {
        return getSubItemsFieldBuilder().getBuilderList();
    }
    /**
     * Hands subItems_ and its bit 0x4 state to a new field builder, then nulls subItems_ so that
     * only the field builder holds the sub-items.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
            EntityGroup, EntryBuilder, EntityGroupOrBuilder>
    getSubItemsFieldBuilder() {
        if (subItemsBuilder_ == null) {
            subItemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                    EntityGroup, EntryBuilder, EntityGroupOrBuilder>(
                    subItems_,
                    ((bitField0_ & 0x00000004) == 0x00000004),
                    getParentForChildren(),
                    isClean());
            subItems_ = null;
        }
        return subItemsBuilder_;
    }

    /**
     * Package-private entry point for creating a builder with no parent.
     */
    static RuleBuilder2 newBuilder() {
        return create();
    }

    /**
     * The BuilderAccess argument is not used; construction proceeds exactly as for the parent-only
     * constructor.
     */
    RuleBuilder2(Object parent, BuilderAccess access) {
        this(parent);
    }
}
