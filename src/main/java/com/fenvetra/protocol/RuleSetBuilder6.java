/*
 * Builds Action2 messages from one optional Condition, single (presence bit 0x1), and a repeated
 * list of Rule5, rules. Each field lives in one of two modes: a plain value or list, or a protobuf
 * field builder (SingleFieldBuilder or RepeatedFieldBuilder). The field builder is created lazily
 * when nested builders are asked for, and the plain field is then set to null. From that point all
 * access goes through the field builder, so each accessor first checks which mode is active. In
 * list mode, bit 0x2 means rules_ is a private mutable ArrayList rather than a shared list, and
 * ensureRulesIsMutable copies the list before any in-place change. buildPartial freezes that list
 * into the message, while clone, stream parsing and generic merges all go through mergeFrom6.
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

public final class RuleSetBuilder6
  extends GeneratedMessage.Builder<RuleSetBuilder6>
  implements Action2OrBuilder
{
  /**
   * Bit 0x1 marks single as present. Bit 0x2 marks rules_ as an owned mutable copy. The rules
   * field has no presence bit.
   */
  private int bitField;
  /**
   * Used only while singleBuilder_ is null. getSingleFieldBuilder sets it to null once the field
   * builder takes over.
   */
  private Condition single_ = Condition.getDefaultInstance();
  private SingleFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> singleBuilder_;
  /**
   * This may be a list shared with a built or merged message, or the immutable empty list. It must
   * not be changed in place unless bit 0x2 is set.
   */
  private List<Rule5> rules_ = Collections.emptyList();
  private RepeatedFieldBuilder<Rule5, RuleBuilder2, RuleOrBuilder3> rulesBuilder_;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getAction2Descriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getAction2FieldAccessorTable().ensureFieldAccessorsInitialized(Action2.class, RuleSetBuilder6.class);
  }
  
  private RuleSetBuilder6()
  {
    maybeForceBuilderInitialization();
  }
  
  private RuleSetBuilder6(Object paramBuilderParent)
  {
    super(BuilderParents.of(paramBuilderParent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When Action2.useFieldBuilders() is true, both field builders are created at construction, so
    // the builder starts in field-builder mode for both fields.
    if (Action2.useFieldBuilders())
    {
      getSingleFieldBuilder();
      getRulesFieldBuilder();
    }
  }
  
  private static RuleSetBuilder6 create()
  {
    return new RuleSetBuilder6();
  }
  
  /**
   * Resets each field in whichever mode is active. In field-builder mode the existing field
   * builder is cleared and kept, so the mode does not revert to plain values.
   */
  public RuleSetBuilder6 clear()
  {
    int gl = DynamicRulesManager_Factory.gl;
    super.clear();
    if (this.singleBuilder_ == null)
    {
      this.single_ = Condition.getDefaultInstance();
      if (gl != 0) {
        this.singleBuilder_.clear();
      }
    }
    else
    {
      this.singleBuilder_.clear();
    }
    this.bitField &= 0xFFFFFFFE;
    if (this.rulesBuilder_ == null)
    {
      this.rules_ = Collections.emptyList();
      // Ownership bit 0x2 is dropped because the shared empty list is immutable. The next write
      // will copy it first.
      this.bitField &= 0xFFFFFFFD;
      if (gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.clear();
    return this;
  }
  
  public RuleSetBuilder6 clone()
  {
    return create().mergeFrom6(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.getAction2Descriptor();
  }
  
  public Action2 getDefaultInstanceForType()
  {
    return Action2.getDefaultInstance();
  }
  
  public Action2 build()
  {
    Action2 localAction2 = buildPartial();
    if (!localAction2.isInitialized()) {
      throw newUninitializedMessageException(localAction2);
    }
    return localAction2;
  }
  
  /**
   * Only single's presence bit reaches the message's bitField. The rules list is handed over as a
   * list with no bit.
   */
  public Action2 buildPartial()
  {
    int gl = DynamicRulesManager_Factory.gl;
    Action2 localAction2 = new Action2(this, null);
    int i = this.bitField;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 0x1;
    }
    if (this.singleBuilder_ == null)
    {
      Action2.setSingle(localAction2, this.single_);
      if (gl != 0) {
        Action2.setSingle(localAction2, (Condition)this.singleBuilder_.build());
      }
    }
    else
    {
      Action2.setSingle(localAction2, (Condition)this.singleBuilder_.build());
    }
    if (this.rulesBuilder_ == null)
    {
      if ((this.bitField & 0x2) == 2)
      {
        // The list is wrapped unmodifiable and ownership is dropped, so the message and the
        // builder now share it. For example: add a, build, then add b. The second add copies to a
        // new list [a, b], and the built message still sees [a].
        this.rules_ = Collections.unmodifiableList(this.rules_);
        this.bitField &= 0xFFFFFFFD;
      }
      Action2.setRules(localAction2, this.rules_);
      if (gl != 0) {
        Action2.setRules(localAction2, this.rulesBuilder_.build());
      }
    }
    else
    {
      Action2.setRules(localAction2, this.rulesBuilder_.build());
    }
    Action2.setBitField(localAction2, j);
    onBuilt();
    return localAction2;
  }
  
  public RuleSetBuilder6 mergeFrom(Message paramMessage)
  {
    if ((paramMessage instanceof Action2)) {
      return mergeFrom6((Action2)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }
  
  /**
   * single is merged field by field through mergeSingle when present. Source rules are appended
   * after the existing ones, then unknown fields are merged.
   */
  public RuleSetBuilder6 mergeFrom6(Action2 paramAction2)
  {
    int j = DynamicRulesManager_Factory.gl;
    if (paramAction2 == Action2.getDefaultInstance()) {
      return this;
    }
    if (paramAction2.hasSingle()) {
      mergeSingle(paramAction2.getSingle());
    }
    if (this.rulesBuilder_ == null)
    {
      // An empty source list adds nothing, so only unknown fields are merged before returning.
      if (Action2.rulesOf(paramAction2).isEmpty())
      {
        mergeUnknownFields(paramAction2.getUnknownFields());
        return this;
      }
      if (this.rules_.isEmpty())
      {
        // With nothing of our own, the source's list is adopted by reference with no copy. Bit 0x2
        // is cleared so any later change copies it first and leaves the source message untouched.
        this.rules_ = Action2.rulesOf(paramAction2);
        this.bitField &= 0xFFFFFFFD;
        if (j != 0)
        {
          ensureRulesIsMutable();
          this.rules_.addAll(Action2.rulesOf(paramAction2));
        }
      }
      else
      {
        // Otherwise the list is made private, then the source rules are appended after ours. For
        // example, [a] merged with [b, c] gives [a, b, c].
        ensureRulesIsMutable();
        this.rules_.addAll(Action2.rulesOf(paramAction2));
      }
      onChanged();
      if (j == 0)
      {
        mergeUnknownFields(paramAction2.getUnknownFields());
        return this;
      }
    }
    if (!Action2.rulesOf(paramAction2).isEmpty())
    {
      // If the field builder holds no elements, it is disposed and the source list is adopted
      // directly. A new field builder is created over that list only when
      // Action2.useFieldBuildersOnMerge() is true; otherwise the field returns to list mode.
      if (this.rulesBuilder_.isEmpty())
      {
        this.rulesBuilder_.dispose();
        this.rulesBuilder_ = null;
        this.rules_ = Action2.rulesOf(paramAction2);
        this.bitField &= 0xFFFFFFFD;
        RepeatedFieldBuilder<Rule5, RuleBuilder2, RuleOrBuilder3> localRepeatedFieldBuilder;
        if (Action2.useFieldBuildersOnMerge()) {
          localRepeatedFieldBuilder = getRulesFieldBuilder();
        } else {
          localRepeatedFieldBuilder = null;
        }
        this.rulesBuilder_ = localRepeatedFieldBuilder;
        if (j != 0) {
          this.rulesBuilder_.addAllMessages(Action2.rulesOf(paramAction2));
        }
      }
      else
      {
        // When the field builder already has elements, the source rules are appended through it.
        this.rulesBuilder_.addAllMessages(Action2.rulesOf(paramAction2));
      }
    }
    mergeUnknownFields(paramAction2.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized()
  {
    return true;
  }
  
  public RuleSetBuilder6 mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    Action2 localAction21 = null;
    try
    {
      // Uses the same partial-parse pattern as the other builders: on a parse error, whatever was
      // read is merged before the exception is rethrown.
      Action2 localAction22 = (Action2)Action2.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
      localAction21 = localAction22;
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      localAction21 = (Action2)localInvalidProtocolBufferException.getUnfinishedMessage();
      throw localInvalidProtocolBufferException;
    }
    finally
    {
      if (localAction21 != null) {
        mergeFrom6(localAction21);
      }
    }
    return this;
  }
  
  public boolean hasSingle()
  {
    return (this.bitField & 0x1) == 1;
  }
  
  public Condition getSingle()
  {
    if (this.singleBuilder_ == null) {
      return this.single_;
    }
    // In field-builder mode, the current message comes from the field builder, reflecting edits
    // made through child builders.
    return (Condition)this.singleBuilder_.getMessage();
  }
  
  public RuleSetBuilder6 setSingle(Condition paramCondition)
  {
    if (this.singleBuilder_ == null)
    {
      // Null is rejected only in plain-value mode, before anything is stored. In field-builder
      // mode the argument goes straight to setMessage.
      if (paramCondition == null) {
        throw new NullPointerException();
      }
      this.single_ = paramCondition;
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0) {
        this.singleBuilder_.setMessage(paramCondition);
      }
    }
    else
    {
      this.singleBuilder_.setMessage(paramCondition);
    }
    // The presence bit is set after either path stores the value.
    this.bitField |= 0x1;
    return this;
  }
  
  public RuleSetBuilder6 setSingle(ConditionBuilder paramBuilder)
  {
    if (this.singleBuilder_ == null)
    {
      // The given builder is built once and the resulting message stored, so later edits to
      // paramBuilder do not reach this field.
      this.single_ = paramBuilder.build();
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0) {
        this.singleBuilder_.setMessage(paramBuilder.build());
      }
    }
    else
    {
      this.singleBuilder_.setMessage(paramBuilder.build());
    }
    this.bitField |= 0x1;
    return this;
  }
  
  public RuleSetBuilder6 mergeSingle(Condition paramCondition)
  {
    int j = DynamicRulesManager_Factory.gl;
    if (this.singleBuilder_ == null)
    {
      // This branch merges field by field only when single is already present and is not the
      // shared default. For example, with single absent, mergeSingle(c) stores c outright, since
      // merging into an absent value gives the same result.
      if (((this.bitField & 0x1) == 1) && (this.single_ != Condition.getDefaultInstance()))
      {
        // A temporary Condition builder seeded with the current value absorbs paramCondition.
        // buildPartial skips the required-field check, as merges do elsewhere.
        this.single_ = Condition.newBuilder(this.single_).mergeFrom(paramCondition).buildPartial();
        if (j != 0) {
          this.single_ = paramCondition;
        }
      }
      else
      {
        this.single_ = paramCondition;
      }
      onChanged();
      if (j != 0) {
        this.singleBuilder_.mergeFrom(paramCondition);
      }
    }
    else
    {
      this.singleBuilder_.mergeFrom(paramCondition);
    }
    // The merged result always counts as present, even when paramCondition itself is the default
    // instance.
    this.bitField |= 0x1;
    return this;
  }
  
  public RuleSetBuilder6 clearSingle()
  {
    if (this.singleBuilder_ == null)
    {
      this.single_ = Condition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0) {
        this.singleBuilder_.clear();
      }
    }
    else
    {
      this.singleBuilder_.clear();
    }
    // The presence bit is dropped only after the stored value has been reset in whichever mode is
    // active.
    this.bitField &= 0xFFFFFFFE;
    return this;
  }
  
  public ConditionBuilder getSingleBuilder()
  {
    // single is marked present and onChanged is fired before the child builder is returned,
    // because the caller is expected to edit through it. This call switches the field to builder
    // mode for good.
    this.bitField |= 0x1;
    onChanged();
    return (ConditionBuilder)getSingleFieldBuilder().getBuilder();
  }
  
  public ConditionOrBuilder getSingleOrBuilder()
  {
    if (this.singleBuilder_ != null) {
      return (ConditionOrBuilder)this.singleBuilder_.getMessageOrBuilder();
    }
    // In plain-value mode the stored Condition itself serves as the read-only view.
    return this.single_;
  }
  
  private SingleFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> getSingleFieldBuilder()
  {
    if (this.singleBuilder_ == null)
    {
      // The field builder is seeded with the current value and this builder's parent hook.
      // isClean() tells it whether this builder has unbuilt changes.
      this.singleBuilder_ = new SingleFieldBuilder(this.single_, getParentForChildren(), isClean());
      // The plain field is cleared so the field builder is the single place the value lives.
      this.single_ = null;
    }
    return this.singleBuilder_;
  }
  
  private void ensureRulesIsMutable()
  {
    // The list is copied at most once per ownership period: while bit 0x2 stays set, further calls
    // do nothing.
    if ((this.bitField & 0x2) != 2)
    {
      this.rules_ = new ArrayList(this.rules_);
      this.bitField |= 0x2;
    }
  }
  
  public List<Rule5> getRulesList()
  {
    if (this.rulesBuilder_ == null) {
      // An unmodifiable view, so callers cannot change the list without going through the
      // copy-on-write path.
      return Collections.unmodifiableList(this.rules_);
    }
    return this.rulesBuilder_.getMessageList();
  }
  
  public int getRulesCount()
  {
    if (this.rulesBuilder_ == null) {
      return this.rules_.size();
    }
    return this.rulesBuilder_.getCount();
  }
  
  public Rule5 getRules(int paramInt)
  {
    if (this.rulesBuilder_ == null) {
      return this.rules_.get(paramInt);
    }
    return (Rule5)this.rulesBuilder_.getMessage(paramInt);
  }
  
  /**
   * Replaces the rule at paramInt. An out-of-range index fails with the list's or field builder's
   * index exception.
   */
  public RuleSetBuilder6 setRules(int paramInt, Rule5 paramRule5)
  {
    if (this.rulesBuilder_ == null)
    {
      // Null is checked before ensureRulesIsMutable, so a rejected call does not trigger a copy.
      if (paramRule5 == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.set(paramInt, paramRule5);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.setMessage(paramInt, paramRule5);
    return this;
  }
  
  public RuleSetBuilder6 setRules(int paramInt, RuleBuilder2 paramRuleBuilder2)
  {
    if (this.rulesBuilder_ == null)
    {
      ensureRulesIsMutable();
      // The rule builder is built at the moment of the call, so the list holds a snapshot and not
      // the live builder.
      this.rules_.set(paramInt, paramRuleBuilder2.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.setMessage(paramInt, paramRuleBuilder2.build());
    return this;
  }
  
  public RuleSetBuilder6 addRules(Rule5 paramRule5)
  {
    if (this.rulesBuilder_ == null)
    {
      if (paramRule5 == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      // Appends to the end of the list after ensuring the list is private.
      this.rules_.add(paramRule5);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addMessage(paramRule5);
    return this;
  }
  
  public RuleSetBuilder6 addRules(int paramInt, Rule5 paramRule5)
  {
    if (this.rulesBuilder_ == null)
    {
      if (paramRule5 == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      // Inserts at paramInt, shifting later rules right. An index equal to the count appends.
      this.rules_.add(paramInt, paramRule5);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addMessage(paramInt, paramRule5);
    return this;
  }
  
  public RuleSetBuilder6 addRules(RuleBuilder2 paramRuleBuilder2)
  {
    if (this.rulesBuilder_ == null)
    {
      ensureRulesIsMutable();
      this.rules_.add(paramRuleBuilder2.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addMessage(paramRuleBuilder2.build());
    return this;
  }
  
  public RuleSetBuilder6 addRules(int paramInt, RuleBuilder2 paramRuleBuilder2)
  {
    if (this.rulesBuilder_ == null)
    {
      ensureRulesIsMutable();
      this.rules_.add(paramInt, paramRuleBuilder2.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addMessage(paramInt, paramRuleBuilder2.build());
    return this;
  }
  
  public RuleSetBuilder6 addAllRules(Iterable<? extends Rule5> paramIterable)
  {
    if (this.rulesBuilder_ == null)
    {
      ensureRulesIsMutable();
      // Appends every element of paramIterable in iteration order after taking ownership of the
      // list.
      GeneratedMessage.Builder.addAll(paramIterable, this.rules_);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addAllMessages(paramIterable);
    return this;
  }
  
  public RuleSetBuilder6 clearRules()
  {
    if (this.rulesBuilder_ == null)
    {
      // Returns to the shared immutable empty list. Ownership is dropped so the next write
      // allocates a new list.
      this.rules_ = Collections.emptyList();
      this.bitField &= 0xFFFFFFFD;
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.clear();
    return this;
  }
  
  public RuleSetBuilder6 removeRules(int paramInt)
  {
    if (this.rulesBuilder_ == null)
    {
      ensureRulesIsMutable();
      // Removes by index and shifts later rules left.
      this.rules_.remove(paramInt);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    }
    this.rulesBuilder_.remove(paramInt);
    return this;
  }
  
  public RuleBuilder2 getRulesBuilder(int paramInt)
  {
    // Forces field-builder mode and returns a live child builder. Its edits show up in later
    // getRules calls and in buildPartial.
    return (RuleBuilder2)getRulesFieldBuilder().getBuilder(paramInt);
  }
  
  public RuleOrBuilder3 getRulesOrBuilder(int paramInt)
  {
    if (this.rulesBuilder_ == null) {
      return this.rules_.get(paramInt);
    }
    return (RuleOrBuilder3)this.rulesBuilder_.getMessageOrBuilder(paramInt);
  }
  
  public List<? extends RuleOrBuilder3> getRulesOrBuilderList()
  {
    if (this.rulesBuilder_ != null) {
      return this.rulesBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.rules_);
  }
  
  public RuleBuilder2 addRulesBuilder()
  {
    // Appends a default Rule5 and returns its builder, so the new element is filled in through
    // that builder.
    return (RuleBuilder2)getRulesFieldBuilder().addBuilder(Rule5.getDefaultInstance());
  }
  
  public RuleBuilder2 addRulesBuilder(int paramInt)
  {
    return (RuleBuilder2)getRulesFieldBuilder().addBuilder(paramInt, Rule5.getDefaultInstance());
  }
  
  public List<RuleBuilder2> getRulesBuilderList()
  {
    return getRulesFieldBuilder().getBuilderList();
  }
  
  private RepeatedFieldBuilder<Rule5, RuleBuilder2, RuleOrBuilder3> getRulesFieldBuilder()
  {
    if (this.rulesBuilder_ == null)
    {
      // The ownership bit is passed along so the field builder knows whether rules_ may be used as
      // its own mutable list or must be copied first. rules_ is then set to null so only the field
      // builder holds the elements.
      this.rulesBuilder_ = new RepeatedFieldBuilder(this.rules_, (this.bitField & 0x2) == 2, getParentForChildren(), isClean());
      this.rules_ = null;
    }
    return this.rulesBuilder_;
  }
  
  static RuleSetBuilder6 newBuilder()
  {
    return create();
  }
  
  // Constructor reached from the message class; the tag argument is unused
  RuleSetBuilder6(Object paramBuilderParent, AccessTag paramAccessTag)
  {
    this(paramBuilderParent);
  }

  // ActionOrBuilder's numbered names for the same fields
  public boolean hasField1() {
    return hasSingle();
  }

  public Condition getField1() {
    return getSingle();
  }

  /**
   * The Field2 name is the read-only view of single, not a separate field. The Field3 methods
   * below all refer to the rules list.
   */
  public ConditionOrBuilder getField2() {
    return getSingleOrBuilder();
  }

  public List<Rule5> getField3List() {
    return getRulesList();
  }

  public Rule5 getField3(int index) {
    return getRules(index);
  }

  public int getField3Count() {
    return getRulesCount();
  }

  public List<? extends RuleOrBuilder3> getField3OrBuilderList() {
    return getRulesOrBuilderList();
  }

  public RuleOrBuilder3 getField3OrBuilder(int index) {
    return getRulesOrBuilder(index);
  }
}
