/*
 * Assembles an Option message from a repeated list of Rule entries and an optional ConfigMessage2
 * of options. The rules live either in rule_, a plain list that may be shared with a message it
 * came from, or, after getRuleFieldBuilder runs, in ruleBuilder, which then holds them; options
 * likewise move from options into optionsBuilder. Bit 0x1 of bitField records that rule_ is this
 * builder's own mutable copy, so ensureRuleIsMutable must run before any in-place change to the
 * list. buildPartial freezes the current list into the new Option and drops that bit, so later
 * edits copy the list first and never reach a built message.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleSetBuilder10 extends GeneratedMessage.Builder<RuleSetBuilder10>
   implements OptionOrBuilder
{
  /**
   * Unlike a pure presence mask, bit 0x1 here marks ownership of rule_ as a private ArrayList, and
   * bit 0x2 marks the options as present; in the built Option the options bit becomes 0x1.
   */
  private int bitField;
  /**
   * Starts as the shared immutable empty list; every add or set goes through ensureRuleIsMutable,
   * which copies the list before the first write.
   */
  private List<Rule> rule_ = Collections.emptyList();

  /**
   * Once this is created, rule_ is null and every rule accessor reads and writes through this
   * builder instead.
   */
  private RepeatedFieldBuilder<Rule, RuleBuilder4, RuleOrBuilder> ruleBuilder;
  /**
   * Used only while optionsBuilder is null; getOptionsFieldBuilder hands the value over and then
   * sets this field to null.
   */
  private ConfigMessage2 options = ConfigMessage2.getDefaultInstance();
  private SingleFieldBuilder<ConfigMessage2, ConfigMessageBuilder2, ConfigMessageOrBuilder2> optionsBuilder;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getOptionDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigProto.getOptionFieldAccessorTable().ensureFieldAccessorsInitialized(Option.class, RuleSetBuilder10.class);
  }

  private RuleSetBuilder10()
  {
    maybeForceBuilderInitialization();
  }

  private RuleSetBuilder10(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * When Option.shouldUseFieldBuilders() is true, both fields move into their field builders at
   * construction, so rule_ and options are null from then on.
   */
  private void maybeForceBuilderInitialization() {
    if (Option.shouldUseFieldBuilders()) {
      getRuleFieldBuilder();
      getOptionsFieldBuilder();
    }
  }

  private static RuleSetBuilder10 create() {
    return new RuleSetBuilder10();
  }

  /**
   * Empties the rule list and resets the options to the default instance, clearing both bits;
   * field builders that already exist are cleared in place rather than dropped.
   */
  public RuleSetBuilder10 clear()
  {
    int flag = DynamicRulesManager_Factory.controlFlag;
    super.clear();
    if (this.ruleBuilder == null) {
      this.rule_ = Collections.emptyList();
      this.bitField &= -2;
      if (flag != 0) {
        this.ruleBuilder.clear();
      }
    }
    else {
      this.ruleBuilder.clear();
    }

    if (this.optionsBuilder == null) {
      this.options = ConfigMessage2.getDefaultInstance();

      if (flag != 0) {
        this.optionsBuilder.clear();
      }
    }
    else
    {
      this.optionsBuilder.clear();
    }
    // -3 is ~2, so only the options presence bit is cleared here; in list mode the ownership bit
    // was already cleared together with the list above.
    this.bitField &= -3;
    return this;
  }

  /**
   * Copies by building a partial Option and merging it into a fresh builder; because the built
   * Option's rule list is frozen, the copy's first rule edit makes its own ArrayList.
   */
  public RuleSetBuilder10 clone()
  {
    return create().mergeFromRuleSet(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.getOptionDescriptor();
  }

  public Option getDefaultInstanceForType()
  {
    return Option.getDefaultInstance();
  }

  public Option build()
  {
    Option result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Builds without the initialization check that build performs. Rules and options are always
   * written, and only the options presence bit is carried over.
   */
  public Option buildPartial()
  {
    int flag = DynamicRulesManager_Factory.controlFlag;
    Option result = new Option(this, null);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    if (this.ruleBuilder == null) {
      // When this builder owns rule_, the list is wrapped as unmodifiable and ownership is
      // dropped. The Option receives the list as is, and a later addRule here copies it first
      // instead of altering the built message.
      if ((this.bitField & 0x1) == 1) {
        this.rule_ = Collections.unmodifiableList(this.rule_);
        this.bitField &= -2;
      }
      Option.setRules(result, this.rule_);

      if (flag != 0) {
        Option.setRules(result, this.ruleBuilder.build());
      }
    }
    else
    {
      Option.setRules(result, this.ruleBuilder.build());
    }

    // Builder bit 0x2 maps to message bit 0x1. For example, a builder mask of 3 (owned list plus
    // options) yields a message mask of 1, because the ownership bit has no meaning in the
    // message.
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 1;
    }
    if (this.optionsBuilder == null) {
      Option.setOptions(result, this.options);

      if (flag != 0) {
        Option.setOptions(result, (ConfigMessage2)this.optionsBuilder.build());
      }
    }
    else
    {
      Option.setOptions(result, (ConfigMessage2)this.optionsBuilder.build());
    }

    Option.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }

  public RuleSetBuilder10 mergeFrom(Message other)
  {
    if ((other instanceof Option)) {
      return mergeFromRuleSet((Option)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Appends the other message's rules after the current ones and merges its options over these;
   * the shared default instance is skipped because merging it changes nothing.
   */
  public RuleSetBuilder10 mergeFromRuleSet(Option other)
  {
    int flag = DynamicRulesManager_Factory.controlFlag;
    if (other == Option.getDefaultInstance()) return this;
    mergeRules: {
      if (this.ruleBuilder == null) {
        // An empty incoming list leaves the current rules, and their ownership bit, untouched.
        if (Option.getRules(other).isEmpty()) {
          break mergeRules;
        }
        // With no rules of its own yet, the builder adopts the other message's list without
        // copying and clears ownership, so the first later write through ensureRuleIsMutable
        // copies it. Example: merging an Option with 3 rules into an empty builder leaves rule_
        // pointing at that message's list with bit 0x1 clear.
        if (this.rule_.isEmpty()) {
          this.rule_ = Option.getRules(other);
          this.bitField &= -2;

          if (flag != 0) {
            ensureRuleIsMutable();
            this.rule_.addAll(Option.getRules(other));
          }
        }
        else
        {
          // Otherwise the current list is made private if needed and the incoming rules are
          // appended in order; 2 existing rules plus 3 incoming gives 5.
          ensureRuleIsMutable();
          this.rule_.addAll(Option.getRules(other));
        }
        onChanged();
        if (flag == 0) {
          break mergeRules;
        }
      }
      if (!Option.getRules(other).isEmpty()) {
        // An empty field builder is disposed and the incoming list is adopted in its place; a new
        // field builder wraps that list only when Option.usesFieldBuilders() is true, otherwise
        // the rules return to list mode.
        if (this.ruleBuilder.isEmpty()) {
          this.ruleBuilder.dispose();
          this.ruleBuilder = null;
          this.rule_ = Option.getRules(other);
          this.bitField &= -2;
          this.ruleBuilder = (Option.usesFieldBuilders() ? getRuleFieldBuilder() : null);

          if (flag != 0) {
            this.ruleBuilder.addAllMessages(Option.getRules(other));
          }
        }
        else
        {
          // A non-empty field builder keeps its entries and appends the incoming rules after them.
          this.ruleBuilder.addAllMessages(Option.getRules(other));
        }
      }
    }
    // Options are merged field by field through mergeOptions rather than replaced.
    if (other.hasOptions()) {
      mergeOptions(other.getOptions());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  /**
   * Parses a whole Option first and merges it afterwards; on a parse error the partly read message
   * is still merged in the finally block before the exception propagates.
   */
  public RuleSetBuilder10 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Option parsedMessage = null;
    try {
      parsedMessage = (Option)Option.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Option)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFromRuleSet(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Copies rule_ into a new ArrayList only when this builder does not own it yet, then sets the
   * ownership bit, so later calls do nothing. It must run before every in-place change, because
   * rule_ may be a shared or unmodifiable list.
   */
  private void ensureRuleIsMutable()
  {
    if ((this.bitField & 0x1) != 1) {
      this.rule_ = new ArrayList(this.rule_);
      this.bitField |= 1;
    }
  }

  /**
   * In list mode an unmodifiable view is returned, so callers cannot change rule_ without going
   * through ensureRuleIsMutable.
   */
  public List<Rule> getRuleList() {
    if (this.ruleBuilder == null) {
      return Collections.unmodifiableList(this.rule_);
    }
    return this.ruleBuilder.getMessageList();
  }

  public int getRuleCount() {
    if (this.ruleBuilder == null) {
      return this.rule_.size();
    }
    return this.ruleBuilder.getCount();
  }

  public Rule getRule(int index)
  {
    if (this.ruleBuilder == null) {
      return (Rule)this.rule_.get(index);
    }
    return (Rule)this.ruleBuilder.getMessage(index);
  }

  /**
   * Replaces the rule at an existing index; in list mode a null value is rejected, and an index
   * outside 0 to count minus 1 fails in the underlying list.
   */
  public RuleSetBuilder10 setRule(int index, Rule value) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRuleIsMutable();
      this.rule_.set(index, value);
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.setMessage(index, value);
      }
    }
    else
    {
      this.ruleBuilder.setMessage(index, value);
    }
    return this;
  }

  /**
   * Stores a Rule built from builderForValue at call time, so later edits to that builder do not
   * reach this list.
   */
  public RuleSetBuilder10 setRuleBuilder(int index, RuleBuilder4 builderForValue) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      ensureRuleIsMutable();
      this.rule_.set(index, builderForValue.build());
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.setMessage(index, builderForValue.build());
      }
    }
    else
    {
      this.ruleBuilder.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends to the end; in list mode a null value is rejected before the list is copied, so a
   * failed call leaves ownership unchanged.
   */
  public RuleSetBuilder10 addRule(Rule value) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRuleIsMutable();
      this.rule_.add(value);
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.addMessage(value);
      }
    }
    else
    {
      this.ruleBuilder.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts at index and shifts later rules up by one, and index may equal the count to append.
   * For example, adding at 0 to a list of 2 rules gives 3, with the old first rule now at index 1.
   */
  public RuleSetBuilder10 addRuleAt(int index, Rule value) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRuleIsMutable();
      this.rule_.add(index, value);
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.addMessage(index, value);
      }
    }
    else
    {
      this.ruleBuilder.addMessage(index, value);
    }
    return this;
  }

  public RuleSetBuilder10 addRuleBuilder(RuleBuilder4 builderForValue) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      ensureRuleIsMutable();
      this.rule_.add(builderForValue.build());
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.addMessage(builderForValue.build());
      }
    }
    else
    {
      this.ruleBuilder.addMessage(builderForValue.build());
    }
    return this;
  }

  public RuleSetBuilder10 addRuleBuilderAt(int index, RuleBuilder4 builderForValue) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      ensureRuleIsMutable();
      this.rule_.add(index, builderForValue.build());
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.addMessage(index, builderForValue.build());
      }
    }
    else
    {
      this.ruleBuilder.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every element of values in iteration order, after first making rule_ private.
   */
  public RuleSetBuilder10 addAllRules(Iterable<? extends Rule> values) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      ensureRuleIsMutable();
      GeneratedMessage.Builder.addAll(values, this.rule_);
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.addAllMessages(values);
      }
    }
    else
    {
      this.ruleBuilder.addAllMessages(values);
    }
    return this;
  }

  /**
   * In list mode the list is replaced by the shared empty list and ownership is dropped, so the
   * next write copies it again.
   */
  public RuleSetBuilder10 clearRules() {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      this.rule_ = Collections.emptyList();
      this.bitField &= -2;
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.clear();
      }
    }
    else
    {
      this.ruleBuilder.clear();
    }
    return this;
  }

  /**
   * Removes the rule at index and shifts the later rules down by one.
   */
  public RuleSetBuilder10 removeRule(int index) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.ruleBuilder == null) {
      ensureRuleIsMutable();
      this.rule_.remove(index);
      onChanged();

      if (flag != 0) {
        this.ruleBuilder.remove(index);
      }
    }
    else
    {
      this.ruleBuilder.remove(index);
    }
    return this;
  }

  /**
   * Forces the rules into builder mode and returns the nested builder for the rule at index, whose
   * edits appear in this builder's list.
   */
  public RuleBuilder4 getRuleBuilder(int index) {
    return (RuleBuilder4)getRuleFieldBuilder().getBuilder(index);
  }

  public RuleOrBuilder getRuleOrBuilder(int index)
  {
    if (this.ruleBuilder == null) {
      return (RuleOrBuilder)this.rule_.get(index); }
    return (RuleOrBuilder)this.ruleBuilder.getMessageOrBuilder(index);
  }

  public List<? extends RuleOrBuilder> getRuleOrBuilderList() {
    if (this.ruleBuilder != null) {
      return this.ruleBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.rule_);
  }

  /**
   * Appends a default Rule and returns its nested builder, switching the rules into builder mode
   * for good.
   */
  public RuleBuilder4 addRuleBuilder() {
    return (RuleBuilder4)getRuleFieldBuilder().addBuilder(
      Rule.getDefaultInstance());
  }

  public RuleBuilder4 addRuleBuilderAt(int index) {
    return (RuleBuilder4)getRuleFieldBuilder().addBuilder(
      index, Rule.getDefaultInstance());
  }

  public List<RuleBuilder4> getRuleBuilderList() {
    return getRuleFieldBuilder().getBuilderList();
  }
  /**
   * Moves rule_ into a new RepeatedFieldBuilder, passing bit 0x1 to say whether the list is
   * already a private mutable copy it may change, then nulls rule_ so only the field builder holds
   * the rules.
   */
  private RepeatedFieldBuilder<Rule, RuleBuilder4, RuleOrBuilder> getRuleFieldBuilder() {
    if (this.ruleBuilder == null) {
      this.ruleBuilder = new RepeatedFieldBuilder(this.rule_, (this.bitField & 0x1) == 1, getParentForChildren(), isClean());

      this.rule_ = null;
    }
    return this.ruleBuilder;
  }

  public boolean hasOptions()
  {
    return (this.bitField & 0x2) == 2;
  }

  public ConfigMessage2 getOptions() {
    if (this.optionsBuilder == null) {
      return this.options;
    }
    return (ConfigMessage2)this.optionsBuilder.getMessage();
  }

  /**
   * Replaces the options outright and sets bit 0x2; in plain mode a null value is rejected.
   */
  public RuleSetBuilder10 setOptions(ConfigMessage2 value)
  {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.optionsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.options = value;
      onChanged();
      if (flag != 0) {
        this.optionsBuilder.setMessage(value);
      }
    }
    else
    {
      this.optionsBuilder.setMessage(value);
    }
    this.bitField |= 2;
    return this;
  }
  public RuleSetBuilder10 setOptionsBuilder(ConfigMessageBuilder2 builderForValue) {
    if (this.optionsBuilder == null) {
      this.options = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.optionsBuilder.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.optionsBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 2;
    return this;
  }
  /**
   * Merges value into the current options. When non-default options are already present, the
   * fields of value are merged over them through a ConfigMessage2 builder; otherwise value simply
   * becomes the options.
   */
  public RuleSetBuilder10 mergeOptions(ConfigMessage2 value) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.optionsBuilder == null) {
      if (((this.bitField & 0x2) == 2) && (this.options != ConfigMessage2.getDefaultInstance())) {
        this.options = ConfigMessage2.newBuilder(this.options).mergeFrom(value).buildPartial();

        if (flag != 0) {
          this.options = value;
        }
      }
      else
      {
        this.options = value;
      }
      onChanged();
      if (flag != 0) {
        this.optionsBuilder.mergeFrom(value);
      }
    }
    else
    {
      this.optionsBuilder.mergeFrom(value);
    }
    this.bitField |= 2;
    return this;
  }
  /**
   * Resets the options to the default instance and clears bit 0x2, so hasOptions then reports
   * false.
   */
  public RuleSetBuilder10 clearOptions() {
    if (this.optionsBuilder == null) {
      this.options = ConfigMessage2.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.optionsBuilder.clear();
      }
    }
    else
    {
      this.optionsBuilder.clear();
    }
    this.bitField &= -3;
    return this;
  }
  /**
   * Sets the presence bit first because the returned nested builder may change the options, and
   * switches the options into builder mode.
   */
  public ConfigMessageBuilder2 getOptionsBuilder() {
    this.bitField |= 2;
    onChanged();
    return (ConfigMessageBuilder2)getOptionsFieldBuilder().getBuilder();
  }
  public ConfigMessageOrBuilder2 getOptionsOrBuilder() {
    if (this.optionsBuilder != null) {
      return (ConfigMessageOrBuilder2)this.optionsBuilder.getMessageOrBuilder();
    }

    return this.options;
  }

  /**
   * Hands the plain options to a new SingleFieldBuilder with this builder as parent, then nulls
   * the plain field so only the field builder holds them.
   */
  private SingleFieldBuilder<ConfigMessage2, ConfigMessageBuilder2, ConfigMessageOrBuilder2> getOptionsFieldBuilder()
  {
    if (this.optionsBuilder == null) {
      this.optionsBuilder = new SingleFieldBuilder(this.options, getParentForChildren(), isClean());

      this.options = null;
    }

    return this.optionsBuilder;
  }

  static RuleSetBuilder10 newBuilder() {
    return create();
  }

  RuleSetBuilder10(Object parent, AccessMarker marker) {
    this(parent);
  }
}
