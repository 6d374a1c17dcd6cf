/*
 * Builds RuleSet3 messages from three repeated message fields (rules, conditions, actions) and
 * seven singular fields (enabled, name, description, priority, verbose, strict, level). Values
 * arrive through the setters, through mergeFrom from another message, or through mergeFrom from a
 * protobuf stream. They leave through buildPartial or build, which copy them into a new RuleSet3.
 * Each repeated field is kept either in a plain list, copied on first write, or in a lazily
 * created RepeatedFieldBuilder, and only one of the two is active at a time. All presence and
 * list-ownership flags share the single int bitField0_, so every setter, clearer and merge step
 * updates that int alongside the value.
 */
package com.fenvetra.protocol;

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
 * Mutable counterpart of RuleSet3. Every setter, clearer and merge returns this for chaining, and
 * the RuleSetOrBuilder4 getters read the builder's current, unbuilt state.
 */
public final class RuleSetBuilder7 extends GeneratedMessage.Builder<RuleSetBuilder7> implements RuleSetOrBuilder4
{
  /**
   * Bits 0x1, 0x2 and 0x200 mean that rules_, conditions_ and actions_ are ArrayLists this builder
   * owns and may mutate. Bits 0x4 to 0x100 mark presence of enabled, name, description, priority,
   * verbose, strict and level, in that order. Bits are cleared with their complement, so &= -5 is
   * &= ~0x4.
   */
  private int bitField0_;
  /**
   * Rules while in list mode. This starts as the shared immutable empty list, is copied before the
   * first write, and becomes null once rulesBuilder_ takes over.
   */
  private List<Rule6> rules_ = Collections.emptyList();

  /**
   * Created lazily by getRulesFieldBuilder. While it is non-null it owns the rules and rules_ is
   * not read.
   */
  private RepeatedFieldBuilder<Rule6, TagListBuilder, RuleOrBuilder4> rulesBuilder_;
  /**
   * Conditions in list mode; follows the same copy-on-write rules as rules_, using bit 0x2.
   */
  private List<Condition> conditions_ = 
    Collections.emptyList();

  /**
   * Takes over conditions_ once created, as rulesBuilder_ does for rules.
   */
  private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> conditionsBuilder_;
  private boolean enabled_;
  /**
   * Holds either a String or a UTF-8 ByteString. getName and getNameBytes convert on demand and
   * cache the converted form back here.
   */
  private Object name_ = "";

  /**
   * Same dual String/ByteString storage as name_, converted by getDescription and
   * getDescriptionBytes.
   */
  private Object description_ = "";

  /**
   * Presence of these scalars lives in bitField0_, not in the value, so a value that was set to 0
   * or false still counts as present.
   */
  private int priority_;
  private boolean verbose_;
  private boolean strict_;
  private int level_;
  /**
   * Actions in list mode; copy-on-write is tracked by bit 0x200.
   */
  private List<Action2> actions_ = 
    Collections.emptyList();

