/*
 * Builds Rule2 protobuf messages from a name and two repeated message fields: Condition elements
 * held in conditions_ and Entity elements held in actions_. Each repeated field lives either in a
 * plain list with copy-on-write tracking in bitField, or in a RepeatedFieldBuilder once nested
 * builders are asked for; after that hand-off the list field is null and every accessor goes
 * through the builder. buildPartial freezes the lists and hands them to the new Rule2 so the
 * message and builder share them until the builder writes again. mergeFrom either parses a stream
 * or takes a Rule2 and funnels both into mergeRuleSet, which appends repeated elements and
 * overwrites the name only when the source has one.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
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
 * Also implements RuleOrBuilder, so callers can read the fields, including under the alias names
 * at the end, before building.
 */
public final class RuleSetBuilder4 extends GeneratedMessage.Builder<RuleSetBuilder4> implements RuleOrBuilder {
    // bit 0: name set, bit 1: conditions_ is mutable, bit 2: actions_ is mutable
    private int bitField;
    /**
     * Holds either a String or a UTF-8 ByteString; getName and getNameBytes convert on demand and
     * cache whichever form was last asked for.
     */
    private Object name_ = "";
    /**
     * Starts as the shared immutable empty list; only when bit value 2 of bitField is set is it a
     * private ArrayList that may be written in place, and it is null while conditionsBuilder_
     * exists.
     */
    private List<Condition> conditions_ = Collections.emptyList();
    /**
     * Created lazily by getRulesFieldBuilder; once non-null it alone owns the Condition elements.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> conditionsBuilder_;
    /**
     * Same scheme as conditions_, tracked by bit value 4 and nulled once actionsBuilder_ takes
     * over.
     */
    private List<Entity> actions_ = Collections.emptyList();
    /**
     * Created lazily by getConditionsFieldBuilder; once non-null it alone owns the Entity
     * elements.
     */
    private RepeatedFieldBuilder<Entity, ConditionBuilder, EntityOrBuilder> actionsBuilder_;

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor43();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection table links the Rule2 message class with this builder class so generic
        // protobuf reflection can read and write the fields.
        return RestApiProtos.getAccessorTable43().ensureFieldAccessorsInitialized(Rule2.class, RuleSetBuilder4.class);
    }

    private RuleSetBuilder4() {
        maybeForceBuilderInitialization();
    }

    /**
     * The parent is wrapped by BuilderParents.of so that this builder, when nested, can report
     * changes upward through onChanged.
     */
    private RuleSetBuilder4(Object builderParent) {
        super(BuilderParents.of(builderParent));
        maybeForceBuilderInitialization();
    }

    /**
     * When Rule2 asks for field builders to be used always, both repeated fields are moved into
     * RepeatedFieldBuilders right away instead of on first nested-builder request.
     */
    private void maybeForceBuilderInitialization() {
        if (Rule2.isAlwaysUseFieldBuildersForConditions()) {
            getRulesFieldBuilder();
            getConditionsFieldBuilder();
        }
    }

    private static RuleSetBuilder4 create() {
        return new RuleSetBuilder4();
    }

    @Override
    public RuleSetBuilder4 clear() {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        super.clear();
        this.name_ = "";
        // -2 has every bit set except value 1, so only the name presence bit is cleared; for
        // example bitField 7 becomes 6 and keeps the mutable bits.
        this.bitField &= -2;
        // Without a builder the list is replaced by the shared empty list and its mutable bit
        // cleared, so the next write copies; an existing builder is cleared in place and kept.
        if (this.conditionsBuilder_ == null) {
            this.conditions_ = Collections.emptyList();
            this.bitField &= -3;
            if (flag) {
                this.conditionsBuilder_.clear();
            }
        } else {
            this.conditionsBuilder_.clear();
        }
        if (this.actionsBuilder_ != null) {
            this.actionsBuilder_.clear();
            return this;
        }
        // -5 clears only bit value 4, so actions_ is again treated as shared and the next write
        // copies it.
        this.actions_ = Collections.emptyList();
        this.bitField &= -5;
        if (!flag) {
            return this;
        }
        this.actionsBuilder_.clear();
        return this;
    }

    @Override
    public RuleSetBuilder4 clone() {
        // Goes through buildPartial, which freezes the lists, so the clone and this builder share
        // immutable lists until either one writes and copies.
        return create().mergeRuleSet(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor43();
    }

    @Override
    public Rule2 getDefaultInstanceForType() {
        return Rule2.getDefaultInstance();
    }

    @Override
    public Rule2 build() {
        // Required-field checks run on the built message; an incomplete message raises an
        // uninitialized-message exception instead of being returned.
        Rule2 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public Rule2 buildPartial() {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        Rule2 rule2 = new Rule2(this, null);
        int fromBits = this.bitField;
        int toBits = 0;
        // Only the name presence bit is carried into the message; the mutable bits 2 and 4
        // describe the builder's own lists and are dropped.
        if ((fromBits & 1) == 1) {
            toBits = 0 | 1;
        }
        // name_ is passed as it stands, so the message receives whichever form, String or
        // ByteString, the builder currently caches.
        Rule2.setName(rule2, this.name_);
        if (this.conditionsBuilder_ == null) {
            // The list is wrapped as unmodifiable and its mutable bit cleared, so a later add on
            // this builder copies first rather than changing the list the built message now holds.
            if ((this.bitField & 2) == 2) {
                this.conditions_ = Collections.unmodifiableList(this.conditions_);
                this.bitField &= -3;
            }
            Rule2.setConditions(rule2, this.conditions_);
            if (flag) {
                Rule2.setConditions(rule2, this.conditionsBuilder_.build());
            }
        } else {
            Rule2.setConditions(rule2, this.conditionsBuilder_.build());
        }
        if (this.actionsBuilder_ == null) {
            // Same freezing step for actions_, using bit value 4.
            if ((this.bitField & 4) == 4) {
                this.actions_ = Collections.unmodifiableList(this.actions_);
                this.bitField &= -5;
            }
            Rule2.setActions(rule2, this.actions_);
            if (flag) {
                Rule2.setActions(rule2, this.actionsBuilder_.build());
            }
        } else {
            Rule2.setActions(rule2, this.actionsBuilder_.build());
        }
        Rule2.setBitField0(rule2, toBits);
        // onBuilt lets the base builder record that a message was produced, which affects how
        // later changes are reported to a parent.
        onBuilt();
        return rule2;
    }

    @Override
    public RuleSetBuilder4 mergeFrom(Message message) {
        // Rule2 sources take the field-aware merge; any other message type falls back to the
        // reflective merge in the base class.
        if (message instanceof Rule2) {
            return mergeRuleSet((Rule2) message);
        }
        super.mergeFrom(message);
        return this;
    }

    public RuleSetBuilder4 mergeRuleSet(Rule2 ruleSet) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        // Merging the default instance is skipped by identity; a different but empty Rule2 still
        // runs through the steps below and adds nothing.
        if (ruleSet == Rule2.getDefaultInstance()) {
            return this;
        }
        // The name is overwritten only when the source has it set; a source without a name leaves
        // the current one unchanged.
        if (ruleSet.hasName()) {
            this.bitField |= 1;
            this.name_ = Rule2.accessName(ruleSet);
            onChanged();
        }
        mergeConditions:
        {
            // List path: an empty source adds nothing; an empty local list adopts the source's
            // list directly, marked not mutable so a later write copies it; otherwise the list is
            // copied if needed and appended, e.g. local [a] and source [b, c] give [a, b, c].
            if (this.conditionsBuilder_ == null) {
                if (Rule2.accessConditions(ruleSet).isEmpty()) {
                    break mergeConditions;
                }
                if (this.conditions_.isEmpty()) {
                    this.conditions_ = Rule2.accessConditions(ruleSet);
                    this.bitField &= -3;
                    if (flag) {
                        ensureRulesMutable();
                        this.conditions_.addAll(Rule2.accessConditions(ruleSet));
                    }
                } else {
                    ensureRulesMutable();
                    this.conditions_.addAll(Rule2.accessConditions(ruleSet));
                }
                onChanged();
                if (!flag) {
                    break mergeConditions;
                }
            }
            // Builder path: an empty builder is disposed of and the source list adopted as on the
            // list path, with a new builder made only if Rule2 asks for field builders always; a
            // non-empty builder has the source elements appended.
            if (!Rule2.accessConditions(ruleSet).isEmpty()) {
                if (this.conditionsBuilder_.isEmpty()) {
                    this.conditionsBuilder_.dispose();
                    this.conditionsBuilder_ = null;
                    this.conditions_ = Rule2.accessConditions(ruleSet);
                    this.bitField &= -3;
                    this.conditionsBuilder_ = Rule2.isAlwaysUseFieldBuildersForActions() ? getRulesFieldBuilder() : null;
                    if (flag) {
                        this.conditionsBuilder_.addAllMessages(Rule2.accessConditions(ruleSet));
                    }
                } else {
                    this.conditionsBuilder_.addAllMessages(Rule2.accessConditions(ruleSet));
                }
            }
        }
        // The actions_ merge mirrors the conditions_ merge, and every exit below merges the
        // source's unknown fields before returning, so they are not lost.
        if (this.actionsBuilder_ == null) {
            if (Rule2.accessActions(ruleSet).isEmpty()) {
                mergeUnknownFields(ruleSet.getUnknownFields());
                return this;
            }
            if (this.actions_.isEmpty()) {
                this.actions_ = Rule2.accessActions(ruleSet);
                this.bitField &= -5;
                if (flag) {
                    ensureConditionsMutable();
                    this.actions_.addAll(Rule2.accessActions(ruleSet));
                }
            } else {
                ensureConditionsMutable();
                this.actions_.addAll(Rule2.accessActions(ruleSet));
            }
            onChanged();
            if (!flag) {
                mergeUnknownFields(ruleSet.getUnknownFields());
                return this;
            }
        }
        if (!Rule2.accessActions(ruleSet).isEmpty()) {
            if (this.actionsBuilder_.isEmpty()) {
                this.actionsBuilder_.dispose();
                this.actionsBuilder_ = null;
                this.actions_ = Rule2.accessActions(ruleSet);
                this.bitField &= -5;
                this.actionsBuilder_ = Rule2.isAlwaysUseFieldBuildersForBuilder() ? getConditionsFieldBuilder() : null;
                if (flag) {
                    this.actionsBuilder_.addAllMessages(Rule2.accessActions(ruleSet));
                }
            } else {
                this.actionsBuilder_.addAllMessages(Rule2.accessActions(ruleSet));
            }
        }
        mergeUnknownFields(ruleSet.getUnknownFields());
        return this;
    }

    /**
     * Each Condition read through getRules and each Entity read through getConditions must report
     * initialized; reading through these accessors works whether a list or a field builder holds
     * the elements.
     */
    public final boolean isInitialized() {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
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
        int j = 0;
        while (j < getConditionsCount()) {
            if (!getConditions(j).isInitialized()) {
                return false;
            }
            j++;
            if (flag) {
                break;
            }
        }
        return true;
    }

    @Override
    public RuleSetBuilder4 mergeFrom(CodedInputStream cis, ExtensionRegistryLite er) throws IOException {
        Rule2 rule2 = null;
        try {
            // parsePartialFrom does not enforce required fields; when parsing fails, the partial
            // message is taken from the exception and merged in the finally block before the
            // exception propagates, so fields read before the error are kept.
            rule2 = (Rule2) Rule2.PARSER.parsePartialFrom(cis, er);
        } catch (InvalidProtocolBufferException e) {
            rule2 = (Rule2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (rule2 != null) {
                mergeRuleSet(rule2);
            }
        }
        return this;
    }

    public boolean hasName() {
        return (this.bitField & 1) == 1;
    }

    public String getName() {
        // A ByteString is decoded as UTF-8 once and cached back as a String, so repeated calls do
        // not decode again.
        Object obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.name_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * The reverse of getName: a String is encoded to UTF-8 once and the ByteString is cached in
     * name_.
     */
    public ByteString getNameBytes() {
        Object obj = this.name_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.name_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * A null value is rejected with NullPointerException and leaves the builder unchanged; a
     * non-null value sets the presence bit.
     */
    public RuleSetBuilder4 setName(String value) {
        if (value != null) {
            this.bitField |= 1;
            this.name_ = value;
            onChanged();
            return this;
        }
        throw new NullPointerException();
    }

    public RuleSetBuilder4 clearName() {
        this.bitField &= -2;
        // The reset value is taken from the default instance's name, not a literal, and the
        // presence bit is cleared so hasName returns false.
        this.name_ = Rule2.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored without checking that they are valid UTF-8; getName decodes them on
     * demand.
     */
    public RuleSetBuilder4 setNameBytes(ByteString value) {
        if (value != null) {
            this.bitField |= 1;
            this.name_ = value;
            onChanged();
            return this;
        }
        throw new NullPointerException();
    }

    /**
     * Copy-on-write: a list that is shared or immutable is first copied into a private ArrayList
     * and bit value 2 set, so later writes can change it in place.
     */
    private void ensureRulesMutable() {
        if ((this.bitField & 2) != 2) {
            this.conditions_ = new ArrayList<>(this.conditions_);
            this.bitField |= 2;
        }
    }

    /**
     * Returns a read-only view; callers cannot change conditions_ through it.
     */
    public List<Condition> getRulesList() {
        if (this.conditionsBuilder_ == null) {
            return Collections.unmodifiableList(this.conditions_);
        }
        return this.conditionsBuilder_.getMessageList();
    }

    public int getRulesCount() {
        if (this.conditionsBuilder_ == null) {
            return this.conditions_.size();
        }
        return this.conditionsBuilder_.getCount();
    }

    public Condition getRules(int index) {
        if (this.conditionsBuilder_ == null) {
            return this.conditions_.get(index);
        }
        return (Condition) this.conditionsBuilder_.getMessage(index);
    }

    /**
     * The index must lie within the current list size, as List.set requires; a null value is
     * rejected on the list path before any copy is made.
     */
    public RuleSetBuilder4 setRules(int index, Condition value) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.conditionsBuilder_ == null) {
            if (value != null) {
                ensureRulesMutable();
                this.conditions_.set(index, value);
                onChanged();
                if (!flag) {
                    return this;
                }
            } else {
                throw new NullPointerException();
            }
        }
        this.conditionsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * The passed builder is built at once, so later changes to builderForValue are not seen by
     * this builder.
     */
    public RuleSetBuilder4 setRules(int index, EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.conditionsBuilder_ == null) {
            ensureRulesMutable();
            this.conditions_.set(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.conditionsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public RuleSetBuilder4 addRules(Condition value) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.conditionsBuilder_ == null) {
            if (value != null) {
                ensureRulesMutable();
                this.conditions_.add(value);
                onChanged();
                if (!flag) {
                    return this;
                }
            } else {
                throw new NullPointerException();
            }
        }
        this.conditionsBuilder_.addMessage(value);
        return this;
    }

    /**
     * The index may range from 0 to the current size inclusive, as List.add(int, E) allows.
     */
    public RuleSetBuilder4 addRules(int index, Condition value) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.conditionsBuilder_ == null) {
            if (value != null) {
                ensureRulesMutable();
                this.conditions_.add(index, value);
                onChanged();
                if (!flag) {
                    return this;
                }
            } else {
                throw new NullPointerException();
            }
        }
        this.conditionsBuilder_.addMessage(index, value);
        return this;
    }

    public RuleSetBuilder4 addRules(EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.conditionsBuilder_ == null) {
            ensureRulesMutable();
            this.conditions_.add(builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.conditionsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public RuleSetBuilder4 addRules(int index, EntryBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.conditionsBuilder_ == null) {
            ensureRulesMutable();
            this.conditions_.add(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.conditionsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * GeneratedMessage.Builder.addAll appends every element of values to the private copy made by
     * ensureRulesMutable.
     */
    public RuleSetBuilder4 addAllRules(Iterable<? extends Condition> values) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.conditionsBuilder_ == null) {
            ensureRulesMutable();
            GeneratedMessage.Builder.addAll(values, this.conditions_);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.conditionsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * The reference is replaced instead of clearing in place, because the old list may be shared
     * with a message already built.
     */
    public RuleSetBuilder4 clearRules() {
        if (this.conditionsBuilder_ == null) {
            this.conditions_ = Collections.emptyList();
            this.bitField &= -3;
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionsBuilder_.clear();
        return this;
    }

    /**
     * Removing shifts later elements down by one, so indexes held by callers above index change.
     */
    public RuleSetBuilder4 removeRules(int index) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.conditionsBuilder_ == null) {
            ensureRulesMutable();
            this.conditions_.remove(index);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.conditionsBuilder_.remove(index);
        return this;
    }

    /**
     * Forces the switch to a field builder; from then on conditions_ is null and every rules
     * accessor reads conditionsBuilder_.
     */
    public EntryBuilder getRulesBuilder(int index) {
        return (EntryBuilder) getRulesFieldBuilder().getBuilder(index);
    }

    /**
     * Without a field builder the stored Condition itself serves as its own read view.
     */
    public ConditionOrBuilder getRulesOrBuilder(int index) {
        if (this.conditionsBuilder_ == null) {
            return this.conditions_.get(index);
        }
        return (ConditionOrBuilder) this.conditionsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends ConditionOrBuilder> getRulesOrBuilderList() {
        if (this.conditionsBuilder_ != null) {
            return this.conditionsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.conditions_);
    }

    public EntryBuilder addRulesBuilder() {
        // Appends a default Condition and returns its nested builder; edits to that builder are
        // reflected in later reads and builds of this builder.
        return (EntryBuilder) getRulesFieldBuilder().addBuilder(Condition.getDefaultInstance());
    }

    public EntryBuilder addRulesBuilder(int index) {
        return (EntryBuilder) getRulesFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
    }

    public List<EntryBuilder> getRulesBuilderList() {
        return getRulesFieldBuilder().getBuilderList();
    }

    /**
     * The current list and its mutable flag are handed over so the field builder knows whether it
     * may change the list in place; conditions_ is then nulled so only the field builder owns the
     * elements.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getRulesFieldBuilder() {
        if (this.conditionsBuilder_ == null) {
            RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> repeatedFieldBuilder = new RepeatedFieldBuilder<>(this.conditions_, (this.bitField & 2) == 2, getParentForChildren(), isClean());
            this.conditionsBuilder_ = repeatedFieldBuilder;
            this.conditions_ = null;
        }
        return this.conditionsBuilder_;
    }

    /**
     * Copy-on-write for actions_, using bit value 4 in place of bit value 2.
     */
    private void ensureConditionsMutable() {
        if ((this.bitField & 4) != 4) {
            this.actions_ = new ArrayList<>(this.actions_);
            this.bitField |= 4;
        }
    }

    /**
     * Read-only view of actions_ while no field builder exists.
     */
    public List<Entity> getConditionsList() {
        if (this.actionsBuilder_ == null) {
            return Collections.unmodifiableList(this.actions_);
        }
        return this.actionsBuilder_.getMessageList();
    }

    public int getConditionsCount() {
        if (this.actionsBuilder_ == null) {
            return this.actions_.size();
        }
        return this.actionsBuilder_.getCount();
    }

    public Entity getConditions(int index) {
        if (this.actionsBuilder_ == null) {
            return this.actions_.get(index);
        }
        return (Entity) this.actionsBuilder_.getMessage(index);
    }

    /**
     * Same rules as setRules, applied to actions_ and actionsBuilder_.
     */
    public RuleSetBuilder4 setConditions(int index, Entity value) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.actionsBuilder_ == null) {
            if (value != null) {
                ensureConditionsMutable();
                this.actions_.set(index, value);
                onChanged();
                if (!flag) {
                    return this;
                }
            } else {
                throw new NullPointerException();
            }
        }
        this.actionsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * The passed builder is built immediately; later edits to it are not seen.
     */
    public RuleSetBuilder4 setConditions(int index, ConditionBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.actionsBuilder_ == null) {
            ensureConditionsMutable();
            this.actions_.set(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.actionsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public RuleSetBuilder4 addConditions(Entity value) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.actionsBuilder_ == null) {
            if (value != null) {
                ensureConditionsMutable();
                this.actions_.add(value);
                onChanged();
                if (!flag) {
                    return this;
                }
            } else {
                throw new NullPointerException();
            }
        }
        this.actionsBuilder_.addMessage(value);
        return this;
    }

    /**
     * The index may range from 0 to the current size inclusive.
     */
    public RuleSetBuilder4 addConditions(int index, Entity value) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.actionsBuilder_ == null) {
            if (value != null) {
                ensureConditionsMutable();
                this.actions_.add(index, value);
                onChanged();
                if (!flag) {
                    return this;
                }
            } else {
                throw new NullPointerException();
            }
        }
        this.actionsBuilder_.addMessage(index, value);
        return this;
    }

    public RuleSetBuilder4 addConditions(ConditionBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.actionsBuilder_ == null) {
            ensureConditionsMutable();
            this.actions_.add(builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.actionsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public RuleSetBuilder4 addConditions(int index, ConditionBuilder builderForValue) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.actionsBuilder_ == null) {
            ensureConditionsMutable();
            this.actions_.add(index, builderForValue.build());
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.actionsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends every element of values to the private copy made by ensureConditionsMutable.
     */
    public RuleSetBuilder4 addAllConditions(Iterable<? extends Entity> values) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.actionsBuilder_ == null) {
            ensureConditionsMutable();
            GeneratedMessage.Builder.addAll(values, this.actions_);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.actionsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * The reference is replaced rather than cleared in place, since a built message may share the
     * old list.
     */
    public RuleSetBuilder4 clearConditions() {
        if (this.actionsBuilder_ == null) {
            this.actions_ = Collections.emptyList();
            this.bitField &= -5;
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.actionsBuilder_.clear();
        return this;
    }

    /**
     * Removing shifts later Entity elements down by one.
     */
    public RuleSetBuilder4 removeConditions(int index) {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        if (this.actionsBuilder_ == null) {
            ensureConditionsMutable();
            this.actions_.remove(index);
            onChanged();
            if (!flag) {
                return this;
            }
        }
        this.actionsBuilder_.remove(index);
        return this;
    }

    /**
     * Forces actions_ into actionsBuilder_; after this every conditions accessor reads through the
     * field builder.
     */
    public ConditionBuilder getConditionsBuilder(int index) {
        return (ConditionBuilder) getConditionsFieldBuilder().getBuilder(index);
    }

    public EntityOrBuilder getConditionsOrBuilder(int index) {
        if (this.actionsBuilder_ == null) {
            return this.actions_.get(index);
        }
        return (EntityOrBuilder) this.actionsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends EntityOrBuilder> getConditionsOrBuilderList() {
        if (this.actionsBuilder_ != null) {
            return this.actionsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.actions_);
    }

    public ConditionBuilder addConditionsBuilder() {
        // Appends a default Entity and returns its nested builder, whose edits show up in later
        // reads and builds.
        return (ConditionBuilder) getConditionsFieldBuilder().addBuilder(Entity.getDefaultInstance());
    }

    public ConditionBuilder addConditionsBuilder(int index) {
        return (ConditionBuilder) getConditionsFieldBuilder().addBuilder(index, Entity.getDefaultInstance());
    }

    public List<ConditionBuilder> getConditionsBuilderList() {
        return getConditionsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Entity, ConditionBuilder, EntityOrBuilder> getConditionsFieldBuilder() {
        if (this.actionsBuilder_ == null) {
            // Hands actions_ and its mutable bit to the new field builder, then nulls actions_ so
            // only one owner remains.
            RepeatedFieldBuilder<Entity, ConditionBuilder, EntityOrBuilder> repeatedFieldBuilder = new RepeatedFieldBuilder<>(this.actions_, (this.bitField & 4) == 4, getParentForChildren(), isClean());
            this.actionsBuilder_ = repeatedFieldBuilder;
            this.actions_ = null;
        }
        return this.actionsBuilder_;
    }

    static RuleSetBuilder4 newBuilder() {
        return create();
    }

    RuleSetBuilder4(Object builderParent, BuilderHelper helper) {
        this(builderParent);
    }

    // RuleOrBuilder reads these fields under its own names
    public List<Condition> getFieldsList() {
        return getRulesList();
    }

    public Condition getFields(int index) {
        return getRules(index);
    }

    public int getFieldsCount() {
        return getRulesCount();
    }

    public List<? extends ConditionOrBuilder> getFieldsOrBuilderList() {
        return getRulesOrBuilderList();
    }

    public ConditionOrBuilder getFieldsOrBuilder(int index) {
        return getRulesOrBuilder(index);
    }

    /**
     * The options accessors read actions_ through the getConditions methods, just as the fields
     * accessors above read conditions_ through the getRules methods.
     */
    public List<Entity> getOptionsList() {
        return getConditionsList();
    }

    public Entity getOptions(int index) {
        return getConditions(index);
    }

    public int getOptionsCount() {
        return getConditionsCount();
    }

    public List<? extends EntityOrBuilder> getOptionsOrBuilderList() {
        return getConditionsOrBuilderList();
    }

    public EntityOrBuilder getOptionsOrBuilder(int index) {
        return getConditionsOrBuilder(index);
    }
}
