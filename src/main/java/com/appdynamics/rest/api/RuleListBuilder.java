/*
 * Builds RuleGroup2 messages, which carry two repeated fields: rules of type Rule2 and policies of
 * type Condition. Each field is stored in one of two ways. One is a plain list whose ownership is
 * tracked by a bit in bitField0. The other is a RepeatedFieldBuilder, which getRulesFieldBuilder
 * or getPoliciesFieldBuilder creates on demand and which replaces the plain list from then on.
 * Accessors and mutators check which form is active and act on it. buildPartial freezes the plain
 * lists and passes them to the new message, while the merge and stream-parse methods append
 * another message's elements, sharing its lists when this builder is empty.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances come only from create, newBuilder and the package-visible parent constructor, since
 * the other two constructors are private.
 */
public final class RuleListBuilder extends GeneratedMessage.Builder<RuleListBuilder> implements RuleGroupOrBuilder2 {
    /**
     * Bit value 1 set means rules is an ArrayList owned by this builder that may be changed in
     * place; bit value 2 means the same for policies. Clearing uses &= -2 and &= -3, which keep
     * every other bit, so 3 &= -2 gives 2 and 3 &= -3 gives 1.
     */
    private int bitField0;
    private List<Rule2> rules = Collections.emptyList();
    /**
     * Null until a nested builder is requested or forced; once created it takes over storage of
     * the rules field from the plain list.
     */
    private RepeatedFieldBuilder<Rule2, RuleSetBuilder4, RuleOrBuilder> rulesBuilder;
    private List<Condition> policies = Collections.emptyList();
    /**
     * Counterpart of rulesBuilder for policies, paired with bit value 2 of bitField0 instead of 1.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> policiesBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor42();
    }

    @Override // com.google.protobuf.GeneratedMessage.Builder
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflection-based field access to RuleGroup2 and this builder class;
        // ensureFieldAccessorsInitialized prepares the table on first use.
        return RestApiProtos.getAccessorTable42().ensureFieldAccessorsInitialized(RuleGroup2.class, RuleListBuilder.class);
    }

    private RuleListBuilder() {
        // Same initialization as the parent constructor, so every instance starts in the same
        // storage mode.
        maybeForceBuilderInitialization();
    }

    private RuleListBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // When this flag is on, both field builders are created up front, so later access goes
        // through RepeatedFieldBuilder rather than the plain lists.
        if (RuleGroup2.isAlwaysUseFieldBuildersForRules()) {
            getRulesFieldBuilder();
            getPoliciesFieldBuilder();
        }
    }

    private static RuleListBuilder create() {
        return new RuleListBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessage.Builder
    public RuleListBuilder clear() {
        boolean bSnapShot = DynamicRulesManager_Factory.B;
        // super.clear() resets state kept by GeneratedMessage.Builder, such as unknown fields; the
        // two repeated fields are reset below.
        super.clear();
        // In list mode, point back to the shared empty list and drop the ownership bit so the next
        // write copies into a fresh ArrayList; in builder mode, empty the field builder and keep
        // using it.
        if (this.rulesBuilder == null) {
            this.rules = Collections.emptyList();
            this.bitField0 &= -2;
            if (bSnapShot) {
                this.rulesBuilder.clear();
            }
        } else {
            this.rulesBuilder.clear();
        }
        // Same reset for policies, clearing bit value 2.
        if (this.policiesBuilder == null) {
            this.policies = Collections.emptyList();
            this.bitField0 &= -3;
            if (!bSnapShot) {
                return this;
            }
        }
        this.policiesBuilder.clear();
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessage.Builder
    public RuleListBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder; as a side
        // effect buildPartial freezes this builder's lists, so the next edit here copies them
        // first.
        return create().mergeFromRuleList(buildPartial());
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.MessageLiteOrBuilder
    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor42();
    }

    @Override // com.google.protobuf.MessageOrBuilder, com.google.protobuf.MessageLiteOrBuilder
    public RuleGroup2 getDefaultInstanceForType() {
        return RuleGroup2.getDefaultInstance();
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.MessageLiteOrBuilder
    public RuleGroup2 build() {
        // Unlike buildPartial, refuses to return a message whose isInitialized reports false and
        // throws the exception from newUninitializedMessageException instead.
        RuleGroup2 result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public RuleGroup2 buildPartial() {
        boolean bSnapShot = DynamicRulesManager_Factory.B;
        RuleGroup2 result = new RuleGroup2(this, null);
        int i = this.bitField0;
        if (this.rulesBuilder == null) {
            // Wrapping the owned list as unmodifiable and clearing bit value 1 lets the message
            // share it without copying; later writes through this builder go through
            // ensureRulesIsMutable, which copies first, so the built message keeps its contents.
            if ((this.bitField0 & 1) == 1) {
                this.rules = Collections.unmodifiableList(this.rules);
                this.bitField0 &= -2;
            }
            RuleGroup2.setRules(result, this.rules);
            if (bSnapShot) {
                RuleGroup2.setRules(result, this.rulesBuilder.build());
            }
        } else {
            // In builder mode the field builder supplies the list of built Rule2 messages.
            RuleGroup2.setRules(result, this.rulesBuilder.build());
        }
        if (this.policiesBuilder == null) {
            // Same freeze-and-share step for policies, using bit value 2.
            if ((this.bitField0 & 2) == 2) {
                this.policies = Collections.unmodifiableList(this.policies);
                this.bitField0 &= -3;
            }
            RuleGroup2.setGroups(result, this.policies);
            if (bSnapShot) {
                RuleGroup2.setGroups(result, this.policiesBuilder.build());
            }
        } else {
            RuleGroup2.setGroups(result, this.policiesBuilder.build());
        }
        onBuilt();
        return result;
    }

    @Override // com.google.protobuf.GeneratedMessage.Builder, com.google.protobuf.Message.Builder
    public RuleListBuilder mergeFrom(Message other) {
        // A RuleGroup2 is merged field by field below; any other message type falls back to the
        // reflective merge of GeneratedMessage.Builder.
        if (other instanceof RuleGroup2) {
            return mergeFromRuleList((RuleGroup2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleListBuilder mergeFromRuleList(RuleGroup2 other) {
        boolean bSnapShot = DynamicRulesManager_Factory.B;
        // Identity check against the shared default instance: merging it adds nothing, so the
        // method returns before touching fields or unknown fields.
        if (other == RuleGroup2.getDefaultInstance()) {
            return this;
        }
        mergeRules:
        {
            if (this.rulesBuilder == null) {
                // An empty source list leaves rules as they are and leaves the labelled block.
                if (RuleGroup2.accessRules(other).isEmpty()) {
                    break mergeRules;
                }
                // With no rules held yet, the source list is shared as is and the ownership bit
                // cleared. For example, merging two rules into an empty builder stores the other
                // message's list itself; adding a third rule later copies those two into a new
                // ArrayList before appending, so the other message is unchanged.
                if (this.rules.isEmpty()) {
                    this.rules = RuleGroup2.accessRules(other);
                    this.bitField0 &= -2;
                    if (bSnapShot) {
                        ensureRulesIsMutable();
                        this.rules.addAll(RuleGroup2.accessRules(other));
                    }
                } else {
                    // Rules already present: the source elements are appended after them in an
                    // owned copy.
                    ensureRulesIsMutable();
                    this.rules.addAll(RuleGroup2.accessRules(other));
                }
                // onChanged tells the parent builder, if one is attached, that this builder's
                // content changed.
                onChanged();
                if (!bSnapShot) {
                    break mergeRules;
                }
            }
            // Builder mode: an empty field builder is disposed and the source list adopted
            // directly. A new field builder is made only when
            // RuleGroup2.isAlwaysUseFieldBuildersForGroups() returns true. A non-empty field
            // builder gets the source messages appended instead.
            if (!RuleGroup2.accessRules(other).isEmpty()) {
                if (this.rulesBuilder.isEmpty()) {
                    this.rulesBuilder.dispose();
                    this.rulesBuilder = null;
                    this.rules = RuleGroup2.accessRules(other);
                    this.bitField0 &= -2;
                    this.rulesBuilder = RuleGroup2.isAlwaysUseFieldBuildersForGroups() ? getRulesFieldBuilder() : null;
                    if (bSnapShot) {
                        this.rulesBuilder.addAllMessages(RuleGroup2.accessRules(other));
                    }
                } else {
                    this.rulesBuilder.addAllMessages(RuleGroup2.accessRules(other));
                }
            }
        }
        // Policies follow the same merge rules as rules; each early return here still merges the
        // source's unknown fields before leaving.
        if (this.policiesBuilder == null) {
            if (RuleGroup2.accessGroups(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            if (this.policies.isEmpty()) {
                this.policies = RuleGroup2.accessGroups(other);
                this.bitField0 &= -3;
                if (bSnapShot) {
                    ensurePoliciesIsMutable();
                    this.policies.addAll(RuleGroup2.accessGroups(other));
                }
            } else {
                ensurePoliciesIsMutable();
                this.policies.addAll(RuleGroup2.accessGroups(other));
            }
            onChanged();
            if (!bSnapShot) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // Builder-mode merge for policies; whether a field builder is recreated depends on
        // RuleGroup2.isAlwaysUseFieldBuildersForBuilder().
        if (!RuleGroup2.accessGroups(other).isEmpty()) {
            if (this.policiesBuilder.isEmpty()) {
                this.policiesBuilder.dispose();
                this.policiesBuilder = null;
                this.policies = RuleGroup2.accessGroups(other);
                this.bitField0 &= -3;
                this.policiesBuilder = RuleGroup2.isAlwaysUseFieldBuildersForBuilder() ? getPoliciesFieldBuilder() : null;
                if (bSnapShot) {
                    this.policiesBuilder.addAllMessages(RuleGroup2.accessGroups(other));
                }
            } else {
                this.policiesBuilder.addAllMessages(RuleGroup2.accessGroups(other));
            }
        }
        // Unknown fields of the source are merged last, after both repeated fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override // com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.MessageLiteOrBuilder
    public final boolean isInitialized() {
        boolean bSnapShot = DynamicRulesManager_Factory.B;
        // Returns false as soon as a checked rule reports it is not initialized; with no rules and
        // no policies the method returns true.
        for (int i = 0; i < getRulesCount(); i++) {
            if (!getRules(i).isInitialized()) {
                return false;
            }
            if (bSnapShot) {
                break;
            }
        }
        // Policies are checked only after the rules loop has finished without returning false.
        for (int i2 = 0; i2 < getPoliciesCount(); i2++) {
            if (!getPolicies(i2).isInitialized()) {
                return false;
            }
            if (bSnapShot) {
                return true;
            }
        }
        return true;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public RuleListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuleGroup2 parsedMessage = null;
        try {
            // Parses a RuleGroup2 from the stream; the finally block merges the parsed message
            // into this builder.
            parsedMessage = (RuleGroup2) RuleGroup2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is taken from the exception, and the
            // finally block merges it before the exception propagates, so fields read before the
            // error stay in this builder.
            parsedMessage = (RuleGroup2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromRuleList(parsedMessage);
            }
        }
        return this;
    }

    private void ensureRulesIsMutable() {
        // Copies the current list into a new ArrayList owned by this builder and sets bit value 1,
        // so a run of writes copies only once. That list may be the shared empty list, a list
        // frozen by buildPartial, or another message's list adopted by a merge.
        if ((this.bitField0 & 1) != 1) {
            this.rules = new ArrayList(this.rules);
            this.bitField0 |= 1;
        }
    }

    public List<Rule2> getRulesList() {
        if (this.rulesBuilder == null) {
            // Returns a read-only view so callers cannot change the builder's storage directly;
            // the view reflects later changes made in place through this builder.
            return Collections.unmodifiableList(this.rules);
        }
        return this.rulesBuilder.getMessageList();
    }

    public int getRulesCount() {
        if (this.rulesBuilder == null) {
            // Counts whichever storage is active.
            return this.rules.size();
        }
        return this.rulesBuilder.getCount();
    }

    public Rule2 getRules(int index) {
        if (this.rulesBuilder == null) {
            return this.rules.get(index);
        }
        return (Rule2) this.rulesBuilder.getMessage(index);
    }

    public RuleListBuilder setRules(int i, Rule2 value) {
        if (this.rulesBuilder == null) {
            // Null values are rejected before the list is copied or changed.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            // An index outside 0 to size minus 1 makes ArrayList.set throw
            // IndexOutOfBoundsException, after the list may already have been copied.
            this.rules.set(i, value);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.setMessage(i, value);
        return this;
    }

    public RuleListBuilder setRules(int i, RuleSetBuilder4 builderForValue) {
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            // The stored element is the result of builderForValue.build() at call time, not the
            // builder itself.
            this.rules.set(i, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.setMessage(i, builderForValue.build());
        return this;
    }

    public RuleListBuilder addRules(Rule2 value) {
        if (this.rulesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            this.rules.add(value);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(value);
        return this;
    }

    public RuleListBuilder addRules(int i, Rule2 value) {
        if (this.rulesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            // Inserting at index i shifts the element at i and all later ones up by one; i may
            // equal the current size to append.
            this.rules.add(i, value);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(i, value);
        return this;
    }

    public RuleListBuilder addRules(RuleSetBuilder4 builderForValue) {
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            this.rules.add(builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(builderForValue.build());
        return this;
    }

    public RuleListBuilder addRules(int i, RuleSetBuilder4 builderForValue) {
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            this.rules.add(i, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(i, builderForValue.build());
        return this;
    }

    public RuleListBuilder addAllRules(Iterable<? extends Rule2> values) {
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            // Appends every element of values to the owned list in iteration order.
            GeneratedMessage.Builder.addAll(values, this.rules);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.addAllMessages(values);
        return this;
    }

    public RuleListBuilder clearRules() {
        if (this.rulesBuilder == null) {
            // Goes back to the shared empty list rather than emptying in place, so a list already
            // handed to a built message is left alone.
            this.rules = Collections.emptyList();
            this.bitField0 &= -2;
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.clear();
        return this;
    }

    public RuleListBuilder removeRules(int index) {
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            // Removing shifts later rules down by one; removing index 0 from three rules moves the
            // former indexes 1 and 2 to 0 and 1.
            this.rules.remove(index);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesBuilder.remove(index);
        return this;
    }

    public RuleSetBuilder4 getRulesBuilder(int index) {
        // Asking for a nested builder switches the rules field to builder mode for good, since
        // getRulesFieldBuilder drops the plain list.
        return getRulesFieldBuilder().getBuilder(index);
    }

    public RuleOrBuilder getRulesOrBuilder(int index) {
        if (this.rulesBuilder == null) {
            // In list mode the stored Rule2 itself serves as the read-only view.
            return this.rules.get(index);
        }
        return (RuleOrBuilder) this.rulesBuilder.getMessageOrBuilder(index);
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        if (this.rulesBuilder != null) {
            return this.rulesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.rules);
    }

    public RuleSetBuilder4 addRulesBuilder() {
        // Appends a new element started from the default Rule2 and returns its builder for editing
        // in place.
        return getRulesFieldBuilder().addBuilder(Rule2.getDefaultInstance());
    }

    public RuleSetBuilder4 addRulesBuilder(int index) {
        return getRulesFieldBuilder().addBuilder(index, Rule2.getDefaultInstance());
    }

    public List<RuleSetBuilder4> getRulesBuilderList() {
        return getRulesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Rule2, RuleSetBuilder4, RuleOrBuilder> getRulesFieldBuilder() {
        if (this.rulesBuilder == null) {
            // The field builder takes over the current list, told by bit value 1 whether it
            // already owns it, plus the hook from getParentForChildren and the current isClean
            // state. rules is then nulled so further access goes through rulesBuilder.
            this.rulesBuilder = new RepeatedFieldBuilder<>(this.rules, (this.bitField0 & 1) == 1, getParentForChildren(), isClean());
            this.rules = null;
        }
        return this.rulesBuilder;
    }

    private void ensurePoliciesIsMutable() {
        if ((this.bitField0 & 2) != 2) {
            // Same copy-on-first-write as ensureRulesIsMutable, tracked by bit value 2.
            this.policies = new ArrayList(this.policies);
            this.bitField0 |= 2;
        }
    }

    public List<Condition> getPoliciesList() {
        if (this.policiesBuilder == null) {
            // Policies accessors mirror the rules accessors, switching on policiesBuilder instead
            // of rulesBuilder.
            return Collections.unmodifiableList(this.policies);
        }
        return this.policiesBuilder.getMessageList();
    }

    public int getPoliciesCount() {
        if (this.policiesBuilder == null) {
            return this.policies.size();
        }
        return this.policiesBuilder.getCount();
    }

    public Condition getPolicies(int index) {
        if (this.policiesBuilder == null) {
            return this.policies.get(index);
        }
        return (Condition) this.policiesBuilder.getMessage(index);
    }

    public RuleListBuilder setPolicies(int i, Condition value) {
        if (this.policiesBuilder == null) {
            // Null is rejected before any copy is made.
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePoliciesIsMutable();
            this.policies.set(i, value);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.setMessage(i, value);
        return this;
    }

    public RuleListBuilder setPolicies(int i, EntryBuilder builderForValue) {
        if (this.policiesBuilder == null) {
            ensurePoliciesIsMutable();
            // Stores builderForValue.build() as it stands at call time.
            this.policies.set(i, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.setMessage(i, builderForValue.build());
        return this;
    }

    public RuleListBuilder addPolicies(Condition value) {
        if (this.policiesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePoliciesIsMutable();
            this.policies.add(value);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.addMessage(value);
        return this;
    }

    public RuleListBuilder addPolicies(int i, Condition value) {
        if (this.policiesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePoliciesIsMutable();
            this.policies.add(i, value);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.addMessage(i, value);
        return this;
    }

    public RuleListBuilder addPolicies(EntryBuilder builderForValue) {
        if (this.policiesBuilder == null) {
            ensurePoliciesIsMutable();
            this.policies.add(builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.addMessage(builderForValue.build());
        return this;
    }

    public RuleListBuilder addPolicies(int i, EntryBuilder builderForValue) {
        if (this.policiesBuilder == null) {
            ensurePoliciesIsMutable();
            this.policies.add(i, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.addMessage(i, builderForValue.build());
        return this;
    }

    public RuleListBuilder addAllPolicies(Iterable<? extends Condition> values) {
        if (this.policiesBuilder == null) {
            ensurePoliciesIsMutable();
            // Appends every element of values to the owned policies list in order.
            GeneratedMessage.Builder.addAll(values, this.policies);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.addAllMessages(values);
        return this;
    }

    public RuleListBuilder clearPolicies() {
        if (this.policiesBuilder == null) {
            // Replaces the list rather than clearing it, so a list shared with a built message is
            // untouched.
            this.policies = Collections.emptyList();
            this.bitField0 &= -3;
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.clear();
        return this;
    }

    public RuleListBuilder removePolicies(int index) {
        if (this.policiesBuilder == null) {
            ensurePoliciesIsMutable();
            // Later policies shift down by one index.
            this.policies.remove(index);
            onChanged();
            if (!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.policiesBuilder.remove(index);
        return this;
    }

    public EntryBuilder getPoliciesBuilder(int index) {
        // Switches policies to builder mode permanently and returns the nested builder at index.
        return getPoliciesFieldBuilder().getBuilder(index);
    }

    public ConditionOrBuilder getPoliciesOrBuilder(int index) {
        if (this.policiesBuilder == null) {
            return this.policies.get(index);
        }
        return (ConditionOrBuilder) this.policiesBuilder.getMessageOrBuilder(index);
    }

    public List<? extends ConditionOrBuilder> getPoliciesOrBuilderList() {
        if (this.policiesBuilder != null) {
            return this.policiesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.policies);
    }

    public EntryBuilder addPoliciesBuilder() {
        // Adds a nested builder seeded from the default Condition at the end of the list.
        return getPoliciesFieldBuilder().addBuilder(Condition.getDefaultInstance());
    }

    public EntryBuilder addPoliciesBuilder(int index) {
        return getPoliciesFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
    }

    public List<EntryBuilder> getPoliciesBuilderList() {
        return getPoliciesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getPoliciesFieldBuilder() {
        if (this.policiesBuilder == null) {
            // Hands the current policies list and its ownership bit to the new field builder, then
            // nulls policies so policiesBuilder becomes the only storage.
            this.policiesBuilder = new RepeatedFieldBuilder<>(this.policies, (this.bitField0 & 2) == 2, getParentForChildren(), isClean());
            this.policies = null;
        }
        return this.policiesBuilder;
    }

    static RuleListBuilder newBuilder() {
        // Package-visible entry point; the builder starts in list mode unless the force flag
        // creates field builders.
        return create();
    }

    // The second parameter only selects this package-visible constructor.
    RuleListBuilder(Object parent, BuilderHelper helper) {
        // Runs the parent constructor, which passes parent through BuilderParents.of and forces
        // field builders under the same flag as any other instance.
        this(parent);
    }
}
