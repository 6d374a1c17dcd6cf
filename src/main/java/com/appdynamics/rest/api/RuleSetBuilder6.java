/*
 * Builds ItemGroup protobuf messages that hold two repeated fields: rules of ClassMatcher and
 * conditions of TaggedStrings. Each field lives either in a plain list or in a
 * RepeatedFieldBuilder that is created lazily, takes over the list and leaves it null, and every
 * accessor first checks which of the two is live. bitField0_ records whether each plain list is a
 * private mutable copy, using bit 0x1 for rules and 0x2 for conditions, so lists can be shared
 * until first written. buildPartial freezes the lists and hands them to a new ItemGroup, while
 * mergeFromRuleSet and the stream mergeFrom append another message's elements.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ItemGroup messages. Every constructor is private or package-private, so instances
 * come only from create, createBuilder or the package parent constructor.
 */
public final class RuleSetBuilder6 extends GeneratedMessage.Builder<RuleSetBuilder6>
   implements RuleSetOrBuilder3 {

    /**
     * Returns the same descriptor as getDescriptorForType, so lookups made on the class and on an
     * instance agree.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor16();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to ItemGroup and this builder class;
        // ensureFieldAccessorsInitialized resolves those accessors the first time they are needed.
        return RestApiProtos.getAccessorTable16().ensureFieldAccessorsInitialized(ItemGroup.class, RuleSetBuilder6.class);
    }

    /**
     * Root builder with no parent; whether the field builders are created up front depends on
     * ItemGroup.useFieldBuilders().
     */
    private RuleSetBuilder6() {
        maybeForceBuilderInitialization();
    }

    private RuleSetBuilder6(Object parent) {
        // Nested builder: the parent object is converted by BuilderParents.of and then passed to
        // the base Builder constructor.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // When field builders are in use, both RepeatedFieldBuilders are created eagerly, which
        // moves rules_ and conditions_ into them and sets both lists to null.
        if (ItemGroup.useFieldBuilders()) {
            getRulesFieldBuilder();
            getConditionsFieldBuilder();
        }
    }

    private static RuleSetBuilder6 create() {
        return new RuleSetBuilder6();
    }

    @Override
    public RuleSetBuilder6 clear() {
        // When DynamicRulesManager_Factory.branchFlag is set, the field builder path also runs after the plain list path.
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        // super.clear resets the base builder state; the two repeated fields below belong to this
        // class and are reset separately.
        super.clear();
        // Without a field builder, resetting means pointing rules_ at the shared immutable empty
        // list and dropping bit 0x1, so the next write makes a fresh copy before mutating.
        if (rulesBuilder_ == null) {
            rules_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            if (flag) {
                rulesBuilder_.clear();
            }
        } else {
            rulesBuilder_.clear();
        }
        // With branchFlag zero and no conditions field builder, the method returns after the list
        // reset below; otherwise it goes on to clear the field builder.
        if (conditionsBuilder_ == null) {
            conditions_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            if (!flag) {
                return this;
            }
        }
        conditionsBuilder_.clear();
        return this;
    }

    @Override
    public RuleSetBuilder6 clone() {
        // Copies by building a partial message from the current state and merging it into a fresh
        // root builder, so the clone has no parent.
        return create().mergeFromRuleSet(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor16();
    }

    @Override
    public ItemGroup getDefaultInstanceForType() {
        return ItemGroup.getDefaultInstanceValue();
    }

    @Override
    public ItemGroup build() {
        ItemGroup result = buildPartial();
        // Throws through newUninitializedMessageException when the built message reports
        // isInitialized as false; buildPartial does not make this check.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ItemGroup buildPartial() {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        // The new message receives its element lists through ItemGroup.setGroups and setEntries
        // below, not through the constructor.
        ItemGroup result = new ItemGroup(this, null);
        int from_bitField0_ = bitField0_;
        if (rulesBuilder_ == null) {
            // If rules_ is this builder's mutable copy, it is wrapped unmodifiable and bit 0x1 is
            // cleared. The built message and the builder then share one list, and any later write
            // here copies it again through ensureRulesIsMutable instead of changing the built
            // message.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                rules_ = Collections.unmodifiableList(rules_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            ItemGroup.setGroups(result, rules_);
            if (flag) {
                ItemGroup.setGroups(result, rulesBuilder_.build());
            }
        } else {
            // With a field builder in place, its build() produces the element list handed to the
            // message.
            ItemGroup.setGroups(result, rulesBuilder_.build());
        }
        if (conditionsBuilder_ == null) {
            // Same freeze-and-share step for conditions, using bit 0x2.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                conditions_ = Collections.unmodifiableList(conditions_);
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            ItemGroup.setEntries(result, conditions_);
            if (flag) {
                ItemGroup.setEntries(result, conditionsBuilder_.build());
            }
        } else {
            ItemGroup.setEntries(result, conditionsBuilder_.build());
        }
        // onBuilt is the base builder hook that runs after each build.
        onBuilt();
        return result;
    }

    @Override
    public RuleSetBuilder6 mergeFrom(Message other) {
        // ItemGroup inputs take the typed merge below; any other Message goes through the base
        // class's reflective merge.
        if (other instanceof ItemGroup) {
            return mergeFromRuleSet((ItemGroup) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public RuleSetBuilder6 mergeFromRuleSet(ItemGroup other) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        // Merging the default instance changes nothing; the check compares identity, not equality.
        if (other == ItemGroup.getDefaultInstanceValue()) {
            return this;
        }
        mergeRules: {
            if (rulesBuilder_ == null) {
                // Empty source rules leave this builder untouched.
                if (ItemGroup.getGroupsField(other).isEmpty()) {
                    break mergeRules;
                }
                // Example: if rules_ is empty and the source holds 3 rules, rules_ simply points
                // at the source's list and bit 0x1 is cleared, so no copy is made until the next
                // write. If 2 rules are already present, the list is made mutable and grows to 5.
                if (rules_.isEmpty()) {
                    rules_ = ItemGroup.getGroupsField(other);
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (flag) {
                        ensureRulesIsMutable();
                        rules_.addAll(ItemGroup.getGroupsField(other));
                    }
                } else {
                    ensureRulesIsMutable();
                    rules_.addAll(ItemGroup.getGroupsField(other));
                }
                onChanged();
                if (!flag) {
                    break mergeRules;
                }
            }
            if (!ItemGroup.getGroupsField(other).isEmpty()) {
                // Field-builder path: an empty builder is disposed and the source list is adopted
                // with the same sharing shortcut as above, while a non-empty builder appends the
                // source messages.
                if (rulesBuilder_.isEmpty()) {
                    rulesBuilder_.dispose();
                    rulesBuilder_ = null;
                    rules_ = ItemGroup.getGroupsField(other);
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // The field builder is recreated only if ItemGroup.useFieldBuildersFlag()
                    // allows it; otherwise rulesBuilder_ stays null and rules_ keeps the source
                    // list.
                    rulesBuilder_ =
                            ItemGroup.useFieldBuildersFlag() ? getRulesFieldBuilder() : null;
                    if (flag) {
                        rulesBuilder_.addAllMessages(ItemGroup.getGroupsField(other));
                    }
                } else {
                    rulesBuilder_.addAllMessages(ItemGroup.getGroupsField(other));
                }
            }
        }
        mergeConditions: {
            // Same steps as the rules block, using bit 0x2, and ItemGroup.useFieldBuildersFlagAlt
            // to decide whether the builder is recreated.
            if (conditionsBuilder_ == null) {
                if (ItemGroup.getEntriesField(other).isEmpty()) {
                    break mergeConditions;
                }
                if (conditions_.isEmpty()) {
                    conditions_ = ItemGroup.getEntriesField(other);
                    bitField0_ = (bitField0_ & ~0x00000002);
                    if (flag) {
                        ensureConditionsIsMutable();
                        conditions_.addAll(ItemGroup.getEntriesField(other));
                    }
                } else {
                    ensureConditionsIsMutable();
                    conditions_.addAll(ItemGroup.getEntriesField(other));
                }
                onChanged();
                if (!flag) {
                    break mergeConditions;
                }
            }
            if (!ItemGroup.getEntriesField(other).isEmpty()) {
                if (conditionsBuilder_.isEmpty()) {
                    conditionsBuilder_.dispose();
                    conditionsBuilder_ = null;
                    conditions_ = ItemGroup.getEntriesField(other);
                    bitField0_ = (bitField0_ & ~0x00000002);
                    conditionsBuilder_ =
                            ItemGroup.useFieldBuildersFlagAlt() ? getConditionsFieldBuilder() : null;
                    if (flag) {
                        conditionsBuilder_.addAllMessages(ItemGroup.getEntriesField(other));
                    }
                } else {
                    conditionsBuilder_.addAllMessages(ItemGroup.getEntriesField(other));
                }
            }
        }
        // Unknown fields from the source are merged after both repeated fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        // With branchFlag zero, each rule and then each condition must report isInitialized, and
        // the first element that fails makes the method return false.
        for (int i = 0; i < getRulesCount(); i++) {
            if (!getRules(i).isInitialized()) {
                return false;
            }
            if (flag) {
                break;
            }
        }
        for (int i = 0; i < getConditionsCount(); i++) {
            if (!getConditions(i).isInitialized()) {
                return false;
            }
            if (flag) {
                break;
            }
        }
        return true;
    }

    @Override
    public RuleSetBuilder6 mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ItemGroup parsedMessage = null;
        try {
            // parsePartialFrom does not insist on required fields; build is where that check
            // happens.
            parsedMessage = (ItemGroup) ItemGroup.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is taken from the exception, merged in the
            // finally block and the exception is rethrown, so fields read before the error are
            // kept in this builder.
            parsedMessage = (ItemGroup) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Null when parsing threw before any message existed, for example an IOException that
            // is not an InvalidProtocolBufferException.
            if (parsedMessage != null) {
                mergeFromRuleSet(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Bit 0x1 set means rules_ is a private ArrayList this builder may change; bit 0x2 means the
     * same for conditions_. A clear bit means the list may be shared with the empty constant, a
     * merged source message or a built message.
     */
    private int bitField0_;

    /**
     * Holds the rules while no rulesBuilder_ exists; it is set to null once getRulesFieldBuilder
     * takes the elements over.
     */
    private List<ClassMatcher> rules_ = Collections.emptyList();

    private void ensureRulesIsMutable() {
        // Copy-on-write: the first change after a share copies the list, so a shared list of 3
        // becomes a new ArrayList of 3 and bit 0x1 is set. Later writes go straight to that copy.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
            rules_ = new ArrayList<ClassMatcher>(rules_);
            bitField0_ |= 0x00000001;
        }
    }

    /**
     * Created lazily by getRulesFieldBuilder; while it is non-null it owns the rule elements and
     * every accessor delegates to it.
     */
    private RepeatedFieldBuilder<
            ClassMatcher, ClassMatcherBuilder, ClassMatcherOrBuilder> rulesBuilder_;

    public List<ClassMatcher> getRulesList() {
        if (rulesBuilder_ == null) {
            // Returns a read-only view, so callers cannot change rules_ around the copy-on-write
            // bit.
            return Collections.unmodifiableList(rules_);
        } else {
            return rulesBuilder_.getMessageList();
        }
    }

    public int getRulesCount() {
        if (rulesBuilder_ == null) {
            // The count comes from whichever representation is live, so it stays correct across
            // the switch to the field builder.
            return rules_.size();
        } else {
            return rulesBuilder_.getCount();
        }
    }

    public ClassMatcher getRules(int index) {
        if (rulesBuilder_ == null) {
            return rules_.get(index);
        } else {
            return rulesBuilder_.getMessage(index);
        }
    }

    public RuleSetBuilder6 setRules(int index, ClassMatcher value) {
        if (rulesBuilder_ == null) {
            // Nulls are rejected on the list path before any copy is made.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            rules_.set(index, value);
            onChanged();
            // With branchFlag zero, the list path ends here and the field-builder call below is
            // not reached.
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.setMessage(index, value);
        return this;
    }

    public RuleSetBuilder6 setRules(int index, ClassMatcherBuilder builderForValue) {
        if (rulesBuilder_ == null) {
            ensureRulesIsMutable();
            // Stores a message built from builderForValue at call time; changes made to that
            // builder afterwards do not reach this list.
            rules_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public RuleSetBuilder6 addRules(ClassMatcher value) {
        if (rulesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            rules_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.addMessage(value);
        return this;
    }

    public RuleSetBuilder6 addRules(int index, ClassMatcher value) {
        if (rulesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            rules_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.addMessage(index, value);
        return this;
    }

    public RuleSetBuilder6 addRules(ClassMatcherBuilder builderForValue) {
        if (rulesBuilder_ == null) {
            ensureRulesIsMutable();
            rules_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public RuleSetBuilder6 addRules(int index, ClassMatcherBuilder builderForValue) {
        if (rulesBuilder_ == null) {
            ensureRulesIsMutable();
            rules_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    public RuleSetBuilder6 addAllRules(
            Iterable<? extends ClassMatcher> values) {
        if (rulesBuilder_ == null) {
            ensureRulesIsMutable();
            // GeneratedMessage.Builder.addAll appends the elements of values to the private copy
            // made just above.
            GeneratedMessage.Builder.addAll(values, rules_);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.addAllMessages(values);
        return this;
    }

    public RuleSetBuilder6 clearRules() {
        if (rulesBuilder_ == null) {
            // Points back at the shared empty list instead of clearing in place, since rules_ may
            // be the same list a built message holds.
            rules_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.clear();
        return this;
    }

    public RuleSetBuilder6 removeRules(int index) {
        if (rulesBuilder_ == null) {
            ensureRulesIsMutable();
            // Removal shifts later elements down by one; for a list of 4, removing index 1 leaves
            // 3 elements, and the old index 3 becomes index 2.
            rules_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        rulesBuilder_.remove(index);
        return this;
    }

    public ClassMatcherBuilder getRulesBuilder(int index) {
        // Asking for an element builder forces the switch to the field-builder representation.
        return getRulesFieldBuilder().getBuilder(index);
    }

    public ClassMatcherOrBuilder getRulesOrBuilder(int index) {
        if (rulesBuilder_ == null) {
            // On the list path the stored message itself serves as its OrBuilder view.
            return rules_.get(index);
        } else {
            return rulesBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends ClassMatcherOrBuilder> getRulesOrBuilderList() {
        if (rulesBuilder_ != null) {
            return rulesBuilder_.getMessageOrBuilderList();
        } else {
            return Collections.unmodifiableList(rules_);
        }
    }

    public ClassMatcherBuilder addRulesBuilder() {
        // Appends a builder seeded with the default ClassMatcher and returns it so the caller can
        // edit the new element in place.
        return getRulesFieldBuilder()
                .addBuilder(ClassMatcher.getDefaultInstance());
    }

    public ClassMatcherBuilder addRulesBuilder(int index) {
        return getRulesFieldBuilder().addBuilder(
                index, ClassMatcher.getDefaultInstance());
    }

    public List<ClassMatcherBuilder> getRulesBuilderList() {
        return getRulesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<
            ClassMatcher, ClassMatcherBuilder, ClassMatcherOrBuilder>
            getRulesFieldBuilder() {
        if (rulesBuilder_ == null) {
            // The new builder takes over rules_, is told by bit 0x1 whether it may change that
            // list, reports to getParentForChildren, and receives isClean as its starting clean
            // state.
            rulesBuilder_ = new RepeatedFieldBuilder<
                    ClassMatcher, ClassMatcherBuilder, ClassMatcherOrBuilder>(
                    rules_,
                    ((bitField0_ & 0x00000001) == 0x00000001),
                    getParentForChildren(),
                    isClean());
            // rules_ is dropped so the field builder is the sole owner, and accessors now take the
            // rulesBuilder_ branch.
            rules_ = null;
        }
        return rulesBuilder_;
    }

    /**
     * Holds the conditions while no conditionsBuilder_ exists; it becomes null once
     * getConditionsFieldBuilder takes the elements over.
     */
    private List<TaggedStrings> conditions_ = Collections.emptyList();

    private void ensureConditionsIsMutable() {
        // Copy-on-write for conditions, the same as ensureRulesIsMutable but tracked by bit 0x2.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            conditions_ = new ArrayList<TaggedStrings>(conditions_);
            bitField0_ |= 0x00000002;
        }
    }

    /**
     * Created lazily by getConditionsFieldBuilder; while it is non-null every conditions accessor
     * delegates to it.
     */
    private RepeatedFieldBuilder<
            TaggedStrings, RuleBuilder, EntryOrBuilder> conditionsBuilder_;

    public List<TaggedStrings> getConditionsList() {
        if (conditionsBuilder_ == null) {
            return Collections.unmodifiableList(conditions_);
        } else {
            return conditionsBuilder_.getMessageList();
        }
    }

    public int getConditionsCount() {
        if (conditionsBuilder_ == null) {
            return conditions_.size();
        } else {
            return conditionsBuilder_.getCount();
        }
    }

    public TaggedStrings getConditions(int index) {
        if (conditionsBuilder_ == null) {
            return conditions_.get(index);
        } else {
            return conditionsBuilder_.getMessage(index);
        }
    }

    public RuleSetBuilder6 setConditions(
            int index, TaggedStrings value) {
        // The conditions mutators follow the rules pattern: reject nulls, copy if shared, change
        // the list, call onChanged, and return early when branchFlag is zero.
        if (conditionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            conditions_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.setMessage(index, value);
        return this;
    }

    public RuleSetBuilder6 setConditions(
            int index, RuleBuilder builderForValue) {
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            // Stores a message built from builderForValue at call time, not the builder itself.
            conditions_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public RuleSetBuilder6 addConditions(TaggedStrings value) {
        if (conditionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            conditions_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.addMessage(value);
        return this;
    }

    public RuleSetBuilder6 addConditions(
            int index, TaggedStrings value) {
        if (conditionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            conditions_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.addMessage(index, value);
        return this;
    }

    public RuleSetBuilder6 addConditions(
            RuleBuilder builderForValue) {
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            conditions_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public RuleSetBuilder6 addConditions(
            int index, RuleBuilder builderForValue) {
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            conditions_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    public RuleSetBuilder6 addAllConditions(
            Iterable<? extends TaggedStrings> values) {
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            // Appends every element of values to the private copy of conditions_ made just above.
            GeneratedMessage.Builder.addAll(values, conditions_);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.addAllMessages(values);
        return this;
    }

    public RuleSetBuilder6 clearConditions() {
        if (conditionsBuilder_ == null) {
            // Points back at the shared empty list rather than clearing a list a built message may
            // also hold, and drops bit 0x2.
            conditions_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.clear();
        return this;
    }

    public RuleSetBuilder6 removeConditions(int index) {
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            conditions_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        conditionsBuilder_.remove(index);
        return this;
    }

    public RuleBuilder getConditionsBuilder(
            int index) {
        // Asking for an element builder switches conditions to the field-builder representation.
        return getConditionsFieldBuilder().getBuilder(index);
    }

    public EntryOrBuilder getConditionsOrBuilder(
            int index) {
        if (conditionsBuilder_ == null) {
            return conditions_.get(index);
        } else {
            return conditionsBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends EntryOrBuilder>
    getConditionsOrBuilderList() {
        if (conditionsBuilder_ != null) {
            return conditionsBuilder_.getMessageOrBuilderList();
        } else {
            return Collections.unmodifiableList(conditions_);
        }
    }

    public RuleBuilder addConditionsBuilder() {
        // Appends a builder seeded with the default TaggedStrings and returns it so the caller can
        // edit the new element in place.
        return getConditionsFieldBuilder().addBuilder(
                TaggedStrings.getDefaultInstance());
    }

    public RuleBuilder addConditionsBuilder(
            int index) {
        return getConditionsFieldBuilder().addBuilder(
                index, TaggedStrings.getDefaultInstance());
    }

    public List<RuleBuilder>
    getConditionsBuilderList() {
        return getConditionsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<
            TaggedStrings, RuleBuilder, EntryOrBuilder>
            getConditionsFieldBuilder() {
        if (conditionsBuilder_ == null) {
            // The field builder adopts conditions_, is told by bit 0x2 whether it may change that
            // list, and reports to getParentForChildren.
            conditionsBuilder_ = new RepeatedFieldBuilder<
                    TaggedStrings, RuleBuilder, EntryOrBuilder>(
                    conditions_,
                    ((bitField0_ & 0x00000002) == 0x00000002),
                    getParentForChildren(),
                    isClean());
            // conditions_ is dropped so the field builder is the only owner of the condition
            // elements.
            conditions_ = null;
        }
        return conditionsBuilder_;
    }

    // Package access to the private factory method.
    static RuleSetBuilder6 createBuilder() {
        return create();
    }

    // Package access to the private parent constructor; the marker argument is unused.
    RuleSetBuilder6(Object parent, AccessMarker marker) {
        this(parent);
    }
}
