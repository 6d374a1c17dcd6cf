/*
 * Assembles a Rule message that holds an optional Condition matcher and an optional int priority.
 * A bit mask records which of the two has been set, and buildPartial copies it into the finished
 * Rule. The matcher lives in one of two forms: a plain Condition in matcher, or, once
 * getMatcherFieldBuilder runs, inside matcherBuilder, after which the plain field is null and
 * every matcher accessor goes through the builder. Setters, mergeFromRule (from another Rule) and
 * mergeFrom (from a coded stream) all write into the same fields and bits.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class RuleBuilder4 extends GeneratedMessage.Builder<RuleBuilder4>
   implements RuleOrBuilder
{
  /**
   * Presence bits: 0x1 means the matcher was set and 0x2 means priority was set; both are copied
   * unchanged into the built Rule's own bit mask.
   */
  private int bitField;
  /**
   * Holds the matcher only while matcherBuilder is null; getMatcherFieldBuilder hands it over and
   * then sets this field to null.
   */
  private Condition matcher = Condition.getDefaultInstance();
  /**
   * Created lazily, either at construction when Rule.shouldUseFieldBuilders() is true or on the
   * first call to getMatcherBuilder.
   */
  private SingleFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> matcherBuilder;
  private int priority_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getRuleDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigProto.getRuleFieldAccessorTable().ensureFieldAccessorsInitialized(Rule.class, RuleBuilder4.class);
  }

  private RuleBuilder4()
  {
    maybeForceBuilderInitialization();
  }

  private RuleBuilder4(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * When Rule.shouldUseFieldBuilders() is true, the matcher moves into its SingleFieldBuilder at
   * construction, so the plain matcher field is null from then on.
   */
  private void maybeForceBuilderInitialization() {
    if (Rule.shouldUseFieldBuilders())
      getMatcherFieldBuilder();
  }

  private static RuleBuilder4 create()
  {
    return new RuleBuilder4();
  }

  /**
   * Resets both fields to their defaults and drops both presence bits; in builder mode the
   * existing matcherBuilder is cleared in place rather than discarded.
   */
  public RuleBuilder4 clear()
  {
    super.clear();
    if (this.matcherBuilder == null) {
      this.matcher = Condition.getDefaultInstance();

      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.matcherBuilder.clear();
      }
    }
    else
    {
      this.matcherBuilder.clear();
    }
    // -2 is ~1 and -3 is ~2, so each mask clears only its own bit; for example, a mask of 3
    // becomes 2 and then 0.
    this.bitField &= -2;
    this.priority_ = 0;
    this.bitField &= -3;
    return this;
  }

  /**
   * Copies by building a partial Rule from the current state and merging it into a fresh builder,
   * so the copy holds its own field state rather than this builder's matcherBuilder.
   */
  public RuleBuilder4 clone()
  {
    return create().mergeFromRule(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.getRuleDescriptor();
  }

  public Rule getDefaultInstanceForType()
  {
    return Rule.getDefaultInstance();
  }

  public Rule build()
  {
    Rule result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Skips the initialization check that build performs, so it can return a Rule whose fields are
   * left at their defaults.
   */
  public Rule buildPartial()
  {
    Rule result = new Rule(this, null);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    // Each presence bit is copied only if it is set, but the matcher value is always written, so
    // an unset matcher arrives as the default Condition with bit 0x1 clear.
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    if (this.matcherBuilder == null) {
      Rule.setMatcher(result, this.matcher);

      if (DynamicRulesManager_Factory.controlFlag != 0) {
	  Rule.setMatcher(result, (Condition)this.matcherBuilder.build()); }
    }
    else {
      Rule.setMatcher(result, (Condition)this.matcherBuilder.build());
    }

    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    // Priority is copied whether or not bit 0x2 is set; when unset it is 0, either from clear or
    // from the field default.
    Rule.setPriority(result, this.priority_);
    Rule.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }

  public RuleBuilder4 mergeFrom(Message other)
  {
    if ((other instanceof Rule)) {
      return mergeFromRule((Rule)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RuleBuilder4 mergeFromRule(Rule other)
  {
    // Merging the shared default instance would change nothing, so the method returns early.
    if (other == Rule.getDefaultInstance()) return this;
    // The matcher is merged field by field, while a priority from other simply overwrites any
    // priority set here.
    if (other.hasMatcher()) {
      mergeMatcher(other.getMatcher());
    }
    if (other.hasPriority()) {
      setPriority(other.getPriority());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  /**
   * Parses a whole Rule from the stream first and merges it only afterwards, so each call applies
   * one merge.
   */
  public RuleBuilder4 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Rule parsedMessage = null;
    try {
      parsedMessage = (Rule)Rule.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read message is kept, so the finally block still merges
      // whatever fields were decoded before the exception propagates.
      parsedMessage = (Rule)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFromRule(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasMatcher()
  {
    return (this.bitField & 0x1) == 1;
  }

  /**
   * Reads from whichever holder is active, and returns the default Condition when the matcher was
   * never set.
   */
  public Condition getMatcher() {
    if (this.matcherBuilder == null) {
      return this.matcher;
    }
    return (Condition)this.matcherBuilder.getMessage();
  }

  /**
   * Replaces the matcher outright and marks it present; in plain mode a null value is rejected
   * with NullPointerException.
   */
  public RuleBuilder4 setMatcher(Condition value)
  {
    if (this.matcherBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.matcher = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.matcherBuilder.setMessage(value);
      }
    }
    else
    {
      this.matcherBuilder.setMessage(value);
    }
    this.bitField |= 1;
    return this;
  }
  public RuleBuilder4 setMatcherBuilder(ConditionBuilder builderForValue) {
    if (this.matcherBuilder == null) {
      this.matcher = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.matcherBuilder.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.matcherBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 1;
    return this;
  }
  /**
   * Merges value into the current matcher. When a non-default matcher is already present, the
   * fields of value are merged over it through a Condition builder; otherwise value simply becomes
   * the matcher. Example: with no matcher set, mergeMatcher(c) behaves like setMatcher(c).
   */
  public RuleBuilder4 mergeMatcher(Condition value) {
    int flag = DynamicRulesManager_Factory.controlFlag; if (this.matcherBuilder == null) {
      if (((this.bitField & 0x1) == 1) && (this.matcher != Condition.getDefaultInstance())) {
        this.matcher = Condition.newBuilder(this.matcher).mergeFromCondition(value).buildPartial();

        if (flag != 0) {
          this.matcher = value;
        }
      }
      else
      {
        this.matcher = value;
      }
      onChanged();
      if (flag != 0) {
        this.matcherBuilder.mergeFrom(value);
      }
    }
    else
    {
      this.matcherBuilder.mergeFrom(value);
    }
    this.bitField |= 1;
    return this;
  }
  public RuleBuilder4 clearMatcher() {
    if (this.matcherBuilder == null) {
      this.matcher = Condition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.matcherBuilder.clear();
      }
    }
    else
    {
      this.matcherBuilder.clear();
    }
    this.bitField &= -2;
    return this;
  }
  /**
   * Sets the presence bit up front because the caller may edit the matcher through the returned
   * nested builder, and switches the matcher into builder mode for good.
   */
  public ConditionBuilder getMatcherBuilder() {
    this.bitField |= 1;
    onChanged();
    return (ConditionBuilder)getMatcherFieldBuilder().getBuilder();
  }
  public ConditionOrBuilder getMatcherOrBuilder() {
    if (this.matcherBuilder != null) {
      return (ConditionOrBuilder)this.matcherBuilder.getMessageOrBuilder();
    }

    return this.matcher;
  }

  /**
   * Moves the plain matcher into a new SingleFieldBuilder with this builder as parent, then nulls
   * the plain field so only one live copy remains.
   */
  private SingleFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> getMatcherFieldBuilder()
  {
    if (this.matcherBuilder == null) {
      this.matcherBuilder = new SingleFieldBuilder(this.matcher, getParentForChildren(), isClean());

      this.matcher = null;
    }

    return this.matcherBuilder;
  }

  public boolean hasPriority()
  {
    return (this.bitField & 0x2) == 2;
  }

  public int getPriority() {
    return this.priority_;
  }

  /**
   * Sets bit 0x2 even for a value of 0, so hasPriority can tell an explicit 0 from an unset value.
   */
  public RuleBuilder4 setPriority(int value) {
    this.bitField |= 2;
    this.priority_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets priority to 0 and clears bit 0x2, so hasPriority then reports false.
   */
  public RuleBuilder4 clearPriority() {
    this.bitField &= -3;
    this.priority_ = 0;
    onChanged();
    return this;
  }

  static RuleBuilder4 newBuilder() {
    return create();
  }

  RuleBuilder4(Object parent, AccessMarker marker) {
    this(parent);
  }
}
