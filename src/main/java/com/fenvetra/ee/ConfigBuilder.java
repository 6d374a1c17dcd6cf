/*
 * Builds `Config` messages on the protobuf `GeneratedMessage.Builder` model, with two message
 * fields (endpoint, policy), two repeated message lists (rules, filters), a boolean flag and a
 * list of long ids. Each message-typed field is stored in one of two modes: as a plain value or
 * list, or, once its accessor method creates it, inside a `SingleFieldBuilder` or
 * `RepeatedFieldBuilder` that takes the value over and leaves the plain field null. The shared
 * `bits` word records which optional fields are present and which lists this builder owns as
 * private mutable copies. `buildPartial` freezes owned lists before handing them to the message,
 * so later edits copy them again instead of changing a built `Config`. `mergeMessage` is the
 * common sink for `clone`, `mergeFrom(Message)` and stream parsing.
 */
package com.fenvetra.ee;

import appdynamics.pb.BuilderParents;
import com.fenvetra.protocol.*;
import com.fenvetra.protocol.Record;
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

public final class ConfigBuilder extends GeneratedMessage.Builder<ConfigBuilder>
  implements ConfigOrBuilder
{
  /**
   * Bit flags: 0x1 endpoint present, 0x2 policy present, 0x4 rules_ is an owned mutable ArrayList,
   * 0x8 filters_ is owned and mutable, 0x10 enabled present, 0x20 ids_ is owned and mutable. The
   * list bits mark ownership, not presence.
   */
  private int bits;
  /**
   * Plain-mode storage for the endpoint. It holds the default instance until set, and becomes null
   * once endpointFieldBuilder moves the value into endpointBuilder_.
   */
  private ComponentInfo endpoint_ = ComponentInfo.getDefaultInstance();
  private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> endpointBuilder_;
  private Policy policy_ = Policy.getDefaultInstance();
  private SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> policyBuilder_;
  /**
   * Starts as the shared immutable empty list. ensureRulesIsMutable copies it before the first
   * in-place edit and sets bit 0x4.
   */
  private List<Record> rules_ = Collections.emptyList();
  private RepeatedFieldBuilder<Record, RecordBuilder, RecordOrBuilder> ruleBuilder_;
  private List<Filter2> filters_ = Collections.emptyList();
  private RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> filterBuilder_;
  private boolean enabled_;
  /**
   * Ids are stored only as a plain list; unlike the message fields, they have no field-builder
   * mode.
   */
  private List<Long> ids_ = Collections.emptyList();

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.configDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.configFieldAccessorTable().ensureFieldAccessorsInitialized(Config.class, ConfigBuilder.class);
  }

  private ConfigBuilder()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * Hooks this builder to a parent so that edits here can be reported upward through onChanged.
   */
  private ConfigBuilder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * When Config.useFieldBuilders() is true, switches all four message fields to field-builder mode
   * at construction, so later calls use the builder branches from the start.
   */
  private void maybeForceBuilderInitialization() { if (Config.useFieldBuilders())
    {
      endpointFieldBuilder();
      policyFieldBuilder();
      ruleFieldBuilder();
      filterFieldBuilder();
    } }

  private static ConfigBuilder newBuilder() {
    return new ConfigBuilder();
  }

  @Override
  public ConfigBuilder clear() {
    // super.clear() resets the unknown fields. Each field below is then reset in whichever mode it
    // is currently stored.
    super.clear();
    // the branches guarded by controlFlag only run when that flag is set
    if (this.endpointBuilder_ == null)
    {
      this.endpoint_ = ComponentInfo.getDefaultInstance();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.endpointBuilder_.clear();
      }
    }
    else
    {
      this.endpointBuilder_.clear();
    }
    // -2 is every bit except 0x1, so this clears only the endpoint presence bit. The -3, -5, -9,
    // -17 and -33 masks below clear 0x2, 0x4, 0x8, 0x10 and 0x20 the same way.
    this.bits &= -2;
    if (this.policyBuilder_ == null)
    {
      this.policy_ = Policy.getDefaultInstance();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.policyBuilder_.clear();
      }
    }
    else
    {
      this.policyBuilder_.clear();
    }
    this.bits &= -3;
    if (this.ruleBuilder_ == null)
    {
      // Dropping back to the shared empty list also gives up ownership, so the 0x4 bit is cleared
      // with it.
      this.rules_ = Collections.emptyList();
      this.bits &= -5;
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.ruleBuilder_.clear();
      }
    }
    else
    {
      this.ruleBuilder_.clear();
    }
    if (this.filterBuilder_ == null)
    {
      this.filters_ = Collections.emptyList();
      this.bits &= -9;
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.filterBuilder_.clear();
      }
    }
    else
    {
      this.filterBuilder_.clear();
    }
    this.enabled_ = false;
    this.bits &= -17;
    // Ids have no builder mode, so they are simply reset to the empty list and the ownership bit
    // 0x20 is dropped.
    this.ids_ = Collections.emptyList();
    this.bits &= -33;
    return this;
  }

  @Override
  public ConfigBuilder clone() {
    // Copies through a built snapshot. buildPartial also freezes this builder's owned lists, so
    // this builder's next list edit makes a fresh copy.
    return newBuilder().mergeMessage(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return ProtoDescriptors.configDescriptor();
  }

  @Override
  public Config getDefaultInstanceForType() {
    return Config.getDefaultInstance();
  }

  @Override
  public Config build() {
    Config result = buildPartial();
    // isInitialized on this type returns true, so this check passes unless Config's own
    // isInitialized differs.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Config buildPartial() {
    Config result = new Config(this, null);
    // Builder bits are remapped to the message's presence bits: 0x1 to 1, 0x2 to 2, 0x10 to 4.
    // Lists carry no presence bit. For example, bits 0x13 (endpoint, policy, enabled) gives j =
    // 1|2|4 = 7.
    int i = this.bits;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    // The message-typed fields are copied to the result even when their presence bit is clear;
    // presence is carried only by j.
    if (this.endpointBuilder_ == null)
    {
      Config.assignEndpoint(result, this.endpoint_);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        Config.assignEndpoint(result, (ComponentInfo)this.endpointBuilder_.build());
      }
    }
    else {
      Config.assignEndpoint(result, (ComponentInfo)this.endpointBuilder_.build());
    }
    if ((i & 0x2) == 2) {
      j |= 2;
    }
    if (this.policyBuilder_ == null)
    {
      Config.assignPolicy(result, this.policy_);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        Config.assignPolicy(result, (Policy)this.policyBuilder_.build());
      }
    }
    else {
      Config.assignPolicy(result, (Policy)this.policyBuilder_.build());
    }
    if (this.ruleBuilder_ == null)
    {
      if ((this.bits & 0x4) == 4)
      {
        // The owned list is wrapped read-only and the ownership bit dropped. The built message and
        // this builder then share it, and the next edit here copies first through
        // ensureRulesIsMutable.
        this.rules_ = Collections.unmodifiableList(this.rules_);
        this.bits &= -5;
      }
      Config.assignRules(result, this.rules_);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        Config.assignRules(result, this.ruleBuilder_.build());
      }
    }
    else {
      Config.assignRules(result, this.ruleBuilder_.build());
    }
    if (this.filterBuilder_ == null)
    {
      if ((this.bits & 0x8) == 8)
      {
        this.filters_ = Collections.unmodifiableList(this.filters_);
        this.bits &= -9;
      }
      Config.assignFilters(result, this.filters_);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        Config.assignFilters(result, this.filterBuilder_.build());
      }
    }
    else {
      Config.assignFilters(result, this.filterBuilder_.build());
    }
    if ((i & 0x10) == 16) {
      j |= 4;
    }
    // enabled_ is copied unconditionally. With bit 0x10 clear it is false, because clear and
    // clearEnabled reset it.
    Config.assignEnabled(result, this.enabled_);
    if ((this.bits & 0x20) == 32)
    {
      this.ids_ = Collections.unmodifiableList(this.ids_);
      this.bits &= -33;
    }
    Config.assignIds(result, this.ids_);
    Config.assignBitField(result, j);
    // Tells the GeneratedMessage.Builder base that a message was built, so later edits are again
    // reported to the parent.
    onBuilt();
    return result;
  }

  @Override
  public ConfigBuilder mergeFrom(Message message) {
    // A Config goes through the typed field-by-field merge below; any other Message falls back to
    // the base class's descriptor-driven merge.
    if ((message instanceof Config))
      return mergeMessage((Config)message);
    super.mergeFrom(message);
    return this;
  }

  public ConfigBuilder mergeMessage(Config other) {
    // The default instance has no fields set, so merging it would change nothing; the identity
    // check skips the work.
    if (other == Config.getDefaultInstance()) {
      return this;
    }
    // Singular message fields merge only when present in other, recursively combining with any
    // endpoint or policy already set here.
    if (other.hasEndpoint())
      mergeEndpoint(other.getEndpoint());
    if (other.hasPolicy())
      mergePolicy(other.getPolicy());
    rules: {
      if (this.ruleBuilder_ == null)
      {
        // Nothing to append when other has no rules; the labelled break skips the rest of the
        // rules block.
        if (Config.rulesOf(other).isEmpty()) {
          break rules;
        }
        if (this.rules_.isEmpty())
        {
          // When this builder has no rules yet, it adopts other's list without copying. Clearing
          // 0x4 marks it as not owned, so a later edit copies it before writing.
          this.rules_ = Config.rulesOf(other);
          this.bits &= -5;
          if (DynamicRulesManager_Factory.controlFlag != 0) {
            ensureRulesIsMutable();
            this.rules_.addAll(Config.rulesOf(other));
          }
        }
        else
        {
          // Otherwise other's rules are appended after the existing ones, in order, so duplicates
          // are kept.
          ensureRulesIsMutable();
          this.rules_.addAll(Config.rulesOf(other));
        }
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          break rules;
        }
      }
      if (!Config.rulesOf(other).isEmpty())
      {
        // In builder mode, an empty field builder is discarded and replaced by other's list in
        // plain mode. Config.useRuleFieldBuilder() decides whether a new field builder wraps it at
        // once.
        if (this.ruleBuilder_.isEmpty())
        {
          this.ruleBuilder_.dispose();
          this.ruleBuilder_ = null;
          this.rules_ = Config.rulesOf(other);
          this.bits &= -5;
          this.ruleBuilder_ = (Config.useRuleFieldBuilder() ? ruleFieldBuilder() : null);
          if (DynamicRulesManager_Factory.controlFlag != 0) {
            this.ruleBuilder_.addAllMessages(Config.rulesOf(other));
          }
        }
        else
        {
          // A non-empty field builder keeps its children and appends other's rules after them.
          this.ruleBuilder_.addAllMessages(Config.rulesOf(other));
        }
      }
    }

    // Same adopt-or-append logic as the rules block, applied to filters with ownership bit 0x8.
    filters: {
      if (this.filterBuilder_ == null)
      {
        if (Config.filtersOf(other).isEmpty()) {
          break filters;
        }
        if (this.filters_.isEmpty())
        {
          this.filters_ = Config.filtersOf(other);
          this.bits &= -9;
          if (DynamicRulesManager_Factory.controlFlag != 0) {
            ensureFiltersIsMutable();
            this.filters_.addAll(Config.filtersOf(other));
          }
        }
        else
        {
          ensureFiltersIsMutable();
          this.filters_.addAll(Config.filtersOf(other));
        }
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) {
          break filters;
        }
      }
      if (!Config.filtersOf(other).isEmpty())
      {
        if (this.filterBuilder_.isEmpty())
        {
          this.filterBuilder_.dispose();
          this.filterBuilder_ = null;
          this.filters_ = Config.filtersOf(other);
          this.bits &= -9;
          this.filterBuilder_ = (Config.useFilterFieldBuilder() ? filterFieldBuilder() : null);
          if (DynamicRulesManager_Factory.controlFlag != 0) {
            this.filterBuilder_.addAllMessages(Config.filtersOf(other));
          }
        }
        else
        {
          this.filterBuilder_.addAllMessages(Config.filtersOf(other));
        }
      }
    }

    // The flag is copied only when other marks it present, so an absent flag never overwrites a
    // value set here.
    if (other.hasEnabled())
      setEnabled(other.getEnabled());
    // Ids follow the adopt-or-append rule: an empty local list takes other's list shared and
    // unowned; a non-empty one is copied if needed and extended.
    if (!Config.idsOf(other).isEmpty())
    {
      if (this.ids_.isEmpty())
      {
        this.ids_ = Config.idsOf(other);
        this.bits &= -33;
        if (DynamicRulesManager_Factory.controlFlag != 0) {
          ensureIdsIsMutable();
          this.ids_.addAll(Config.idsOf(other));
        }
      }
      else
      {
        ensureIdsIsMutable();
        this.ids_.addAll(Config.idsOf(other));
      }
      onChanged();
    }
    // Unknown fields from other are merged last, after every known field.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // This message type has no required fields here, so the builder reports itself initialized
    // whatever its contents.
    return true;
  }

  @Override
  public ConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Config parsed = null;
    try
    {
      // Parses a complete Config from the stream and merges it in a single step.
      parsed = (Config)Config.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e) {
      // On a parse error, whatever was read before the failure is kept for merging and the
      // exception is rethrown; the finally block merges that partial data before the exception
      // leaves this method.
      parsed = (Config)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsed != null)
        mergeMessage(parsed);
    }
    return this;
  }

  public boolean hasEndpoint() {
    // Presence is read only from bit 0x1, set by setEndpoint, mergeEndpoint and getEndpointBuilder
    // and cleared by clear and clearEndpoint.
    return (this.bits & 0x1) == 1;
  }

  public ComponentInfo getEndpoint() {
    // In plain mode the stored value is returned. After the switch to builder mode, endpoint_ is
    // null and the field builder supplies the current message.
    if (this.endpointBuilder_ == null) {
      return this.endpoint_;
    }
    return (ComponentInfo)this.endpointBuilder_.getMessage();
  }

  public ConfigBuilder setEndpoint(ComponentInfo value) {
    if (this.endpointBuilder_ == null)
    {
      // Null is rejected only in plain mode; in builder mode the check is left to
      // SingleFieldBuilder.setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      this.endpoint_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.endpointBuilder_.setMessage(value);
      }
    }
    else {
      this.endpointBuilder_.setMessage(value);
    }
    this.bits |= 1;
    return this;
  }

  public ConfigBuilder setEndpoint(ComponentInfoBuilder builder) {
    if (this.endpointBuilder_ == null)
    {
      // The nested builder is built at once and the result stored, so later edits to that builder
      // are not reflected here.
      this.endpoint_ = builder.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.endpointBuilder_.setMessage(builder.build());
      }
    }
    else {
      this.endpointBuilder_.setMessage(builder.build());
    }
    this.bits |= 1;
    return this;
  }

  public ConfigBuilder mergeEndpoint(ComponentInfo value) {
    if (this.endpointBuilder_ == null)
    {
      // If an endpoint is already present and not the default instance, the two are combined field
      // by field through a ComponentInfo builder. Otherwise value simply replaces the stored
      // endpoint.
      if (((this.bits & 0x1) == 1) && (this.endpoint_ != ComponentInfo.getDefaultInstance()))
      {
        this.endpoint_ = ComponentInfo.newBuilder(this.endpoint_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.controlFlag != 0) {
          this.endpoint_ = value;
        }
      }
      else
      {
        this.endpoint_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.endpointBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.endpointBuilder_.mergeFrom(value);
    }
    // Merging always leaves the endpoint marked present, even when value is itself a default
    // instance.
    this.bits |= 1;
    return this;
  }

  public ConfigBuilder clearEndpoint() {
    if (this.endpointBuilder_ == null)
    {
      this.endpoint_ = ComponentInfo.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.endpointBuilder_.clear();
      }
    }
    else {
      this.endpointBuilder_.clear();
    }
    // Clears presence after resetting the value, so hasEndpoint is false and getEndpoint returns
    // the default instance.
    this.bits &= -2;
    return this;
  }

  public ComponentInfoBuilder getEndpointBuilder() {
    // Presence is set and the change reported before the nested builder is handed out, because
    // edits made through that builder bypass this class's setters.
    this.bits |= 1;
    onChanged();
    return (ComponentInfoBuilder)endpointFieldBuilder().getBuilder();
  }

  /**
   * Returns a read-only view without forcing builder mode, unlike getEndpointBuilder.
   */
  public ComponentInfoOrBuilder getEndpointOrBuilder() {
    if (this.endpointBuilder_ != null) {
      return (ComponentInfoOrBuilder)this.endpointBuilder_.getMessageOrBuilder();
    }
    return this.endpoint_;
  }

  private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> endpointFieldBuilder()
  {
    if (this.endpointBuilder_ == null)
    {
      // Moves the current endpoint into a new SingleFieldBuilder tied to this builder as parent,
      // and nulls the plain field so only one copy stays live. isClean() passes on whether changes
      // are currently reported upward.
      this.endpointBuilder_ = new SingleFieldBuilder(this.endpoint_, getParentForChildren(), isClean());

      this.endpoint_ = null;
    }
    return this.endpointBuilder_;
  }

  public boolean hasPolicy() {
    // Policy presence lives in bit 0x2 and follows the same rules as the endpoint's bit 0x1.
    return (this.bits & 0x2) == 2;
  }

  public Policy getPolicy() {
    if (this.policyBuilder_ == null) {
      return this.policy_;
    }
    return (Policy)this.policyBuilder_.getMessage();
  }

  /**
   * Policy setters mirror the endpoint setters: replace the value in whichever mode is active,
   * then set bit 0x2.
   */
  public ConfigBuilder setPolicy(Policy value) {
    if (this.policyBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.policy_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.policyBuilder_.setMessage(value);
      }
    }
    else {
      this.policyBuilder_.setMessage(value);
    }
    this.bits |= 2;
    return this;
  }

  public ConfigBuilder setPolicy(RuleSetBuilder5 builder) {
    if (this.policyBuilder_ == null)
    {
      this.policy_ = builder.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.policyBuilder_.setMessage(builder.build());
      }
    }
    else {
      this.policyBuilder_.setMessage(builder.build());
    }
    this.bits |= 2;
    return this;
  }

  public ConfigBuilder mergePolicy(Policy value) {
    if (this.policyBuilder_ == null)
    {
      // As with the endpoint, an existing non-default policy is combined through
      // Policy.newBuilder(...).mergeFrom4; otherwise value replaces it outright.
      if (((this.bits & 0x2) == 2) && (this.policy_ != Policy.getDefaultInstance()))
      {
        this.policy_ = Policy.newBuilder(this.policy_).mergeFrom4(value).buildPartial();
        if (DynamicRulesManager_Factory.controlFlag != 0) {
          this.policy_ = value;
        }
      }
      else
      {
        this.policy_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.policyBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.policyBuilder_.mergeFrom(value);
    }
    this.bits |= 2;
    return this;
  }

  public ConfigBuilder clearPolicy() {
    if (this.policyBuilder_ == null)
    {
      this.policy_ = Policy.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.policyBuilder_.clear();
      }
    }
    else {
      this.policyBuilder_.clear();
    }
    this.bits &= -3;
    return this;
  }

  public RuleSetBuilder5 getPolicyBuilder() {
    // Marks the policy present before exposing its nested builder, as getEndpointBuilder does for
    // the endpoint.
    this.bits |= 2;
    onChanged();
    return (RuleSetBuilder5)policyFieldBuilder().getBuilder();
  }

  public PolicyOrBuilder getPolicyOrBuilder() {
    if (this.policyBuilder_ != null) {
      return (PolicyOrBuilder)this.policyBuilder_.getMessageOrBuilder();
    }
    return this.policy_;
  }

  private SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> policyFieldBuilder()
  {
    if (this.policyBuilder_ == null)
    {
      // Hands the current policy to a new field builder and nulls policy_; every policy accessor
      // then goes through policyBuilder_.
      this.policyBuilder_ = new SingleFieldBuilder(this.policy_, getParentForChildren(), isClean());

      this.policy_ = null;
    }
    return this.policyBuilder_;
  }

  private void ensureRulesIsMutable()
  {
    // Copy-on-write: the list may be the shared empty list or one shared with a built or merged
    // message, so a private ArrayList is made once and bit 0x4 records that it is owned.
    if ((this.bits & 0x4) != 4)
    {
      this.rules_ = new ArrayList(this.rules_);
      this.bits |= 4;
    }
  }

  public List<Record> getRuleList()
  {
    if (this.ruleBuilder_ == null) {
      // Callers get a read-only view in plain mode, so edits must go through the setters that
      // maintain the ownership bit.
      return Collections.unmodifiableList(this.rules_);
    }
    return this.ruleBuilder_.getMessageList();
  }

  public int getRuleCount() {
    if (this.ruleBuilder_ == null) {
      return this.rules_.size();
    }
    return this.ruleBuilder_.getCount();
  }

  public Record getRule(int index) {
    if (this.ruleBuilder_ == null) {
      return this.rules_.get(index);
    }
    return (Record)this.ruleBuilder_.getMessage(index);
  }

  public ConfigBuilder setRule(int index, Record value) {
    if (this.ruleBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      // The list is made owned before set(), so a built Config that shares the old list is left
      // unchanged. The index must already exist, or List.set throws.
      ensureRulesIsMutable();
      this.rules_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.setMessage(index, value);
    return this;
  }

  public ConfigBuilder setRule(int index, RecordBuilder builder) {
    if (this.ruleBuilder_ == null)
    {
      ensureRulesIsMutable();
      this.rules_.set(index, builder.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.setMessage(index, builder.build());
    return this;
  }

  /**
   * Appends at the end. The index overloads insert before the given position and shift later rules
   * up.
   */
  public ConfigBuilder addRule(Record value) {
    if (this.ruleBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.addMessage(value);
    return this;
  }

  public ConfigBuilder addRule(int index, Record value) {
    if (this.ruleBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.addMessage(index, value);
    return this;
  }

  public ConfigBuilder addRule(RecordBuilder builder) {
    if (this.ruleBuilder_ == null)
    {
      ensureRulesIsMutable();
      this.rules_.add(builder.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.addMessage(builder.build());
    return this;
  }

  public ConfigBuilder addRule(int index, RecordBuilder builder) {
    if (this.ruleBuilder_ == null)
    {
      ensureRulesIsMutable();
      this.rules_.add(index, builder.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.addMessage(index, builder.build());
    return this;
  }

  public ConfigBuilder addAllRules(Iterable<? extends Record> values) {
    if (this.ruleBuilder_ == null)
    {
      ensureRulesIsMutable();
      // The base helper appends each element of values to the owned list in iteration order.
      GeneratedMessage.Builder.addAll(values, this.rules_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.addAllMessages(values);
    return this;
  }

  public ConfigBuilder clearRules() {
    if (this.ruleBuilder_ == null)
    {
      // Going back to the shared empty list also drops ownership, matching what clear() does for
      // rules.
      this.rules_ = Collections.emptyList();
      this.bits &= -5;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.clear();
    return this;
  }

  public ConfigBuilder removeRule(int index) {
    if (this.ruleBuilder_ == null)
    {
      ensureRulesIsMutable();
      this.rules_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.ruleBuilder_.remove(index);
    return this;
  }

  public RecordBuilder getRuleBuilder(int index) {
    // Asking for a nested builder switches the rules permanently to field-builder mode; the index
    // must refer to an existing rule.
    return (RecordBuilder)ruleFieldBuilder().getBuilder(index);
  }

  public RecordOrBuilder getRuleOrBuilder(int index) {
    if (this.ruleBuilder_ == null) {
      return this.rules_.get(index);
    }
    return (RecordOrBuilder)this.ruleBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends RecordOrBuilder> getRuleOrBuilderList() {
    if (this.ruleBuilder_ != null) {
      return this.ruleBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.rules_);
  }

  public RecordBuilder addRuleBuilder() {
    // Appends a rule built from the default Record and returns its live builder; edits made
    // through it appear in the next build.
    return (RecordBuilder)ruleFieldBuilder().addBuilder(Record.getDefaultInstance());
  }

  public RecordBuilder addRuleBuilder(int index) {
    return (RecordBuilder)ruleFieldBuilder().addBuilder(index, Record.getDefaultInstance());
  }

  public List<RecordBuilder> getRuleBuilderList() {
    return ruleFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<Record, RecordBuilder, RecordOrBuilder> ruleFieldBuilder()
  {
    if (this.ruleBuilder_ == null)
    {
      // The 0x4 bit tells the repeated builder whether rules_ is already a private copy it may
      // change in place. rules_ is nulled afterwards, so accessors must check ruleBuilder_ first.
      this.ruleBuilder_ = new RepeatedFieldBuilder(this.rules_, (this.bits & 0x4) == 4, getParentForChildren(), isClean());

      this.rules_ = null;
    }
    return this.ruleBuilder_;
  }

  private void ensureFiltersIsMutable()
  {
    // Same copy-on-write step as for rules, using bit 0x8 to record that filters_ is owned.
    if ((this.bits & 0x8) != 8)
    {
      this.filters_ = new ArrayList(this.filters_);
      this.bits |= 8;
    }
  }

  public List<Filter2> getFilterList()
  {
    if (this.filterBuilder_ == null) {
      return Collections.unmodifiableList(this.filters_);
    }
    return this.filterBuilder_.getMessageList();
  }

  public int getFilterCount() {
    if (this.filterBuilder_ == null) {
      return this.filters_.size();
    }
    return this.filterBuilder_.getCount();
  }

  public Filter2 getFilter(int index) {
    if (this.filterBuilder_ == null) {
      return this.filters_.get(index);
    }
    return (Filter2)this.filterBuilder_.getMessage(index);
  }

  /**
   * Filter setters and adders mirror the rule ones: plain mode copies the list on the first write,
   * while builder mode delegates to filterBuilder_.
   */
  public ConfigBuilder setFilter(int index, Filter2 value) {
    if (this.filterBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFiltersIsMutable();
      this.filters_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.setMessage(index, value);
    return this;
  }

  public ConfigBuilder setFilter(int index, RequestInfoBuilder builder) {
    if (this.filterBuilder_ == null)
    {
      ensureFiltersIsMutable();
      this.filters_.set(index, builder.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.setMessage(index, builder.build());
    return this;
  }

  public ConfigBuilder addFilter(Filter2 value) {
    if (this.filterBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFiltersIsMutable();
      this.filters_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.addMessage(value);
    return this;
  }

  public ConfigBuilder addFilter(int index, Filter2 value) {
    if (this.filterBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFiltersIsMutable();
      this.filters_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.addMessage(index, value);
    return this;
  }

  public ConfigBuilder addFilter(RequestInfoBuilder builder) {
    if (this.filterBuilder_ == null)
    {
      ensureFiltersIsMutable();
      this.filters_.add(builder.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.addMessage(builder.build());
    return this;
  }

  public ConfigBuilder addFilter(int index, RequestInfoBuilder builder) {
    if (this.filterBuilder_ == null)
    {
      ensureFiltersIsMutable();
      this.filters_.add(index, builder.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.addMessage(index, builder.build());
    return this;
  }

  public ConfigBuilder addAllFilters(Iterable<? extends Filter2> values) {
    if (this.filterBuilder_ == null)
    {
      ensureFiltersIsMutable();
      GeneratedMessage.Builder.addAll(values, this.filters_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.addAllMessages(values);
    return this;
  }

  public ConfigBuilder clearFilters() {
    if (this.filterBuilder_ == null)
    {
      // Resets to the shared empty list and drops ownership bit 0x8.
      this.filters_ = Collections.emptyList();
      this.bits &= -9;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.clear();
    return this;
  }

  public ConfigBuilder removeFilter(int index) {
    if (this.filterBuilder_ == null)
    {
      ensureFiltersIsMutable();
      this.filters_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.filterBuilder_.remove(index);
    return this;
  }

  public RequestInfoBuilder getFilterBuilder(int index) {
    // Switches filters to field-builder mode for good, as getRuleBuilder does for rules.
    return (RequestInfoBuilder)filterFieldBuilder().getBuilder(index);
  }

  public FilterOrBuilder getFilterOrBuilder(int index) {
    if (this.filterBuilder_ == null) {
      return this.filters_.get(index);
    }
    return (FilterOrBuilder)this.filterBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends FilterOrBuilder> getFilterOrBuilderList() {
    if (this.filterBuilder_ != null) {
      return this.filterBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.filters_);
  }

  public RequestInfoBuilder addFilterBuilder() {
    return (RequestInfoBuilder)filterFieldBuilder().addBuilder(Filter2.getDefaultInstance());
  }

  public RequestInfoBuilder addFilterBuilder(int index) {
    return (RequestInfoBuilder)filterFieldBuilder().addBuilder(index, Filter2.getDefaultInstance());
  }

  public List<RequestInfoBuilder> getFilterBuilderList() {
    return filterFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> filterFieldBuilder()
  {
    if (this.filterBuilder_ == null)
    {
      // Passes ownership bit 0x8 to the repeated builder and nulls filters_, leaving
      // filterBuilder_ as the only store.
      this.filterBuilder_ = new RepeatedFieldBuilder(this.filters_, (this.bits & 0x8) == 8, getParentForChildren(), isClean());

      this.filters_ = null;
    }
    return this.filterBuilder_;
  }

  public boolean hasEnabled() {
    // Presence of the flag is bit 0x10, separate from its value, so an explicit false still counts
    // as set.
    return (this.bits & 0x10) == 16;
  }

  public boolean getEnabled() {
    return this.enabled_;
  }

  public ConfigBuilder setEnabled(boolean value) {
    // Sets presence before storing the value; setting false still makes hasEnabled return true.
    this.bits |= 16;
    this.enabled_ = value;
    onChanged();
    return this;
  }

  public ConfigBuilder clearEnabled() {
    this.bits &= -17;
    this.enabled_ = false;
    onChanged();
    return this;
  }

  private void ensureIdsIsMutable()
  {
    // Copy-on-write for ids, with bit 0x20 recording that ids_ is a private ArrayList.
    if ((this.bits & 0x20) != 32)
    {
      this.ids_ = new ArrayList(this.ids_);
      this.bits |= 32;
    }
  }

  public List<Long> getIdsList()
  {
    // Ids are always read from the plain list because this field has no builder mode.
    return Collections.unmodifiableList(this.ids_);
  }

  public int getIdsCount() {
    return this.ids_.size();
  }

  public long getIds(int index) {
    return this.ids_.get(index).longValue();
  }

  public ConfigBuilder setIds(int index, long value) {
    ensureIdsIsMutable();
    // Each long is boxed into the list; the index must already exist.
    this.ids_.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  public ConfigBuilder addIds(long value) {
    ensureIdsIsMutable();
    this.ids_.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  public ConfigBuilder addAllIds(Iterable<? extends Long> values) {
    ensureIdsIsMutable();
    // Appends every value in iteration order after the existing ids.
    GeneratedMessage.Builder.addAll(values, this.ids_);
    onChanged();
    return this;
  }

  public ConfigBuilder clearIds() {
    this.ids_ = Collections.emptyList();
    this.bits &= -33;
    onChanged();
    return this;
  }

  static ConfigBuilder create()
  {
    // Package-level entry point that makes a builder with no parent, as newBuilder does.
    return newBuilder();
  }

  // package-level access to the private parent constructor
  ConfigBuilder(Object parent, AccessMarker marker)
  {
    this(parent);
  }
}
