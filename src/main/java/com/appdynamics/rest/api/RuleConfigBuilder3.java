/*
 * Collects the fields of a RuleExpression protocol buffer message and turns them into an immutable
 * RuleExpression through build or buildPartial. The fields are a name, a description, three nested
 * sub-messages stored as scope, limit and schedule, and a repeated list of Condition items. The
 * int bitField0_ records which fields are set and whether the item list is privately owned, and
 * each setter, clear and merge keeps it in step with the stored values. Each nested field is held
 * either as a plain message or, once requested, inside a protobuf field builder that then owns the
 * value, so readers check for the builder first. Input arrives through setters, through
 * mergeFromConfig from another message, or by parsing a stream, which also ends in
 * mergeFromConfig.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleConfigBuilder3 extends GeneratedMessage.Builder<RuleConfigBuilder3>
  implements RuleConfigOrBuilder, ItemOrBuilder
{
  /**
   * Bits 0x1 name, 0x2 description, 0x4 scope, 0x8 limit and 0x10 schedule mark presence. Bit 0x20
   * means items_ is a private ArrayList this builder may change in place, not a shared or
   * immutable list. Each negative mask below clears one bit; for example -5 is ~4 and clears
   * scope.
   */
  private int bitField0_;
  /**
   * Holds either a String or a UTF-8 ByteString; getName and getNameBytes convert on demand and
   * store the converted form back here.
   */
  private Object name_ = "";

  private Object description_ = "";

  /**
   * Used only while scopeBuilder_ is null; once getScopeFieldBuilder creates the builder, this
   * field is set to null and the builder holds the value. limit_ and schedule_ follow the same
   * rule with their own builders.
   */
  private TraceRecord scope_ = TraceRecord.getDefaultInstance();

  private SingleFieldBuilder<TraceRecord, RuleConfigBuilder, RuleConfigOrBuilder> scopeBuilder_;
  private TraceRecord limit_ = TraceRecord.getDefaultInstance();

  private SingleFieldBuilder<TraceRecord, RuleConfigBuilder, RuleConfigOrBuilder> limitBuilder_;
  private ConditionSpec schedule_ = ConditionSpec.getDefaultInstance();

  private SingleFieldBuilder<ConditionSpec, RuleConfigBuilder2, ConditionSpecOrBuilder2> scheduleBuilder_;
  /**
   * Starts as the shared immutable empty list. ensureItemsIsMutable copies it into an ArrayList
   * before any in-place change, and it is set to null once itemsBuilder_ takes over.
   */
  private List<Condition> items_ = Collections.emptyList();

  private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> itemsBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return RestApiProtos.getDescriptor11();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the reflective field accessors to RuleExpression and this builder class, initializing
    // them on first use.
    return RestApiProtos.getAccessorTable11().ensureFieldAccessorsInitialized(RuleExpression.class, RuleConfigBuilder3.class);
  }

  private RuleConfigBuilder3()
  {
    initFields();
  }

  private RuleConfigBuilder3(Object parent)
  {
    super(BuilderParents.of(parent));
    initFields();
  }

  /**
   * When RuleExpression.shouldUseFieldBuilder is true, every nested and repeated field is moved
   * into a field builder up front, so later accessors take the builder branches from the start.
   */
  private void initFields() {
    if (RuleExpression.shouldUseFieldBuilder()) {
      getScopeFieldBuilder();
      getLimitFieldBuilder();
      getScheduleFieldBuilder();
      getItemsFieldBuilder();
    }
  }

  private static RuleConfigBuilder3 create() {
    return new RuleConfigBuilder3();
  }

  @Override
  public RuleConfigBuilder3 clear() {
    boolean fallthrough = DynamicRulesManager_Factory.controlFlag != 0;
    super.clear();
    this.name_ = "";
    this.bitField0_ &= -2;
    this.description_ = "";
    this.bitField0_ &= -3;
    if (this.scopeBuilder_ == null) {
      this.scope_ = TraceRecord.getDefaultInstance();
      if (fallthrough)
        this.scopeBuilder_.clear();
    }
    else {
      this.scopeBuilder_.clear();
    }
    this.bitField0_ &= -5;
    if (this.limitBuilder_ == null) {
      this.limit_ = TraceRecord.getDefaultInstance();
      if (fallthrough)
        this.limitBuilder_.clear();
    }
    else {
      this.limitBuilder_.clear();
    }
    this.bitField0_ &= -9;
    if (this.scheduleBuilder_ == null) {
      this.schedule_ = ConditionSpec.getDefaultInstance();
      if (fallthrough)
        this.scheduleBuilder_.clear();
    }
    else {
      this.scheduleBuilder_.clear();
    }
    this.bitField0_ &= -17;
    if (this.itemsBuilder_ == null) {
      // The empty list is immutable, so the ownership bit 0x20 is cleared too and the next change
      // will copy it first.
      this.items_ = Collections.emptyList();
      this.bitField0_ &= -33;
      if (!fallthrough) return this;
    }
    this.itemsBuilder_.clear();
    return this;
  }

  @Override
  public RuleConfigBuilder3 clone()
  {
    // Snapshots the current state with buildPartial, so missing required fields do not throw, then
    // merges that snapshot into a fresh builder made by the no-argument constructor.
    return create().mergeFromConfig(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return RestApiProtos.getDescriptor11();
  }

  @Override
  public RuleExpression getDefaultInstanceForType()
  {
    return RuleExpression.getDefaultInstance();
  }

  @Override
  public RuleExpression build()
  {
    // Unlike buildPartial, refuses to return a message whose required fields, or required fields
    // of nested messages, are missing, as judged by isInitialized on the result.
    RuleExpression result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RuleExpression buildPartial()
  {
    boolean fallthrough = DynamicRulesManager_Factory.controlFlag != 0;
    RuleExpression result = new RuleExpression(this, null);
    // Presence bits 0x1 to 0x10 are copied to the message, each to the same position, while bit
    // 0x20 is builder-only ownership state and never reaches the result. Example: with name and
    // limit set, from is 0x9 and to becomes 0x9.
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    // Name and description are passed whether or not they are set, so an unset one carries the
    // builder's current value, which after clear is the empty string.
    RuleExpression.setName(result, this.name_);
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 2;
    }
    RuleExpression.setDescription(result, this.description_);
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 4;
    }
    // Reads the value from whichever holder currently owns it: the plain field, or the message
    // built by the field builder.
    if (this.scopeBuilder_ == null) {
      RuleExpression.setScope(result, this.scope_);
      if (fallthrough)
        RuleExpression.setScope(result, (TraceRecord)this.scopeBuilder_.build());
    }
    else {
      RuleExpression.setScope(result, (TraceRecord)this.scopeBuilder_.build());
    }
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 8;
    }
    if (this.limitBuilder_ == null) {
      RuleExpression.setLimit(result, this.limit_);
      if (fallthrough)
        RuleExpression.setLimit(result, (TraceRecord)this.limitBuilder_.build());
    }
    else {
      RuleExpression.setLimit(result, (TraceRecord)this.limitBuilder_.build());
    }
    if ((from_bitField0_ & 0x10) == 16) {
      to_bitField0_ |= 16;
    }
    if (this.scheduleBuilder_ == null) {
      RuleExpression.setSchedule(result, this.schedule_);
      if (fallthrough)
        RuleExpression.setSchedule(result, (ConditionSpec)this.scheduleBuilder_.build());
    }
    else {
      RuleExpression.setSchedule(result, (ConditionSpec)this.scheduleBuilder_.build());
    }
    if (this.itemsBuilder_ == null) {
      // Wraps the list as unmodifiable and drops ownership before sharing it with the message, so
      // a later edit through this builder makes ensureItemsIsMutable copy it instead of altering
      // the built message's list.
      if ((this.bitField0_ & 0x20) == 32) {
        this.items_ = Collections.unmodifiableList(this.items_);
        this.bitField0_ &= -33;
      }
      RuleExpression.setItems(result, this.items_);
      if (fallthrough)
        RuleExpression.setItems(result, this.itemsBuilder_.build());
    }
    else {
      RuleExpression.setItems(result, this.itemsBuilder_.build());
    }
    RuleExpression.setBitField0(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public RuleConfigBuilder3 mergeFrom(Message other)
  {
    // A RuleExpression takes the typed path below; any other message type falls back to the
    // reflective field-by-field merge of the protobuf base class.
    if ((other instanceof RuleExpression)) {
      return mergeFromConfig((RuleExpression)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RuleConfigBuilder3 mergeFromConfig(RuleExpression other)
  {
    boolean fallthrough = DynamicRulesManager_Factory.controlFlag != 0;
    // Merging the default instance cannot change anything, so an identity check returns early.
    if (other == RuleExpression.getDefaultInstance()) {
      return this;
    }
    // String fields replace the current value and set the presence bit; the raw String or
    // ByteString form is copied, so no UTF-8 conversion happens here.
    if (other.hasName()) {
      this.bitField0_ |= 1;
      this.name_ = RuleExpression.getNameObject(other);
      onChanged();
    }
    if (other.hasDescription()) {
      this.bitField0_ |= 2;
      this.description_ = RuleExpression.getDescriptionObject(other);
      onChanged();
    }
    // Nested messages are merged, not replaced; the other message exposes them as left, right and
    // condition.
    if (other.hasLeft()) {
      mergeScope(other.getLeft());
    }
    if (other.hasRight()) {
      mergeLimit(other.getRight());
    }
    if (other.hasCondition()) {
      mergeSchedule(other.getCondition());
    }
    // If this list is empty, the other's list is adopted without copying, with bit 0x20 cleared so
    // it is copied before any later change. Otherwise a private copy is made and the other's items
    // are appended after the existing ones. Example: existing [a] merged with [b, c] gives [a, b,
    // c].
    if (this.itemsBuilder_ == null) {
      if (!RuleExpression.getItemsField(other).isEmpty()) {
        if (this.items_.isEmpty()) {
          this.items_ = RuleExpression.getItemsField(other);
          this.bitField0_ &= -33;
          if (fallthrough) {
            ensureItemsIsMutable();
            this.items_.addAll(RuleExpression.getItemsField(other));
          }
        }
        else {
          ensureItemsIsMutable();
          this.items_.addAll(RuleExpression.getItemsField(other));
        }
        onChanged();
      }
      if (!fallthrough) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // An empty repeated field builder is disposed and the other's list is adopted directly, then a
    // new builder is created only if shouldUseFieldBuilder asks for one. A non-empty builder just
    // appends the other's items.
    if (!RuleExpression.getItemsField(other).isEmpty()) {
      if (this.itemsBuilder_.isEmpty()) {
        this.itemsBuilder_.dispose();
        this.itemsBuilder_ = null;
        this.items_ = RuleExpression.getItemsField(other);
        this.bitField0_ &= -33;
        this.itemsBuilder_ = (RuleExpression.shouldUseFieldBuilder() ? getItemsFieldBuilder() : null);
        if (fallthrough)
          this.itemsBuilder_.addAllMessages(RuleExpression.getItemsField(other));
      }
      else
      {
        this.itemsBuilder_.addAllMessages(RuleExpression.getItemsField(other));
      }
    }
    // Unknown fields carried by the other message are merged as well.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Name, description, scope and limit must be present, and scope, limit and each item must be
   * initialized. Schedule need not be set, but the value getSchedule returns, the default instance
   * when unset, must itself be initialized. The first failing check returns false.
   */
  public final boolean isInitialized()
  {
    boolean fallthrough = DynamicRulesManager_Factory.controlFlag != 0;
    if (!hasName()) {
      return false;
    }
    if (!hasDescription()) {
      return false;
    }
    if (!hasScope()) {
      return false;
    }
    if (!hasLimit()) {
      return false;
    }
    if (!getScope().isInitialized()) {
      return false;
    }
    if (!getLimit().isInitialized()) {
      return false;
    }
    if (!getSchedule().isInitialized()) {
      return false;
    }
    for (int i = 0; i < getItemsCount(); i++) {
      if (!getItems(i).isInitialized()) {
        return false;
      }
      if (fallthrough) {
        break;
      }
    }
    return true;
  }

  @Override
  public RuleConfigBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    // parsePartialFrom accepts messages with missing required fields; those checks wait for build.
    RuleExpression parsedMessage = null;
    try {
      parsedMessage = (RuleExpression)RuleExpression.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream, the finally block still merges the part parsed so far before the
      // exception is rethrown, so the builder keeps the fields read before the error. For other
      // IOExceptions parsedMessage stays null and nothing is merged.
      parsedMessage = (RuleExpression)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFromConfig(parsedMessage);
    }
    return this;
  }

  public boolean hasName()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Decodes a ByteString value to a String once and stores it back, so later calls skip decoding;
   * getNameBytes caches in the other direction.
   */
  public String getName()
  {
    Object ref = this.name_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.name_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getNameBytes()
  {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public RuleConfigBuilder3 setName(String value)
  {
    // Null is rejected before the presence bit is set, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 1;
    this.name_ = value;
    onChanged();
    return this;
  }

  public RuleConfigBuilder3 clearName()
  {
    this.bitField0_ &= -2;
    // Resets to the default instance's name and clears bit 0x1, so hasName becomes false.
    this.name_ = RuleExpression.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  public RuleConfigBuilder3 setName(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 1;
    this.name_ = value;
    onChanged();
    return this;
  }

  public boolean hasDescription()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * Same caching conversion as getName, applied to description_.
   */
  public String getDescription()
  {
    Object ref = this.description_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.description_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getDescriptionBytes()
  {
    Object ref = this.description_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.description_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public RuleConfigBuilder3 setDescription(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.description_ = value;
    onChanged();
    return this;
  }

  public RuleConfigBuilder3 clearDescription()
  {
    this.bitField0_ &= -3;
    this.description_ = RuleExpression.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }

  public RuleConfigBuilder3 setDescription(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.description_ = value;
    onChanged();
    return this;
  }

  public boolean hasScope()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * Returns the field builder's current message once one exists, otherwise the stored value, which
   * is the default instance when scope was never set.
   */
  public TraceRecord getScope() {
    if (this.scopeBuilder_ == null) {
      return this.scope_;
    }
    return (TraceRecord)this.scopeBuilder_.getMessage();
  }

  public RuleConfigBuilder3 setScope(TraceRecord value) {
    if (this.scopeBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.scope_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scopeBuilder_.setMessage(value);
    }
    else {
      this.scopeBuilder_.setMessage(value);
    }
    this.bitField0_ |= 4;
    return this;
  }

  /**
   * The given builder is built right away, so later changes to it do not reach this field.
   */
  public RuleConfigBuilder3 setScope(RuleConfigBuilder builderForValue) {
    if (this.scopeBuilder_ == null) {
      this.scope_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scopeBuilder_.setMessage(builderForValue.build());
    }
    else {
      this.scopeBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 4;
    return this;
  }

  /**
   * If scope is unset or is the default instance, value is stored directly. If scope already holds
   * fields, a new TraceRecord is built from the old one with value merged over it via
   * mergeRuleConfig, and buildPartial keeps it even when required fields are missing. Either way
   * bit 0x4 ends up set.
   */
  public RuleConfigBuilder3 mergeScope(TraceRecord value)
  {
    boolean fallthrough = DynamicRulesManager_Factory.controlFlag != 0;
    if (this.scopeBuilder_ == null) {
      if (((this.bitField0_ & 0x4) != 4) || (this.scope_ == TraceRecord.getDefaultInstance())) {
        this.scope_ = value;
      } else {
        this.scope_ = TraceRecord.newBuilder(this.scope_).mergeRuleConfig(value).buildPartial();
        if (fallthrough)
          this.scope_ = value;
      }
      onChanged();
      if (fallthrough)
        this.scopeBuilder_.mergeFrom(value);
    }
    else {
      this.scopeBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 4;
    return this;
  }

  /**
   * Resets to the default instance and clears bit 0x4; an existing field builder is cleared and
   * kept.
   */
  public RuleConfigBuilder3 clearScope() {
    if (this.scopeBuilder_ == null) {
      this.scope_ = TraceRecord.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scopeBuilder_.clear();
    }
    else {
      this.scopeBuilder_.clear();
    }
    this.bitField0_ &= -5;
    return this;
  }

  /**
   * Marks scope present before anything is written and forces creation of the field builder, so
   * edits made through the returned RuleConfigBuilder reach this builder and later builds.
   */
  public RuleConfigBuilder getScopeBuilder() {
    this.bitField0_ |= 4;
    onChanged();
    return (RuleConfigBuilder)getScopeFieldBuilder().getBuilder();
  }

  /**
   * Gives a read view without building: the field builder's message-or-builder if one exists, else
   * the stored message.
   */
  public RuleConfigOrBuilder getScopeOrBuilder() {
    if (this.scopeBuilder_ != null) {
      return (RuleConfigOrBuilder)this.scopeBuilder_.getMessageOrBuilder();
    }
    return this.scope_;
  }

  /**
   * Hands the current value to a new SingleFieldBuilder parented to this builder, so edits made
   * through the child notify this builder. It then sets scope_ to null so the builder is the only
   * holder. isClean tells it whether this builder has changed since it was last built.
   */
  private SingleFieldBuilder<TraceRecord, RuleConfigBuilder, RuleConfigOrBuilder> getScopeFieldBuilder() {
    if (this.scopeBuilder_ == null) {
      this.scopeBuilder_ = new SingleFieldBuilder(this.scope_, getParentForChildren(), isClean());
      this.scope_ = null;
    }
    return this.scopeBuilder_;
  }

  public boolean hasLimit()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  /**
   * Same holder rule as getScope, applied to limit.
   */
  public TraceRecord getLimit() {
    if (this.limitBuilder_ == null) {
      return this.limit_;
    }
    return (TraceRecord)this.limitBuilder_.getMessage();
  }

  /**
   * Mirrors setScope, using limit_, limitBuilder_ and bit 0x8.
   */
  public RuleConfigBuilder3 setLimit(TraceRecord value) {
    if (this.limitBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.limit_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.limitBuilder_.setMessage(value);
    }
    else {
      this.limitBuilder_.setMessage(value);
    }
    this.bitField0_ |= 8;
    return this;
  }

  public RuleConfigBuilder3 setLimit(RuleConfigBuilder builderForValue) {
    if (this.limitBuilder_ == null) {
      this.limit_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.limitBuilder_.setMessage(builderForValue.build());
    }
    else {
      this.limitBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 8;
    return this;
  }

  /**
   * Same replace-or-merge rule as mergeScope, decided by bit 0x8 and whether limit_ is the default
   * instance.
   */
  public RuleConfigBuilder3 mergeLimit(TraceRecord value)
  {
    boolean fallthrough = DynamicRulesManager_Factory.controlFlag != 0;
    if (this.limitBuilder_ == null) {
      if (((this.bitField0_ & 0x8) != 8) || (this.limit_ == TraceRecord.getDefaultInstance())) {
        this.limit_ = value;
      } else {
        this.limit_ = TraceRecord.newBuilder(this.limit_).mergeRuleConfig(value).buildPartial();
        if (fallthrough)
          this.limit_ = value;
      }
      onChanged();
      if (fallthrough)
        this.limitBuilder_.mergeFrom(value);
    }
    else {
      this.limitBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 8;
    return this;
  }

  public RuleConfigBuilder3 clearLimit() {
    if (this.limitBuilder_ == null) {
      this.limit_ = TraceRecord.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.limitBuilder_.clear();
    }
    else {
      this.limitBuilder_.clear();
    }
    this.bitField0_ &= -9;
    return this;
  }

  /**
   * Marks limit present and forces its field builder, as getScopeBuilder does for scope.
   */
  public RuleConfigBuilder getLimitBuilder() {
    this.bitField0_ |= 8;
    onChanged();
    return (RuleConfigBuilder)getLimitFieldBuilder().getBuilder();
  }

  public RuleConfigOrBuilder getLimitOrBuilder() {
    if (this.limitBuilder_ != null) {
      return (RuleConfigOrBuilder)this.limitBuilder_.getMessageOrBuilder();
    }
    return this.limit_;
  }

  /**
   * Moves limit_ into a new field builder and sets the field to null, as for scope.
   */
  private SingleFieldBuilder<TraceRecord, RuleConfigBuilder, RuleConfigOrBuilder> getLimitFieldBuilder() {
    if (this.limitBuilder_ == null) {
      this.limitBuilder_ = new SingleFieldBuilder(this.limit_, getParentForChildren(), isClean());
      this.limit_ = null;
    }
    return this.limitBuilder_;
  }

  public boolean hasSchedule()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public ConditionSpec getSchedule() {
    if (this.scheduleBuilder_ == null) {
      return this.schedule_;
    }
    return (ConditionSpec)this.scheduleBuilder_.getMessage();
  }

  /**
   * Mirrors setScope for schedule, using bit 0x10.
   */
  public RuleConfigBuilder3 setSchedule(ConditionSpec value) {
    if (this.scheduleBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.schedule_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scheduleBuilder_.setMessage(value);
    }
    else {
      this.scheduleBuilder_.setMessage(value);
    }
    this.bitField0_ |= 16;
    return this;
  }

  public RuleConfigBuilder3 setSchedule(RuleConfigBuilder2 builderForValue) {
    if (this.scheduleBuilder_ == null) {
      this.schedule_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scheduleBuilder_.setMessage(builderForValue.build());
    }
    else {
      this.scheduleBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 16;
    return this;
  }

  public RuleConfigBuilder3 mergeSchedule(ConditionSpec value)
  {
    boolean fallthrough = DynamicRulesManager_Factory.controlFlag != 0;
    if (this.scheduleBuilder_ == null) {
      if (((this.bitField0_ & 0x10) != 16) || (this.schedule_ == ConditionSpec.getDefaultInstance()))
        this.schedule_ = value;
      else {
        // ConditionSpec performs its field-wise merge through mergeMessage; the result is built
        // partially, so missing required fields are allowed here.
        this.schedule_ = ConditionSpec.newBuilder(this.schedule_).mergeMessage(value).buildPartial();
        if (fallthrough)
          this.schedule_ = value;
      }
      onChanged();
      if (fallthrough)
        this.scheduleBuilder_.mergeFrom(value);
    }
    else {
      this.scheduleBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 16;
    return this;
  }

  /**
   * Resets schedule to its default and clears bit 0x10; isInitialized still checks the default
   * value afterwards.
   */
  public RuleConfigBuilder3 clearSchedule() {
    if (this.scheduleBuilder_ == null) {
      this.schedule_ = ConditionSpec.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.scheduleBuilder_.clear();
    }
    else {
      this.scheduleBuilder_.clear();
    }
    this.bitField0_ &= -17;
    return this;
  }

  /**
   * Sets bit 0x10 and forces the schedule field builder, so the returned builder edits this field
   * in place.
   */
  public RuleConfigBuilder2 getScheduleBuilder() {
    this.bitField0_ |= 16;
    onChanged();
    return (RuleConfigBuilder2)getScheduleFieldBuilder().getBuilder();
  }

  public ConditionSpecOrBuilder2 getScheduleOrBuilder() {
    if (this.scheduleBuilder_ != null) {
      return (ConditionSpecOrBuilder2)this.scheduleBuilder_.getMessageOrBuilder();
    }
    return this.schedule_;
  }

  /**
   * Moves schedule_ into a new field builder and sets the field to null, as for scope.
   */
  private SingleFieldBuilder<ConditionSpec, RuleConfigBuilder2, ConditionSpecOrBuilder2> getScheduleFieldBuilder() {
    if (this.scheduleBuilder_ == null) {
      this.scheduleBuilder_ = new SingleFieldBuilder(this.schedule_, getParentForChildren(), isClean());
      this.schedule_ = null;
    }
    return this.scheduleBuilder_;
  }

  /**
   * Copies items_ into a new ArrayList only when bit 0x20 is clear; while it is set the list is
   * already private, so repeated adds cost no extra copies.
   */
  private void ensureItemsIsMutable() {
    if ((this.bitField0_ & 0x20) != 32) {
      this.items_ = new ArrayList<>(this.items_);
      this.bitField0_ |= 32;
    }
  }

  /**
   * Without a field builder, callers get an unmodifiable view, so the list changes only through
   * this builder's methods.
   */
  public List<Condition> getItemsList() {
    if (this.itemsBuilder_ == null) {
      return Collections.unmodifiableList(this.items_);
    }
    return this.itemsBuilder_.getMessageList();
  }

  public int getItemsCount()
  {
    if (this.itemsBuilder_ == null) {
      return this.items_.size();
    }
    return this.itemsBuilder_.getCount();
  }

  public Condition getItems(int index) {
    if (this.itemsBuilder_ == null) {
      return this.items_.get(index);
    }
    return (Condition)this.itemsBuilder_.getMessage(index);
  }

  /**
   * The index must lie within the current list, or ArrayList.set throws IndexOutOfBoundsException.
   */
  public RuleConfigBuilder3 setItems(int index, Condition value) {
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.setMessage(index, value);
    return this;
  }

  public RuleConfigBuilder3 setItems(int index, ConditionBuilder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.setMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Appends to the end; a null value is rejected before the list is copied or changed.
   */
  public RuleConfigBuilder3 addItems(Condition value) {
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.addMessage(value);
    return this;
  }

  public RuleConfigBuilder3 addItems(int index, Condition value) {
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.addMessage(index, value);
    return this;
  }

  public RuleConfigBuilder3 addItems(ConditionBuilder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.addMessage(builderForValue.build());
    return this;
  }

  public RuleConfigBuilder3 addItems(int index, ConditionBuilder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.addMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Copies the list into a private ArrayList first, then appends every element of values in
   * iteration order.
   */
  public RuleConfigBuilder3 addAllItems(Iterable<? extends Condition> values)
  {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      GeneratedMessage.Builder.addAll(values, this.items_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.addAllMessages(values);
    return this;
  }

  /**
   * Swaps in the shared empty list and clears bit 0x20 instead of clearing in place, so a list
   * already shared with a built message is left untouched.
   */
  public RuleConfigBuilder3 clearItems() {
    if (this.itemsBuilder_ == null) {
      this.items_ = Collections.emptyList();
      this.bitField0_ &= -33;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.clear();
    return this;
  }

  /**
   * Removing shifts later items down by one place; an index outside the list throws.
   */
  public RuleConfigBuilder3 removeItems(int index) {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.itemsBuilder_.remove(index);
    return this;
  }

  /**
   * Forces the repeated field builder into existence, so from then on all item access goes through
   * it.
   */
  public ConditionBuilder getItemsBuilder(int index) {
    return (ConditionBuilder)getItemsFieldBuilder().getBuilder(index);
  }

  public ConditionOrBuilder getItemsOrBuilder(int index) {
    if (this.itemsBuilder_ == null) {
      return this.items_.get(index);
    }
    return (ConditionOrBuilder)this.itemsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends ConditionOrBuilder> getItemsOrBuilderList()
  {
    if (this.itemsBuilder_ != null) {
      return this.itemsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.items_);
  }

  /**
   * Appends a new item starting from Condition's default instance and returns its builder for
   * in-place editing.
   */
  public ConditionBuilder addItemsBuilder() {
    return (ConditionBuilder)getItemsFieldBuilder().addBuilder(Condition.getDefaultInstance());
  }

  public ConditionBuilder addItemsBuilder(int index) {
    return (ConditionBuilder)getItemsFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
  }

  public List<ConditionBuilder> getItemsBuilderList() {
    return getItemsFieldBuilder().getBuilderList();
  }

  /**
   * Bit 0x20 tells RepeatedFieldBuilder whether items_ is already private or must be copied before
   * it changes. items_ is then set to null so the builder is the sole holder.
   */
  private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> getItemsFieldBuilder()
  {
    if (this.itemsBuilder_ == null) {
      this.itemsBuilder_ = new RepeatedFieldBuilder(this.items_, (this.bitField0_ & 0x20) == 32, getParentForChildren(), isClean());

      this.items_ = null;
    }
    return this.itemsBuilder_;
  }

  static RuleConfigBuilder3 createBuilder() {
    return create();
  }

  /**
   * The access argument is not used; only the parent is passed on.
   */
  RuleConfigBuilder3(Object parent, RuleConfigAccess access) {
    this(parent);
  }

  // ItemOrBuilder (RuleExpression's read view, the element view RuleBuilder2 hands out) names
  // scope, limit and schedule left, right and condition
  public boolean hasLeft() {
    return hasScope();
  }

  public TraceRecord getLeft() {
    return getScope();
  }

  public RuleConfigOrBuilder getLeftOrBuilder() {
    return getScopeOrBuilder();
  }

  public boolean hasRight() {
    return hasLimit();
  }

  public TraceRecord getRight() {
    return getLimit();
  }

  public RuleConfigOrBuilder getRightOrBuilder() {
    return getLimitOrBuilder();
  }

  public boolean hasCondition() {
    return hasSchedule();
  }

  public ConditionSpec getCondition() {
    return getSchedule();
  }

  public ConditionSpecOrBuilder2 getConditionOrBuilder() {
    return getScheduleOrBuilder();
  }
}