  private RepeatedFieldBuilder<Action2, RuleSetBuilder6, ActionOrBuilder> actionsBuilder_;
  /**
   * Static descriptor for the RuleSet message; getDescriptorForType returns the same one for each
   * instance.
   */
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getRuleSetDescriptor();
  }

  /**
   * Binds reflective field access to RuleSet3 and this builder class;
   * ensureFieldAccessorsInitialized resolves the accessors on first use.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getRuleSetFieldAccessorTable().ensureFieldAccessorsInitialized(RuleSet3.class, RuleSetBuilder7.class);
  }

  /**
   * Private constructor; instances come from create, newBuilder or the parent-aware constructors.
   */
  private RuleSetBuilder7()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * Builder nested under a parent. The parent is wrapped by BuilderParents.of before it reaches
   * the base class, which uses it for change notices.
   */
  private RuleSetBuilder7(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * When RuleSet3.usesFieldBuilders() is true, all three repeated fields start in field-builder
   * mode, so rules_, conditions_ and actions_ become null at once.
   */
  private void maybeForceBuilderInitialization()
  {
    if (RuleSet3.usesFieldBuilders())
    {
      getRulesFieldBuilder();
      getConditionsFieldBuilder();
      getActionsFieldBuilder();
    }
  }

  /**
   * Only path to the no-argument constructor; clone and newBuilder use it.
   */
  private static RuleSetBuilder7 create() {
    return new RuleSetBuilder7();
  }

  @Override
  public RuleSetBuilder7 clear()
  {
    int branchFlag = DynamicRulesManager_Factory.branchFlag;
    super.clear();
    if (this.rulesBuilder_ == null) {
      this.rules_ = Collections.emptyList();
      // -2 is ~0x1: the empty list is no longer owned, so the next write copies it instead of
      // writing into the shared constant.
      this.bitField0_ &= -2;
      // the builder call below only runs when branchFlag is set
      if (branchFlag != 0)
        this.rulesBuilder_.clear();
    }
    else {
      this.rulesBuilder_.clear();
    }
    if (this.conditionsBuilder_ == null) {
      this.conditions_ = Collections.emptyList();
      this.bitField0_ &= -3;
      if (branchFlag != 0)
        this.conditionsBuilder_.clear();
    }
    else {
      this.conditionsBuilder_.clear();
    }
    // Each singular field is reset to its proto default together with its presence bit. For
    // example, -5 clears 0x4 (enabled) and -257 clears 0x100 (level).
    this.enabled_ = false;
    this.bitField0_ &= -5;
    this.name_ = "";
    this.bitField0_ &= -9;
    this.description_ = "";
    this.bitField0_ &= -17;
    this.priority_ = 0;
    this.bitField0_ &= -33;
    this.verbose_ = false;
    this.bitField0_ &= -65;
    this.strict_ = false;
    this.bitField0_ &= -129;
    this.level_ = 0;
    this.bitField0_ &= -257;
    // Actions reset like rules, dropping ownership bit 0x200.
    if (this.actionsBuilder_ == null) {
      this.actions_ = Collections.emptyList();
      this.bitField0_ &= -513;
      if (branchFlag != 0)
        this.actionsBuilder_.clear();
    }
    else {
      this.actionsBuilder_.clear();
    }
    return this;
  }

  @Override
  public RuleSetBuilder7 clone()
  {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.getRuleSetDescriptor();
  }

  @Override
  public RuleSet3 getDefaultInstanceForType() {
    return RuleSet3.getDefaultInstance();
  }

  @Override
  public RuleSet3 build() {
    RuleSet3 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RuleSet3 buildPartial() {
    int branchFlag = DynamicRulesManager_Factory.branchFlag;
    RuleSet3 result = new RuleSet3(this, null);
    // Builder bits are renumbered for the message: enabled 0x4 becomes 0x1, name 0x8 becomes 0x2,
    // and so on up to level 0x100, which becomes 0x40. The three list-ownership bits are not
    // carried over. For example, builder bits 0x24 (enabled, priority) yield message bits 0x9.
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;

    if (this.rulesBuilder_ == null) {
      // An owned list (0x1) is wrapped read-only and its ownership is dropped. A later addRules
      // then copies the list rather than changing the one the message now holds.
      if ((this.bitField0_ & 0x1) == 1) {
        this.rules_ = Collections.unmodifiableList(this.rules_);
        this.bitField0_ &= -2;
      }
      RuleSet3.assignRules(result, this.rules_);
      if (branchFlag != 0) {
        RuleSet3.assignRules(result, this.rulesBuilder_.build());
      }
    } else {
      // In builder mode the message gets the field builder's built list.
      RuleSet3.assignRules(result, this.rulesBuilder_.build());
    }

    if (this.conditionsBuilder_ == null) {
      // Conditions are frozen and handed over the same way, using bit 0x2.
      if ((this.bitField0_ & 0x2) == 2) {
        this.conditions_ = Collections.unmodifiableList(this.conditions_);
        this.bitField0_ &= -3;
      }
      RuleSet3.assignConditions(result, this.conditions_);
      if (branchFlag != 0) {
        RuleSet3.assignConditions(result, this.conditionsBuilder_.build());
      }
    } else {
      RuleSet3.assignConditions(result, this.conditionsBuilder_.build());
    }

    // Values are copied unconditionally and only the presence bits depend on the flags, so an
    // unset field carries its default value into the message.
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 1;
    }
    RuleSet3.assignEnabled(result, this.enabled_);
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 2;
    }
    RuleSet3.assignName(result, this.name_);
    if ((from_bitField0_ & 0x10) == 16) {
      to_bitField0_ |= 4;
    }
    RuleSet3.assignDescription(result, this.description_);
    if ((from_bitField0_ & 0x20) == 32) {
      to_bitField0_ |= 8;
    }
    RuleSet3.assignPriority(result, this.priority_);
    if ((from_bitField0_ & 0x40) == 64) {
      to_bitField0_ |= 16;
    }
    RuleSet3.assignVerbose(result, this.verbose_);
    if ((from_bitField0_ & 0x80) == 128) {
      to_bitField0_ |= 32;
    }
    RuleSet3.assignStrict(result, this.strict_);
    if ((from_bitField0_ & 0x100) == 256) {
      to_bitField0_ |= 64;
    }
    RuleSet3.assignLevel(result, this.level_);
    if (this.actionsBuilder_ == null) {
      // Actions are frozen and handed over the same way, using bit 0x200.
      if ((this.bitField0_ & 0x200) == 512) {
        this.actions_ = Collections.unmodifiableList(this.actions_);
        this.bitField0_ &= -513;
      }
      RuleSet3.assignActions(result, this.actions_);
      if (branchFlag != 0) {
        RuleSet3.assignActions(result, this.actionsBuilder_.build());
      }
    } else {
      RuleSet3.assignActions(result, this.actionsBuilder_.build());
    }
    // Presence bits are assigned after every field value has been set.
    RuleSet3.assignBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public RuleSetBuilder7 mergeFrom(Message other)
  {
    if ((other instanceof RuleSet3)) {
      return mergeFrom((RuleSet3)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Appends other's rules, conditions and actions after this builder's own, overwrites each
   * singular field other has set, and merges unknown fields last. Fields other leaves unset stay
   * as they are: merging {priority: 3} into a builder holding priority 5 and level 2 gives
   * priority 3 and level 2.
   */
  public RuleSetBuilder7 mergeFrom(RuleSet3 other) {
    int branchFlag = DynamicRulesManager_Factory.branchFlag;
    // Compared by identity: merging the shared default instance would change nothing, so the
    // method returns at once.
    if (other == RuleSet3.getDefaultInstance()) return this;
    // Labeled block for the rules merge. An empty incoming list leaves it immediately, so an empty
    // merge neither copies a list nor calls onChanged.
    mergeRules: {
      if (this.rulesBuilder_ == null) {
        if (RuleSet3.rulesOf(other).isEmpty()) {
          break mergeRules;
        }
        // An empty local list is replaced by other's list itself, not by a copy. Clearing 0x1
        // marks it as shared, so ensureRulesIsMutable copies it before any later write.
        if (this.rules_.isEmpty()) {
          this.rules_ = RuleSet3.rulesOf(other);
          this.bitField0_ &= -2;
          if (branchFlag != 0) {
            ensureRulesIsMutable();
            this.rules_.addAll(RuleSet3.rulesOf(other));
          }
        } else {
          // A non-empty local list is made owned first, then other's rules are appended after the
          // existing ones.
          ensureRulesIsMutable();
          this.rules_.addAll(RuleSet3.rulesOf(other));
        }
        onChanged();
        if (branchFlag == 0) {
          break mergeRules;
        }
      }
      // In builder mode an empty field builder is disposed and replaced by other's shared list. A
      // field builder is created again only when RuleSet3.usesRulesFieldBuilder() is true. A
      // non-empty field builder has other's rules appended.
      if (!RuleSet3.rulesOf(other).isEmpty()) {
        if (this.rulesBuilder_.isEmpty()) {
          this.rulesBuilder_.dispose();
          this.rulesBuilder_ = null;
          this.rules_ = RuleSet3.rulesOf(other);
          this.bitField0_ &= -2;
          this.rulesBuilder_ = (RuleSet3.usesRulesFieldBuilder() ? getRulesFieldBuilder() : null);
          if (branchFlag != 0) {
            this.rulesBuilder_.addAllMessages(RuleSet3.rulesOf(other));
          }
        }
        else {
          this.rulesBuilder_.addAllMessages(RuleSet3.rulesOf(other));
        }
      }
    }
    // Conditions merge exactly as rules do, using bit 0x2 and conditionsBuilder_.
    mergeConditions: {
      if (this.conditionsBuilder_ == null) {
        if (RuleSet3.conditionsOf(other).isEmpty()) {
          break mergeConditions;
        }
        if (this.conditions_.isEmpty()) {
          this.conditions_ = RuleSet3.conditionsOf(other);
          this.bitField0_ &= -3;
          if (branchFlag != 0) {
            ensureConditionsIsMutable();
            this.conditions_.addAll(RuleSet3.conditionsOf(other));
          }
        } else {
          ensureConditionsIsMutable();
          this.conditions_.addAll(RuleSet3.conditionsOf(other));
        }
        onChanged();
        if (branchFlag == 0) {
          break mergeConditions;
        }
      }
      if (!RuleSet3.conditionsOf(other).isEmpty()) {
        if (this.conditionsBuilder_.isEmpty()) {
          this.conditionsBuilder_.dispose();
          this.conditionsBuilder_ = null;
          this.conditions_ = RuleSet3.conditionsOf(other);
          this.bitField0_ &= -3;
          this.conditionsBuilder_ = (RuleSet3.usesConditionsFieldBuilder() ? getConditionsFieldBuilder() : null);
          if (branchFlag != 0) {
            this.conditionsBuilder_.addAllMessages(RuleSet3.conditionsOf(other));
          }
        }
        else {
          this.conditionsBuilder_.addAllMessages(RuleSet3.conditionsOf(other));
        }
      }
    }
    // Scalars go through their setters, which set the presence bit and call onChanged.
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    // Name and description are copied in their stored form, String or ByteString, so no UTF-8
    // conversion happens during the merge. The presence bit is therefore set here by hand.
    if (other.hasName()) {
      this.bitField0_ |= 8;
      this.name_ = RuleSet3.nameOf(other);
      onChanged();
    }
    if (other.hasDescription()) {
      this.bitField0_ |= 16;
      this.description_ = RuleSet3.descriptionOf(other);
      onChanged();
    }
    if (other.hasPriority()) {
      setPriority(other.getPriority());
    }
    if (other.hasVerbose()) {
      setVerbose(other.getVerbose());
    }
    if (other.hasStrict()) {
      setStrict(other.getStrict());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    // Actions merge exactly as rules do, using bit 0x200 and actionsBuilder_.
    mergeActions: {
      if (this.actionsBuilder_ == null) {
        if (RuleSet3.actionsOf(other).isEmpty()) {
          break mergeActions;
        }
        if (this.actions_.isEmpty()) {
          this.actions_ = RuleSet3.actionsOf(other);
          this.bitField0_ &= -513;
          if (branchFlag != 0) {
            ensureActionsIsMutable();
            this.actions_.addAll(RuleSet3.actionsOf(other));
          }
        } else {
          ensureActionsIsMutable();
          this.actions_.addAll(RuleSet3.actionsOf(other));
        }
        onChanged();
        if (branchFlag == 0) {
          break mergeActions;
        }
      }
      if (!RuleSet3.actionsOf(other).isEmpty()) {
        if (this.actionsBuilder_.isEmpty()) {
          this.actionsBuilder_.dispose();
          this.actionsBuilder_ = null;
          this.actions_ = RuleSet3.actionsOf(other);
          this.bitField0_ &= -513;
          this.actionsBuilder_ = (RuleSet3.usesActionsFieldBuilder() ? getActionsFieldBuilder() : null);
          if (branchFlag != 0) {
            this.actionsBuilder_.addAllMessages(RuleSet3.actionsOf(other));
          }
        }
        else {
          this.actionsBuilder_.addAllMessages(RuleSet3.actionsOf(other));
        }
      }
    }
    // Unknown fields are merged after all known fields.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * The builder itself always reports initialized. build() checks the built message's own
   * isInitialized instead.
   */
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public RuleSetBuilder7 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    RuleSet3 parsedMessage = null;
    try {
      parsedMessage = (RuleSet3)RuleSet3.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e) {
      parsedMessage = (RuleSet3)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFrom(parsedMessage);
    }
    return this;
  }

  /**
   * Copy-on-write guard. The first write after a reset, merge or build copies rules_ into a fresh
   * ArrayList and sets 0x1; later writes reuse that list.
   */
  private void ensureRulesIsMutable() {
    if ((this.bitField0_ & 0x1) != 1) {
      this.rules_ = new ArrayList<>(this.rules_);
      this.bitField0_ |= 1;
    }
  }

  /**
   * List mode returns a read-only view over the live list, so the view reflects later edits.
   * Builder mode returns the field builder's message list.
   */
  public List<Rule6> getRulesList() {
    if (this.rulesBuilder_ == null) {
      return Collections.unmodifiableList(this.rules_);
    }
    return this.rulesBuilder_.getMessageList();
  }

  /**
   * Counts from whichever store is active.
   */
  public int getRulesCount()
  {
    if (this.rulesBuilder_ == null) {
      return this.rules_.size();
    }
    return this.rulesBuilder_.getCount();
  }

  /**
   * In list mode an index outside 0 to count minus 1 throws IndexOutOfBoundsException from
   * List.get.
   */
  public Rule6 getRules(int index) {
    if (this.rulesBuilder_ == null) {
      return this.rules_.get(index);
    }
    return (Rule6)this.rulesBuilder_.getMessage(index);
  }

  /**
   * In list mode a null value is rejected with NullPointerException before any state changes, and
   * the list is copied first if it is still shared.
   */
  public RuleSetBuilder7 setRules(int index, Rule6 value) {
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.setMessage(index, value);
      }
    } else {
      this.rulesBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * The element builder is built right away, so later edits to builderForValue do not reach the
   * stored rule.
   */
  public RuleSetBuilder7 setRules(int index, TagListBuilder builderForValue) {
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.setMessage(index, builderForValue.build());
      }
    } else {
      this.rulesBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends at the end. In list mode the list is copied first if it is still shared.
   */
  public RuleSetBuilder7 addRules(Rule6 value) {
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.addMessage(value);
      }
    } else {
      this.rulesBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts at index and shifts later rules up. An index equal to the count appends.
   */
  public RuleSetBuilder7 addRules(int index, Rule6 value) {
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.addMessage(index, value);
      }
    } else {
      this.rulesBuilder_.addMessage(index, value);
    }
    return this;
  }

  /**
   * Builds the element builder once and appends the result.
   */
  public RuleSetBuilder7 addRules(TagListBuilder builderForValue) {
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.addMessage(builderForValue.build());
      }
    } else {
      this.rulesBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  /**
   * Builds the element builder and inserts the result at index, shifting later rules up.
   */
  public RuleSetBuilder7 addRules(int index, TagListBuilder builderForValue) {
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.addMessage(index, builderForValue.build());
      }
    } else {
      this.rulesBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every value in iteration order after the existing rules.
   */
  public RuleSetBuilder7 addAllRules(Iterable<? extends Rule6> values) {
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      GeneratedMessage.Builder.addAll(values, this.rules_);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.addAllMessages(values);
      }
    } else {
      this.rulesBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * List mode goes back to the shared empty list rather than clearing in place, so a list already
   * handed to a built message is not emptied.
   */
  public RuleSetBuilder7 clearRules() {
    if (this.rulesBuilder_ == null) {
      this.rules_ = Collections.emptyList();
      this.bitField0_ &= -2;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.clear();
      }
    } else {
      this.rulesBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes the rule at index and shifts later rules down. In list mode the list is copied first
   * if it is shared.
   */
  public RuleSetBuilder7 removeRules(int index) {
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.rulesBuilder_.remove(index);
      }
    } else {
      this.rulesBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Switches the field to builder mode if needed and returns the live element builder. Edits made
   * through it show up in the next build.
   */
  public TagListBuilder getRulesBuilder(int index) {
    return (TagListBuilder)getRulesFieldBuilder().getBuilder(index);
  }

  /**
   * Returns the stored message in list mode. In builder mode it returns the element builder if one
   * exists at index, otherwise the message.
   */
  public RuleOrBuilder4 getRulesOrBuilder(int index)
  {
    if (this.rulesBuilder_ == null) {
      return this.rules_.get(index);
    }
    return (RuleOrBuilder4)this.rulesBuilder_.getMessageOrBuilder(index);
  }

  /**
   * Same two-mode choice as getRulesList, typed as the read-only OrBuilder view.
   */
  public List<? extends RuleOrBuilder4> getRulesOrBuilderList()
  {
    if (this.rulesBuilder_ != null) {
      return this.rulesBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.rules_);
  }

  /**
   * Appends a new element builder seeded with the default Rule6, forcing builder mode.
   */
  public TagListBuilder addRulesBuilder() {
    return (TagListBuilder)getRulesFieldBuilder().addBuilder(Rule6.getDefaultInstance());
  }

  /**
   * Inserts a default-seeded element builder at index, forcing builder mode.
   */
  public TagListBuilder addRulesBuilder(int index) {
    return (TagListBuilder)getRulesFieldBuilder().addBuilder(index, Rule6.getDefaultInstance());
  }

  /**
   * Forces builder mode and returns one element builder per rule.
   */
  public List<TagListBuilder> getRulesBuilderList() {
    return getRulesFieldBuilder().getBuilderList();
  }

  /**
   * Moves rules_ into a new RepeatedFieldBuilder. It passes whether the list is owned (0x1) so the
   * field builder knows if it may mutate it, plus the parent for change notices and the current
   * clean state. rules_ is then nulled, so only the field builder holds the rules.
   */
  private RepeatedFieldBuilder<Rule6, TagListBuilder, RuleOrBuilder4> getRulesFieldBuilder()
  {
    if (this.rulesBuilder_ == null) {
      this.rulesBuilder_ = new RepeatedFieldBuilder(this.rules_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());

      this.rules_ = null;
    }
    return this.rulesBuilder_;
  }

  /**
   * Copy-on-write guard for conditions; the first write copies into a fresh ArrayList and sets
   * 0x2.
   */
  private void ensureConditionsIsMutable() {
    if ((this.bitField0_ & 0x2) != 2) {
      this.conditions_ = new ArrayList<>(this.conditions_);
      this.bitField0_ |= 2;
    }
  }

  /**
   * List mode gives a read-only live view; builder mode gives the field builder's message list.
   */
  public List<Condition> getConditionsList() {
    if (this.conditionsBuilder_ == null) {
      return Collections.unmodifiableList(this.conditions_);
    }
    return this.conditionsBuilder_.getMessageList();
  }

  public int getConditionsCount()
  {
    if (this.conditionsBuilder_ == null) {
      return this.conditions_.size();
    }
    return this.conditionsBuilder_.getCount();
  }

  /**
   * In list mode an out-of-range index throws from List.get.
   */
  public Condition getConditions(int index) {
    if (this.conditionsBuilder_ == null) {
      return this.conditions_.get(index);
    }
    return (Condition)this.conditionsBuilder_.getMessage(index);
  }

  /**
   * In list mode null is rejected before the list is copied or changed.
   */
  public RuleSetBuilder7 setConditions(int index, Condition value) {
    if (this.conditionsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConditionsIsMutable();
      this.conditions_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.setMessage(index, value);
      }
    } else {
      this.conditionsBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Builds builderForValue immediately and stores the result at index.
   */
  public RuleSetBuilder7 setConditions(int index, ConditionBuilder builderForValue) {
    if (this.conditionsBuilder_ == null) {
      ensureConditionsIsMutable();
      this.conditions_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.setMessage(index, builderForValue.build());
      }
    } else {
      this.conditionsBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends a condition, copying a shared list first in list mode.
   */
  public RuleSetBuilder7 addConditions(Condition value) {
    if (this.conditionsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConditionsIsMutable();
      this.conditions_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.addMessage(value);
      }
    } else {
      this.conditionsBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts at index; an index equal to the count appends.
   */
  public RuleSetBuilder7 addConditions(int index, Condition value) {
    if (this.conditionsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConditionsIsMutable();
      this.conditions_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.addMessage(index, value);
      }
    } else {
      this.conditionsBuilder_.addMessage(index, value);
    }
    return this;
  }

  /**
   * Builds the element builder once and appends the result.
   */
  public RuleSetBuilder7 addConditions(ConditionBuilder builderForValue) {
    if (this.conditionsBuilder_ == null) {
      ensureConditionsIsMutable();
      this.conditions_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.addMessage(builderForValue.build());
      }
    } else {
      this.conditionsBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  /**
   * Builds the element builder and inserts the result at index.
   */
  public RuleSetBuilder7 addConditions(int index, ConditionBuilder builderForValue) {
    if (this.conditionsBuilder_ == null) {
      ensureConditionsIsMutable();
      this.conditions_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.addMessage(index, builderForValue.build());
      }
    } else {
      this.conditionsBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every value in iteration order after the existing conditions.
   */
  public RuleSetBuilder7 addAllConditions(Iterable<? extends Condition> values) {
    if (this.conditionsBuilder_ == null) {
      ensureConditionsIsMutable();
      GeneratedMessage.Builder.addAll(values, this.conditions_);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.addAllMessages(values);
      }
    } else {
      this.conditionsBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Falls back to the shared empty list instead of clearing a list a built message may hold.
   */
  public RuleSetBuilder7 clearConditions() {
    if (this.conditionsBuilder_ == null) {
      this.conditions_ = Collections.emptyList();
      this.bitField0_ &= -3;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.clear();
      }
    } else {
      this.conditionsBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes at index and shifts later conditions down.
   */
  public RuleSetBuilder7 removeConditions(int index) {
    if (this.conditionsBuilder_ == null) {
      ensureConditionsIsMutable();
      this.conditions_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.conditionsBuilder_.remove(index);
      }
    } else {
      this.conditionsBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Forces builder mode and returns the live element builder at index.
   */
  public ConditionBuilder getConditionsBuilder(int index) {
    return (ConditionBuilder)getConditionsFieldBuilder().getBuilder(index);
  }

  /**
   * Message in list mode; element builder or message in builder mode.
   */
  public ConditionOrBuilder getConditionsOrBuilder(int index)
  {
    if (this.conditionsBuilder_ == null) {
      return this.conditions_.get(index);
    }
    return (ConditionOrBuilder)this.conditionsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends ConditionOrBuilder> getConditionsOrBuilderList()
  {
    if (this.conditionsBuilder_ != null) {
      return this.conditionsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.conditions_);
  }

  /**
   * Appends a default-seeded Condition builder, forcing builder mode.
   */
  public ConditionBuilder addConditionsBuilder() {
    return (ConditionBuilder)getConditionsFieldBuilder().addBuilder(Condition.getDefaultInstance());
  }

  /**
   * Inserts a default-seeded Condition builder at index, forcing builder mode.
   */
  public ConditionBuilder addConditionsBuilder(int index) {
    return (ConditionBuilder)getConditionsFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
  }

  public List<ConditionBuilder> getConditionsBuilderList() {
    return getConditionsFieldBuilder().getBuilderList();
  }

  /**
   * Moves conditions_ into a new RepeatedFieldBuilder, passing ownership bit 0x2, then nulls
   * conditions_.
   */
  private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> getConditionsFieldBuilder()
  {
    if (this.conditionsBuilder_ == null) {
      this.conditionsBuilder_ = new RepeatedFieldBuilder(this.conditions_, (this.bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

      this.conditions_ = null;
    }
    return this.conditionsBuilder_;
  }

  /**
   * Presence comes from bit 0x4, so setEnabled(false) still makes this true, while clearEnabled
   * makes it false.
   */
  public boolean hasEnabled()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public boolean getEnabled() {
    return this.enabled_;
  }

  public RuleSetBuilder7 setEnabled(boolean value) {
    this.bitField0_ |= 4;
    this.enabled_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets to false and drops presence.
   */
  public RuleSetBuilder7 clearEnabled() {
    this.bitField0_ &= -5;
    this.enabled_ = false;
    onChanged();
    return this;
  }

  public boolean hasName()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  /**
   * When name_ holds bytes, decodes them as UTF-8 and stores the String back, so repeated calls
   * decode only once. getNameBytes does the reverse, so the field keeps the form of whichever
   * getter ran last.
   */
  public String getName() {
    Object ref = this.name_;
    if (!(ref instanceof String)) {
      String s = 
        ((ByteString)ref).toStringUtf8();
      this.name_ = s;
      return s;
    }
    return (String)ref;
  }
  /**
   * Encodes a stored String as UTF-8 and caches the ByteString in name_.
   */
  public ByteString getNameBytes() {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = 
        ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Null is rejected. An empty string is accepted and counts as present.
   */
  public RuleSetBuilder7 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 8;
    this.name_ = value;
    onChanged();
    return this;
  }

  /**
   * Takes the value from the default RuleSet3 instance and clears bit 0x8.
   */
  public RuleSetBuilder7 clearName() {
    this.bitField0_ &= -9;
    this.name_ = RuleSet3.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  /**
   * Stores the bytes as given, without a UTF-8 check; getName decodes them later.
   */
  public RuleSetBuilder7 setNameBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 8;
    this.name_ = value;
    onChanged();
    return this;
  }

  /**
   * Presence of description is bit 0x10.
   */
  public boolean hasDescription()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  /**
   * Decodes stored bytes once and caches the String, as getName does.
   */
  public String getDescription() {
    Object ref = this.description_;
    if (!(ref instanceof String)) {
      String s = 
        ((ByteString)ref).toStringUtf8();
      this.description_ = s;
      return s;
    }
    return (String)ref;
  }
  /**
   * Encodes a stored String once and caches the ByteString.
   */
  public ByteString getDescriptionBytes() {
    Object ref = this.description_;
    if ((ref instanceof String)) {
      ByteString b = 
        ByteString.copyFromUtf8((String)ref);
      this.description_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Null is rejected; any string, including an empty one, sets presence.
   */
  public RuleSetBuilder7 setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 16;
    this.description_ = value;
    onChanged();
    return this;
  }

  /**
   * Takes the default instance's description and clears bit 0x10.
   */
  public RuleSetBuilder7 clearDescription() {
    this.bitField0_ &= -17;
    this.description_ = RuleSet3.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }

  /**
   * Stores raw bytes unchecked and sets presence bit 0x10.
   */
  public RuleSetBuilder7 setDescriptionBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 16;
    this.description_ = value;
    onChanged();
    return this;
  }

  /**
   * Bit 0x20; setPriority(0) still counts as present.
   */
  public boolean hasPriority()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public int getPriority() {
    return this.priority_;
  }

  public RuleSetBuilder7 setPriority(int value) {
    this.bitField0_ |= 32;
    this.priority_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets priority to 0 and clears bit 0x20.
   */
  public RuleSetBuilder7 clearPriority() {
    this.bitField0_ &= -33;
    this.priority_ = 0;
    onChanged();
    return this;
  }

  /**
   * Bit 0x40 records presence, independent of the value.
   */
  public boolean hasVerbose()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public boolean getVerbose() {
    return this.verbose_;
  }

  public RuleSetBuilder7 setVerbose(boolean value) {
    this.bitField0_ |= 64;
    this.verbose_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets verbose to false and clears bit 0x40.
   */
  public RuleSetBuilder7 clearVerbose() {
    this.bitField0_ &= -65;
    this.verbose_ = false;
    onChanged();
    return this;
  }

  /**
   * Bit 0x80 records presence, independent of the value.
   */
  public boolean hasStrict()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public boolean getStrict() {
    return this.strict_;
  }

  public RuleSetBuilder7 setStrict(boolean value) {
    this.bitField0_ |= 128;
    this.strict_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets strict to false and clears bit 0x80.
   */
  public RuleSetBuilder7 clearStrict() {
    this.bitField0_ &= -129;
    this.strict_ = false;
    onChanged();
    return this;
  }

  /**
   * Bit 0x100; setLevel(0) still counts as present.
   */
  public boolean hasLevel()
  {
    return (this.bitField0_ & 0x100) == 256;
  }
  public int getLevel() {
    return this.level_;
  }
  public RuleSetBuilder7 setLevel(int value) {
    this.bitField0_ |= 256;
    this.level_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets level to 0 and clears bit 0x100.
   */
  public RuleSetBuilder7 clearLevel() {
    this.bitField0_ &= -257;
    this.level_ = 0;
    onChanged();
    return this;
  }

  /**
   * Copy-on-write guard for actions; the first write copies into a fresh ArrayList and sets 0x200.
   */
  private void ensureActionsIsMutable() {
    if ((this.bitField0_ & 0x200) != 512) {
      this.actions_ = new ArrayList<>(this.actions_);
      this.bitField0_ |= 512;
    }
  }

  /**
   * List mode gives a read-only live view; builder mode gives the field builder's message list.
   */
  public List<Action2> getActionsList() {
    if (this.actionsBuilder_ == null) {
      return Collections.unmodifiableList(this.actions_);
    }
    return this.actionsBuilder_.getMessageList();
  }

  public int getActionsCount()
  {
    if (this.actionsBuilder_ == null) {
      return this.actions_.size();
    }
    return this.actionsBuilder_.getCount();
  }

  /**
   * In list mode an out-of-range index throws from List.get.
   */
  public Action2 getActions(int index) {
    if (this.actionsBuilder_ == null) {
      return this.actions_.get(index);
    }
    return (Action2)this.actionsBuilder_.getMessage(index);
  }

  /**
   * In list mode null is rejected before the list is copied or changed.
   */
  public RuleSetBuilder7 setActions(int index, Action2 value) {
    if (this.actionsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureActionsIsMutable();
      this.actions_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.setMessage(index, value);
      }
    } else {
      this.actionsBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Builds builderForValue immediately and stores the result at index.
   */
  public RuleSetBuilder7 setActions(int index, RuleSetBuilder6 builderForValue) {
    if (this.actionsBuilder_ == null) {
      ensureActionsIsMutable();
      this.actions_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.setMessage(index, builderForValue.build());
      }
    } else {
      this.actionsBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends an action, copying a shared list first in list mode.
   */
  public RuleSetBuilder7 addActions(Action2 value) {
    if (this.actionsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureActionsIsMutable();
      this.actions_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.addMessage(value);
      }
    } else {
      this.actionsBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts at index; an index equal to the count appends.
   */
  public RuleSetBuilder7 addActions(int index, Action2 value) {
    if (this.actionsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureActionsIsMutable();
      this.actions_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.addMessage(index, value);
      }
    } else {
      this.actionsBuilder_.addMessage(index, value);
    }
    return this;
  }

  /**
   * Builds the element builder once and appends the result.
   */
  public RuleSetBuilder7 addActions(RuleSetBuilder6 builderForValue) {
    if (this.actionsBuilder_ == null) {
      ensureActionsIsMutable();
      this.actions_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.addMessage(builderForValue.build());
      }
    } else {
      this.actionsBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  /**
   * Builds the element builder and inserts the result at index.
   */
  public RuleSetBuilder7 addActions(int index, RuleSetBuilder6 builderForValue) {
    if (this.actionsBuilder_ == null) {
      ensureActionsIsMutable();
      this.actions_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.addMessage(index, builderForValue.build());
      }
    } else {
      this.actionsBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every value in iteration order after the existing actions.
   */
  public RuleSetBuilder7 addAllActions(Iterable<? extends Action2> values) {
    if (this.actionsBuilder_ == null) {
      ensureActionsIsMutable();
      GeneratedMessage.Builder.addAll(values, this.actions_);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.addAllMessages(values);
      }
    } else {
      this.actionsBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Falls back to the shared empty list instead of clearing a list a built message may hold.
   */
  public RuleSetBuilder7 clearActions() {
    if (this.actionsBuilder_ == null) {
      this.actions_ = Collections.emptyList();
      this.bitField0_ &= -513;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.clear();
      }
    } else {
      this.actionsBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes at index and shifts later actions down.
   */
  public RuleSetBuilder7 removeActions(int index) {
    if (this.actionsBuilder_ == null) {
      ensureActionsIsMutable();
      this.actions_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.actionsBuilder_.remove(index);
      }
    } else {
      this.actionsBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Forces builder mode and returns the live element builder at index.
   */
  public RuleSetBuilder6 getActionsBuilder(int index) {
    return (RuleSetBuilder6)getActionsFieldBuilder().getBuilder(index);
  }

  /**
   * Message in list mode; element builder or message in builder mode.
   */
  public ActionOrBuilder getActionsOrBuilder(int index)
  {
    if (this.actionsBuilder_ == null) {
      return this.actions_.get(index);
    }
    return (ActionOrBuilder)this.actionsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends ActionOrBuilder> getActionsOrBuilderList()
  {
    if (this.actionsBuilder_ != null) {
      return this.actionsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.actions_);
  }

  /**
   * Appends a default-seeded Action2 builder, forcing builder mode.
   */
  public RuleSetBuilder6 addActionsBuilder() {
    return (RuleSetBuilder6)getActionsFieldBuilder().addBuilder(Action2.getDefaultInstance());
  }

  /**
   * Inserts a default-seeded Action2 builder at index, forcing builder mode.
   */
  public RuleSetBuilder6 addActionsBuilder(int index) {
    return (RuleSetBuilder6)getActionsFieldBuilder().addBuilder(index, Action2.getDefaultInstance());
  }

  /**
   * Forces builder mode and returns one element builder per action.
   */
  public List<RuleSetBuilder6> getActionsBuilderList() {
    return getActionsFieldBuilder().getBuilderList();
  }

  /**
   * Moves actions_ into a new RepeatedFieldBuilder, passing ownership bit 0x200, then nulls
   * actions_.
   */
  private RepeatedFieldBuilder<Action2, RuleSetBuilder6, ActionOrBuilder> getActionsFieldBuilder()
  {
    if (this.actionsBuilder_ == null) {
      this.actionsBuilder_ = new RepeatedFieldBuilder(this.actions_, (this.bitField0_ & 0x200) == 512, getParentForChildren(), isClean());

      this.actions_ = null;
    }
    return this.actionsBuilder_;
  }

  /**
   * Package-level entry point for a fresh, empty builder.
   */
  static RuleSetBuilder7 newBuilder() {
    return create();
  }

  /**
   * Package-level constructor for nested builders. The marker only selects this overload;
   * construction is the same as in the parent-aware constructor.
   */
  RuleSetBuilder7(Object parent, AccessMarker marker) {
    this(parent);
  }

  // RuleSetOrBuilder4's numbered names for the same fields
  public List<Rule6> getField1List() {
    return getRulesList();
  }

  /**
   * Field1 accessors forward to the rules accessors.
   */
  public Rule6 getField1(int index) {
    return getRules(index);
  }

  public int getField1Count() {
    return getRulesCount();
  }

  public List<? extends RuleOrBuilder4> getField1OrBuilderList() {
    return getRulesOrBuilderList();
  }

  public RuleOrBuilder4 getField1OrBuilder(int index) {
    return getRulesOrBuilder(index);
  }

  /**
   * Field2 accessors forward to the conditions accessors.
   */
  public List<Condition> getField2List() {
    return getConditionsList();
  }

  public Condition getField2(int index) {
    return getConditions(index);
  }

  public int getField2Count() {
    return getConditionsCount();
  }

  public List<? extends ConditionOrBuilder> getField2OrBuilderList() {
    return getConditionsOrBuilderList();
  }

  public ConditionOrBuilder getField2OrBuilder(int index) {
    return getConditionsOrBuilder(index);
  }

  /**
   * Presence of enabled.
   */
  public boolean hasField3() {
    return hasEnabled();
  }

  public boolean hasField4() {
    return getEnabled();
  }

  /**
   * Field5 forwards to name, with the same caching conversion.
   */
  public boolean hasField5() {
    return hasName();
  }

  public String getField5() {
    return getName();
  }

  public ByteString getField5Bytes() {
    return getNameBytes();
  }

  /**
   * Field6 forwards to description, with the same caching conversion.
   */
  public boolean hasField6() {
    return hasDescription();
  }

  public String getField6() {
    return getDescription();
  }

  public ByteString getField6Bytes() {
    return getDescriptionBytes();
  }

  /**
   * Field7 forwards to priority.
   */
  public boolean hasField7() {
    return hasPriority();
  }

  public int getField7() {
    return getPriority();
  }

  /**
   * Presence of verbose.
   */
  public boolean hasField8() {
    return hasVerbose();
  }

  public boolean hasField9() {
    return getVerbose();
  }

  /**
   * Presence of strict.
   */
  public boolean hasField10() {
    return hasStrict();
  }

  public boolean hasField11() {
    return getStrict();
  }

  /**
   * Field12 forwards to level.
   */
  public boolean hasField12() {
    return hasLevel();
  }

  public int getField12() {
    return getLevel();
  }

  /**
   * Field13 accessors forward to the actions accessors.
   */
  public List<Action2> getField13List() {
    return getActionsList();
  }

  public Action2 getField13(int index) {
    return getActions(index);
  }

  public int getField13Count() {
    return getActionsCount();
  }

  public List<? extends ActionOrBuilder> getField13OrBuilderList() {
    return getActionsOrBuilderList();
  }

  public ActionOrBuilder getField13OrBuilder(int index) {
    return getActionsOrBuilder(index);
  }
}
