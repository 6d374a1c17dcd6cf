/*
 * Builds RuleSet messages with two repeated message fields: rules, of type RuleEntry, and extras,
 * of type Condition. Each field is kept either as a plain list or, once a nested builder is
 * requested, as a RepeatedFieldBuilder. rulesFieldBuilder and extrasFieldBuilder create the field
 * builder, hand it the list and null the list field. The accessors and mutators check which form
 * is active and work on that one, and bits 1 and 2 mark a plain list as a mutable copy this
 * builder owns. buildPartial, merging and stream parsing follow the same two-form logic, and the
 * getConditions methods expose extras under the names RuleSetOrBuilder reads.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class RuleSetBuilder2 extends com.google.protobuf.GeneratedMessage.Builder<com.appdynamics.rest.api.RuleSetBuilder2> implements RuleSetOrBuilder {
    /**
     * Bit 1 means rules is an ArrayList owned by this builder and bit 2 means the same for extras.
     * The bits only matter while the field is in list form.
     */
    private int bitField;
    /**
     * Becomes null once rulesBuilder exists; from then on rulesBuilder holds the entries.
     */
    private java.util.List<com.appdynamics.rest.api.RuleEntry> rules = java.util.Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilder<RuleEntry, RuleEntryBuilder, ContainerOrBuilder> rulesBuilder;
    /**
     * Follows the same list-or-builder rule as rules, with extrasBuilder and bit 2.
     */
    private java.util.List<com.appdynamics.rest.api.Condition> extras = java.util.Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> extrasBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor5();
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable5().ensureFieldAccessorsInitialized(RuleSet.class, RuleSetBuilder2.class);
    }

    private RuleSetBuilder2() {
        maybeInitBuilders();
    }

    private RuleSetBuilder2(Object p) {
        super(BuilderParents.of(p));
        maybeInitBuilders();
    }

    private void maybeInitBuilders() {
        // When RuleSet.readAlwaysUseFieldBuilders() is true, both fields switch to builder form as
        // soon as the builder is constructed.
        if (RuleSet.readAlwaysUseFieldBuilders()) {
            rulesFieldBuilder();
            extrasFieldBuilder();
        }
    }

    private static RuleSetBuilder2 create() {
        return new RuleSetBuilder2();
    }

    @Override
    public RuleSetBuilder2 clear() {
        boolean flag = DynamicRulesManager_Factory.flag;
        super.clear();
        // In list form the list is reset to the shared empty list and bit 1 is dropped. In builder
        // form the field builder is cleared and stays in place.
        if (rulesBuilder == null) {
            rules = java.util.Collections.emptyList();
            this.bitField = (this.bitField & -2);
            if (flag) {
                this.rulesBuilder.clear();
            }
        } else {
            this.rulesBuilder.clear();
        }
        // Extras are reset the same way, using bit 2 in list form or extrasBuilder otherwise.
        if (extrasBuilder == null) {
            extras = java.util.Collections.emptyList();
            this.bitField = (this.bitField & -3);
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.clear();
        return this;
    }

    @Override
    public RuleSetBuilder2 clone() {
        // Snapshots the current state through buildPartial and merges it into a fresh builder.
        return RuleSetBuilder2.create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor5();
    }

    @Override
    public RuleSet getDefaultInstanceForType() {
        return RuleSet.getDefaultInstance();
    }

    @Override
    public RuleSet build() {
        RuleSet result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Thrown when any nested rule or extra reports itself uninitialized.
        throw RuleSetBuilder2.newUninitializedMessageException(result);
    }

    @Override
    public RuleSet buildPartial() {
        boolean flag = DynamicRulesManager_Factory.flag;
        RuleSet result = new RuleSet(this, null);
        int from_bitField = this.bitField;
        // In list form the list is frozen and bit 1 is dropped, so the message shares it until the
        // next write here copies it. In builder form the field builder produces the list.
        if (rulesBuilder == null) {
            if ((this.bitField & 1) == 1) {
                this.rules = java.util.Collections.unmodifiableList(this.rules);
                this.bitField = (this.bitField & -2);
            }
            RuleSet.assignRules(result, this.rules);
            if (flag) {
                RuleSet.assignRules(result, this.rulesBuilder.build());
            }
        } else {
            RuleSet.assignRules(result, this.rulesBuilder.build());
        }
        // Extras follow the same freeze-or-build choice, using bit 2.
        if (extrasBuilder == null) {
            if ((this.bitField & 2) == 2) {
                this.extras = java.util.Collections.unmodifiableList(this.extras);
                this.bitField = (this.bitField & -3);
            }
            RuleSet.assignExtras(result, this.extras);
            if (!flag) {
                onBuilt();
                return result;
            }
            RuleSet.assignExtras(result, this.extrasBuilder.build());
        } else {
            RuleSet.assignExtras(result, this.extrasBuilder.build());
        }
        onBuilt();
        return result;
    }

    @Override
    public RuleSetBuilder2 mergeFrom(Message other) {
        if (other instanceof RuleSet) {
            return mergeFrom((RuleSet) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleSetBuilder2 mergeFrom(RuleSet other) {
        boolean flag = DynamicRulesManager_Factory.flag;
        // Merging the default instance is an identity check and changes nothing.
        if (other == RuleSet.getDefaultInstance()) {
            return this;
        }
        // The labeled block lets the rules section stop early, for example when the other list is
        // empty, and still continue with extras.
        mergeRules:
        {
            if (rulesBuilder == null) {
                if (RuleSet.rulesOf(other).isEmpty()) {
                    break mergeRules;
                }
                // An empty list here is replaced by the other message's list with bit 1 cleared,
                // so it is copied before any write. Otherwise a mutable copy is ensured and the
                // entries are appended; for example, 2 rules merged with 3 gives 5.
                if (rules.isEmpty()) {
                    rules = RuleSet.rulesOf(other);
                    this.bitField = (this.bitField & -2);
                    if (flag) {
                        ensureRulesIsMutable();
                        rules.addAll(RuleSet.rulesOf(other));
                    }
                } else {
                    ensureRulesIsMutable();
                    rules.addAll(RuleSet.rulesOf(other));
                }
                onChanged();
                if (!flag) {
                    break mergeRules;
                }
            }
            // In builder form, an empty field builder is disposed and the other message's list is
            // adopted as-is. A new field builder is made only if
            // RuleSet.readAlwaysUseFieldBuilders() says so. A non-empty field builder instead gets
            // the other message's entries appended.
            if (!RuleSet.rulesOf(other).isEmpty()) {
                if (rulesBuilder.isEmpty()) {
                    rulesBuilder.dispose();
                    rulesBuilder = null;
                    rules = RuleSet.rulesOf(other);
                    this.bitField = (this.bitField & -2);
                    rulesBuilder = RuleSet.readAlwaysUseFieldBuilders() ? rulesFieldBuilder() : null;
                    if (flag) {
                        rulesBuilder.addAllMessages(RuleSet.rulesOf(other));
                    }
                } else {
                    rulesBuilder.addAllMessages(RuleSet.rulesOf(other));
                }
            }
        }
        // Extras merge the same way as rules. Each exit path still merges the other message's
        // unknown fields before returning.
        if (extrasBuilder == null) {
            if (!RuleSet.extrasOf(other).isEmpty()) {
                if (extras.isEmpty()) {
                    extras = RuleSet.extrasOf(other);
                    this.bitField = (this.bitField & -3);
                    if (flag) {
                        ensureExtrasIsMutable();
                        extras.addAll(RuleSet.extrasOf(other));
                    }
                } else {
                    ensureExtrasIsMutable();
                    extras.addAll(RuleSet.extrasOf(other));
                }
                onChanged();
                if (!flag) {
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            } else {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        if (!RuleSet.extrasOf(other).isEmpty()) {
            // Same dispose-and-adopt step as for rules, applied to extrasBuilder and bit 2.
            if (extrasBuilder.isEmpty()) {
                extrasBuilder.dispose();
                extrasBuilder = null;
                extras = RuleSet.extrasOf(other);
                this.bitField = (this.bitField & -3);
                extrasBuilder = RuleSet.readAlwaysUseFieldBuilders() ? extrasFieldBuilder() : null;
                if (flag) {
                    extrasBuilder.addAllMessages(RuleSet.extrasOf(other));
                }
            } else {
                extrasBuilder.addAllMessages(RuleSet.extrasOf(other));
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Walks the nested rules and then the extras, returning false at the first entry that is not
     * initialized. Empty lists count as initialized.
     */
    public final boolean isInitialized() {
        boolean flag = DynamicRulesManager_Factory.flag;
        int i = 0;
        while (i < getRulesCount()) {
            if (!getRules(i).isInitialized()) {
                return false;
            }
            i++;
            if (flag) {
                break;
            }
        }
        i = 0;
        while (i < getExtrasCount()) {
            if (!getExtras(i).isInitialized()) {
                return false;
            }
            i++;
            if (flag) {
                break;
            }
        }
        return true;
    }

    @Override
    public RuleSetBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuleSet parsedMessage = null;
        try {
            parsedMessage = (RuleSet) RuleSet.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RuleSet) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    private void ensureRulesIsMutable() {
        // Copy-on-write guard for list form. Without bit 1 the list may be the empty singleton or
        // shared with a message, so it is copied first.
        if ((this.bitField & 1) != 1) {
            this.rules = new java.util.ArrayList(this.rules);
            this.bitField = (this.bitField | 1);
        }
    }

    public java.util.List<RuleEntry> getRulesList() {
        // Returns the list-form view or the field builder's message list, depending on which form
        // is active.
        if (this.rulesBuilder == null) {
            return java.util.Collections.unmodifiableList(this.rules);
        }
        return this.rulesBuilder.getMessageList();
    }

    public int getRulesCount() {
        if (this.rulesBuilder == null) {
            return this.rules.size();
        }
        return this.rulesBuilder.getCount();
    }

    public RuleEntry getRules(int index) {
        if (this.rulesBuilder == null) {
            return this.rules.get(index);
        }
        return (RuleEntry) this.rulesBuilder.getMessage(index);
    }

    /**
     * In list form a null value is rejected here. In builder form the value goes straight to
     * setMessage.
     */
    public RuleSetBuilder2 setRules(int index, RuleEntry value) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            this.rules.set(index, value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.setMessage(index, value);
        return this;
    }

    /**
     * builderForValue is built at call time, so later edits to that builder do not change the
     * stored entry.
     */
    public RuleSetBuilder2 setRules(int index, RuleEntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            this.rules.set(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    public RuleSetBuilder2 addRules(RuleEntry value) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            this.rules.add(value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(value);
        return this;
    }

    /**
     * index may range from 0 to the current count. Entries at and after index shift one place to
     * the right.
     */
    public RuleSetBuilder2 addRules(int index, RuleEntry value) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRulesIsMutable();
            this.rules.add(index, value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(index, value);
        return this;
    }

    public RuleSetBuilder2 addRules(RuleEntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            this.rules.add(builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(builderForValue.build());
        return this;
    }

    public RuleSetBuilder2 addRules(int index, RuleEntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            this.rules.add(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends the values in iteration order, to the owned list or through the field builder.
     */
    public RuleSetBuilder2 addAllRules(Iterable<? extends RuleEntry> values) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            GeneratedMessage.Builder.addAll(values, this.rules);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.addAllMessages(values);
        return this;
    }

    public RuleSetBuilder2 clearRules() {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            // Returns rules to the shared empty list and drops ownership.
            this.rules = java.util.Collections.emptyList();
            this.bitField = (this.bitField & -2);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.clear();
        return this;
    }

    /**
     * Removes the entry at index and shifts later entries left. An invalid index throws from the
     * underlying list or field builder.
     */
    public RuleSetBuilder2 removeRules(int index) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.rulesBuilder == null) {
            ensureRulesIsMutable();
            this.rules.remove(index);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.rulesBuilder.remove(index);
        return this;
    }

    /**
     * Calling this or any other method that hands out nested builders switches rules to builder
     * form for the rest of this builder's life.
     */
    public RuleEntryBuilder getRulesBuilder(int index) {
        return (RuleEntryBuilder) rulesFieldBuilder().getBuilder(index);
    }

    /**
     * In list form this returns the stored message. In builder form it may return a live nested
     * builder.
     */
    public ContainerOrBuilder getRulesOrBuilder(int index) {
        if (this.rulesBuilder == null) {
            return this.rules.get(index);
        }
        return (ContainerOrBuilder) this.rulesBuilder.getMessageOrBuilder(index);
    }

    public java.util.List<? extends ContainerOrBuilder> getRulesOrBuilderList() {
        if (this.rulesBuilder != null) {
            return this.rulesBuilder.getMessageOrBuilderList();
        }
        return java.util.Collections.unmodifiableList(this.rules);
    }

    public RuleEntryBuilder addRulesBuilder() {
        // Appends a nested builder seeded with the default RuleEntry and returns it for in-place
        // editing.
        return (RuleEntryBuilder) rulesFieldBuilder().addBuilder(RuleEntry.getDefaultInstance());
    }

    public RuleEntryBuilder addRulesBuilder(int index) {
        return (RuleEntryBuilder) rulesFieldBuilder().addBuilder(index, RuleEntry.getDefaultInstance());
    }

    public java.util.List<RuleEntryBuilder> getRulesBuilderList() {
        return rulesFieldBuilder().getBuilderList();
    }

    private com.google.protobuf.RepeatedFieldBuilder<RuleEntry, RuleEntryBuilder, ContainerOrBuilder> rulesFieldBuilder() {
        if (this.rulesBuilder == null) {
            // The field builder receives the current list, whether this builder owns it (bit 1),
            // the parent for change notices and the clean state. rules is then nulled so only the
            // field builder is used.
            this.rulesBuilder = new com.google.protobuf.RepeatedFieldBuilder(this.rules, (this.bitField & 1) == 1, getParentForChildren(), isClean());
            this.rules = null;
        }
        return this.rulesBuilder;
    }

    private void ensureExtrasIsMutable() {
        // Copy-on-write guard for extras in list form, using bit 2.
        if ((this.bitField & 2) != 2) {
            this.extras = new java.util.ArrayList(this.extras);
            this.bitField = (this.bitField | 2);
        }
    }

    /**
     * Returns the list-form view or the field builder's message list for extras.
     */
    public java.util.List<Condition> getExtrasList() {
        if (this.extrasBuilder == null) {
            return java.util.Collections.unmodifiableList(this.extras);
        }
        return this.extrasBuilder.getMessageList();
    }

    public int getExtrasCount() {
        if (this.extrasBuilder == null) {
            return this.extras.size();
        }
        return this.extrasBuilder.getCount();
    }

    public Condition getExtras(int index) {
        if (this.extrasBuilder == null) {
            return this.extras.get(index);
        }
        return (Condition) this.extrasBuilder.getMessage(index);
    }

    /**
     * Mirrors setRules for extras: null is rejected in list form, otherwise setMessage is used.
     */
    public RuleSetBuilder2 setExtras(int index, Condition value) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtrasIsMutable();
            this.extras.set(index, value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.setMessage(index, value);
        return this;
    }

    public RuleSetBuilder2 setExtras(int index, EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            ensureExtrasIsMutable();
            this.extras.set(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends one extra. In list form a null value throws before the list is copied.
     */
    public RuleSetBuilder2 addExtras(Condition value) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtrasIsMutable();
            this.extras.add(value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.addMessage(value);
        return this;
    }

    public RuleSetBuilder2 addExtras(int index, Condition value) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtrasIsMutable();
            this.extras.add(index, value);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.addMessage(index, value);
        return this;
    }

    /**
     * The passed builder is built immediately, and the resulting message is what gets stored.
     */
    public RuleSetBuilder2 addExtras(EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            ensureExtrasIsMutable();
            this.extras.add(builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.addMessage(builderForValue.build());
        return this;
    }

    public RuleSetBuilder2 addExtras(int index, EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            ensureExtrasIsMutable();
            this.extras.add(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    public RuleSetBuilder2 addAllExtras(Iterable<? extends Condition> values) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            ensureExtrasIsMutable();
            GeneratedMessage.Builder.addAll(values, this.extras);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Returns extras to the shared empty list and drops bit 2, or clears the field builder in
     * builder form.
     */
    public RuleSetBuilder2 clearExtras() {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            this.extras = java.util.Collections.emptyList();
            this.bitField = (this.bitField & -3);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.clear();
        return this;
    }

    /**
     * Removes one extra and shifts later entries left.
     */
    public RuleSetBuilder2 removeExtras(int index) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (this.extrasBuilder == null) {
            ensureExtrasIsMutable();
            this.extras.remove(index);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.extrasBuilder.remove(index);
        return this;
    }

    /**
     * Calling this switches extras to builder form for good.
     */
    public EntryBuilder getExtrasBuilder(int index) {
        return (EntryBuilder) extrasFieldBuilder().getBuilder(index);
    }

    /**
     * In builder form this may return a live EntryBuilder instead of a built Condition.
     */
    public ConditionOrBuilder getExtrasOrBuilder(int index) {
        if (this.extrasBuilder == null) {
            return this.extras.get(index);
        }
        return (ConditionOrBuilder) this.extrasBuilder.getMessageOrBuilder(index);
    }

    public java.util.List<? extends ConditionOrBuilder> getExtrasOrBuilderList() {
        if (this.extrasBuilder != null) {
            return this.extrasBuilder.getMessageOrBuilderList();
        }
        return java.util.Collections.unmodifiableList(this.extras);
    }

    public EntryBuilder addExtrasBuilder() {
        // Appends a nested builder seeded with the default Condition.
        return (EntryBuilder) extrasFieldBuilder().addBuilder(Condition.getDefaultInstance());
    }

    public EntryBuilder addExtrasBuilder(int index) {
        return (EntryBuilder) extrasFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
    }

    public java.util.List<EntryBuilder> getExtrasBuilderList() {
        return extrasFieldBuilder().getBuilderList();
    }

    private com.google.protobuf.RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> extrasFieldBuilder() {
        if (this.extrasBuilder == null) {
            // Hands the current extras list, its ownership bit 2, the parent and the clean state
            // to a new field builder, then nulls extras.
            this.extrasBuilder = new com.google.protobuf.RepeatedFieldBuilder(this.extras, (this.bitField & 2) == 2, getParentForChildren(), isClean());
            this.extras = null;
        }
        return this.extrasBuilder;
    }

    // Package-level access to the private factory.
    static RuleSetBuilder2 newBuilderInstance() {
        return create();
    }

    // The marker parameter only distinguishes this constructor from the private one.
    RuleSetBuilder2(Object p, AccessMarker marker) {
        this(p);
    }

    // RuleSetOrBuilder reads these fields under its own names
    public java.util.List<Condition> getConditionsList() {
        // Returns the same result as getExtrasList, so the list form or builder form applies here
        // too.
        return getExtrasList();
    }

    public Condition getConditions(int index) {
        return getExtras(index);
    }

    public int getConditionsCount() {
        return getExtrasCount();
    }

    public java.util.List<? extends ConditionOrBuilder> getConditionsOrBuilderList() {
        return getExtrasOrBuilderList();
    }

    public ConditionOrBuilder getConditionsOrBuilder(int index) {
        return getExtrasOrBuilder(index);
    }
}
