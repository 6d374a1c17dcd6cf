/*
 * Builds ConfigRecord messages from three fields: a long timestamp, a DeployItem range and a
 * Label. Bits 0x1, 0x2 and 0x4 of bitField record whether each field is set. Range and label are
 * each held either as a plain message or, once their builder getter is called, by a
 * SingleFieldBuilder, after which the plain field is null. Every accessor tests the builder field
 * first. buildPartial copies the values and presence bits into the message, and build additionally
 * requires a timestamp.
 */
package com.appdynamics.deployer.api;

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

public final class TimedRecordBuilder
  extends GeneratedMessage.Builder<TimedRecordBuilder>
  implements ConfigRecordOrBuilder
{
  /**
   * Bit 0x1 marks the timestamp as set, 0x2 the range and 0x4 the label.
   */
  private int bitField;
  private long timestamp_;
  /**
   * Plain store for the range, starting at the default instance; it becomes null once
   * rangeBuilder_ exists.
   */
  private DeployItem range_ = DeployItem.getDefaultInstance();
  /**
   * Null until getRangeFieldBuilder runs; afterwards it owns the range value.
   */
  private SingleFieldBuilder<DeployItem, PairStringBuilder, DeployItemOrBuilder> rangeBuilder_;
  /**
   * Same two-store pattern for the label: label_ until labelBuilder_ is created, then null.
   */
  private Label label_ = Label.getDefaultInstance();
  private SingleFieldBuilder<Label, LabelBuilder, LabelOrBuilder> labelBuilder_;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.timedRecordDescriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.timedRecordFieldAccessorTable().ensureFieldAccessorsInitialized(ConfigRecord.class, TimedRecordBuilder.class);
  }
  
  private TimedRecordBuilder()
  {
    maybeForceBuilderInitialization();
  }
  
  private TimedRecordBuilder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When this returns true, both nested field builders are created at construction.
    if (ConfigRecord.alwaysUseFieldBuilders())
    {
      getRangeFieldBuilder();
      getLabelFieldBuilder();
    }
  }
  
  private static TimedRecordBuilder create()
  {
    return new TimedRecordBuilder();
  }
  
  /**
   * Resets the timestamp to 0 and range and label to their default instances, and clears the three
   * presence bits with masks 0xFFFFFFFE, 0xFFFFFFFD and 0xFFFFFFFB. A field builder, if one
   * exists, is cleared and kept.
   */
  public TimedRecordBuilder clear()
  {
    boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
    super.clear();
    this.timestamp_ = 0L;
    this.bitField &= 0xFFFFFFFE;
    if (this.rangeBuilder_ == null)
    {
      this.range_ = DeployItem.getDefaultInstance();
      if (branchFlag && this.rangeBuilder_ != null) {
        this.rangeBuilder_.clear();
      }
    }
    else
    {
      this.rangeBuilder_.clear();
    }
    this.bitField &= 0xFFFFFFFD;
    if (this.labelBuilder_ == null)
    {
      this.label_ = Label.getDefaultInstance();
      if (branchFlag && this.labelBuilder_ != null) {
        this.labelBuilder_.clear();
      }
    }
    else
    {
      this.labelBuilder_.clear();
    }
    this.bitField &= 0xFFFFFFFB;
    return this;
  }
  
  public TimedRecordBuilder clone()
  {
    // The clone is a new builder with the partial message merged in, so it does not share field
    // builders with this one.
    return create().mergeTimedRecord(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ProtoDescriptors.timedRecordDescriptor();
  }
  
  public ConfigRecord getDefaultInstanceForType()
  {
    return ConfigRecord.getDefaultInstance();
  }
  
  public ConfigRecord build()
  {
    ConfigRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  /**
   * Each presence bit is copied one for one, but every value is copied whether or not its bit is
   * set. For example, after only setTimestamp(5), bitField is 0x1, so to_bitField is 0x1 while
   * range and label carry their default instances.
   */
  public ConfigRecord buildPartial()
  {
    boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
    ConfigRecord result = new ConfigRecord(this, null);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 0x1;
    }
    ConfigRecord.setTimestamp(result, this.timestamp_);
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 0x2;
    }
    // A field builder, if present, is built here; otherwise the plain message is passed as is.
    if (this.rangeBuilder_ == null)
    {
      ConfigRecord.setRange(result, this.range_);
      if (branchFlag && this.rangeBuilder_ != null) {
        ConfigRecord.setRange(result, (DeployItem)this.rangeBuilder_.build());
      }
    }
    else
    {
      ConfigRecord.setRange(result, (DeployItem)this.rangeBuilder_.build());
    }
    if ((from_bitField & 0x4) == 4) {
      to_bitField |= 0x4;
    }
    if (this.labelBuilder_ == null)
    {
      ConfigRecord.setLabel(result, this.label_);
      if (branchFlag && this.labelBuilder_ != null) {
        ConfigRecord.setLabel(result, (Label)this.labelBuilder_.build());
      }
    }
    else
    {
      ConfigRecord.setLabel(result, (Label)this.labelBuilder_.build());
    }
    ConfigRecord.setBitField(result, to_bitField);
    onBuilt();
    // inverts the shared branch flag when toggling is enabled
    if (DynamicRulesManager_Factory.branchFlagToggle) {
      DynamicRulesManager_Factory.branchFlag = ((branchFlag ? false : true)) ? 1 : 0;
    }
    return result;
  }
  
  public TimedRecordBuilder mergeFrom(Message other)
  {
    if ((other instanceof ConfigRecord)) {
      return mergeTimedRecord((ConfigRecord)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public TimedRecordBuilder mergeTimedRecord(ConfigRecord other)
  {
    // Returns at once for the default instance. Otherwise the timestamp is overwritten, while
    // range and label are merged field by field rather than replaced.
    if (other == ConfigRecord.getDefaultInstance()) {
      return this;
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasRange()) {
      mergeRange(other.getRange());
    }
    if (other.hasLabel()) {
      mergeLabel(other.getLabel());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * The timestamp is the only required field; range and label are not inspected.
   */
  public final boolean isInitialized()
  {
    if (!hasTimestamp()) {
      return false;
    }
    return true;
  }
  
  public TimedRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    ConfigRecord parsedMessage = null;
    try
    {
      // Partial parse; on InvalidProtocolBufferException the fields read before the error are
      // merged in the finally block before the exception propagates.
      parsedMessage = (ConfigRecord)ConfigRecord.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      parsedMessage = (ConfigRecord)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeTimedRecord(parsedMessage);
      }
    }
    return this;
  }
  
  public boolean hasTimestamp()
  {
    return (this.bitField & 0x1) == 1;
  }
  
  public long getTimestamp()
  {
    return this.timestamp_;
  }
  
  /**
   * Any value, including 0, marks the timestamp as set, so hasTimestamp and getTimestamp() != 0
   * can disagree.
   */
  public TimedRecordBuilder setTimestamp(long value)
  {
    this.bitField |= 0x1;
    this.timestamp_ = value;
    onChanged();
    return this;
  }
  
  /**
   * Clears the presence bit and resets the value to 0.
   */
  public TimedRecordBuilder clearTimestamp()
  {
    this.bitField &= 0xFFFFFFFE;
    this.timestamp_ = 0L;
    onChanged();
    return this;
  }
  
  public boolean hasRange()
  {
    return (this.bitField & 0x2) == 2;
  }
  
  public DeployItem getRange()
  {
    if (this.rangeBuilder_ == null) {
      return this.range_;
    }
    return (DeployItem)this.rangeBuilder_.getMessage();
  }
  
  /**
   * In plain mode null is rejected before anything is stored; the presence bit is set only after
   * the value is in place.
   */
  public TimedRecordBuilder setRange(DeployItem value)
  {
    if (this.rangeBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.range_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0 && this.rangeBuilder_ != null) {
        this.rangeBuilder_.setMessage(value);
      }
    }
    else
    {
      this.rangeBuilder_.setMessage(value);
    }
    this.bitField |= 0x2;
    return this;
  }
  
  /**
   * Stores the message built from builderForValue at call time.
   */
  public TimedRecordBuilder setRange(PairStringBuilder builderForValue)
  {
    if (this.rangeBuilder_ == null)
    {
      this.range_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0 && this.rangeBuilder_ != null) {
        this.rangeBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.rangeBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 0x2;
    return this;
  }
  
  /**
   * If a range is already set and is not the default instance (by identity), the value is merged
   * into it through a DeployItem builder; otherwise the value simply replaces it. The presence bit
   * is set either way.
   */
  public TimedRecordBuilder mergeRange(DeployItem value)
  {
    boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
    if (this.rangeBuilder_ == null)
    {
      if (((this.bitField & 0x2) == 2) && (this.range_ != DeployItem.getDefaultInstance()))
      {
        this.range_ = DeployItem.newBuilder(this.range_).mergeFrom(value).buildPartial();
        if (branchFlag && this.rangeBuilder_ != null) {
          this.range_ = value;
        }
      }
      else
      {
        this.range_ = value;
      }
      onChanged();
      if (branchFlag && this.rangeBuilder_ != null) {
        this.rangeBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.rangeBuilder_.mergeFrom(value);
    }
    this.bitField |= 0x2;
    return this;
  }
  
  /**
   * Resets the range to the default instance and clears bit 0x2.
   */
  public TimedRecordBuilder clearRange()
  {
    if (this.rangeBuilder_ == null)
    {
      this.range_ = DeployItem.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0 && this.rangeBuilder_ != null) {
        this.rangeBuilder_.clear();
      }
    }
    else
    {
      this.rangeBuilder_.clear();
    }
    this.bitField &= 0xFFFFFFFD;
    return this;
  }
  
  /**
   * Marks the range as present before returning, so fetching the builder without editing it still
   * makes hasRange true. It also switches the range to builder mode.
   */
  public PairStringBuilder getRangeBuilder()
  {
    this.bitField |= 0x2;
    onChanged();
    return (PairStringBuilder)getRangeFieldBuilder().getBuilder();
  }
  
  /**
   * Returns the builder's live view in builder mode, otherwise the stored message.
   */
  public DeployItemOrBuilder getRangeOrBuilder()
  {
    if (this.rangeBuilder_ != null) {
      return (DeployItemOrBuilder)this.rangeBuilder_.getMessageOrBuilder();
    }
    return this.range_;
  }
  
  /**
   * One-way switch: the current range and parent are handed to SingleFieldBuilder and range_ is
   * dropped.
   */
  private SingleFieldBuilder<DeployItem, PairStringBuilder, DeployItemOrBuilder> getRangeFieldBuilder()
  {
    if (this.rangeBuilder_ == null)
    {
      this.rangeBuilder_ = new SingleFieldBuilder(this.range_, getParentForChildren(), isClean());
      
      this.range_ = null;
    }
    return this.rangeBuilder_;
  }
  
  public boolean hasLabel()
  {
    return (this.bitField & 0x4) == 4;
  }
  
  public Label getLabel()
  {
    if (this.labelBuilder_ == null) {
      return this.label_;
    }
    return (Label)this.labelBuilder_.getMessage();
  }
  
  /**
   * In plain mode null is rejected; bit 0x4 is set after the label is stored.
   */
  public TimedRecordBuilder setLabel(Label value)
  {
    if (this.labelBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.label_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0 && this.labelBuilder_ != null) {
        this.labelBuilder_.setMessage(value);
      }
    }
    else
    {
      this.labelBuilder_.setMessage(value);
    }
    this.bitField |= 0x4;
    return this;
  }
  
  /**
   * Stores the Label built from builderForValue at call time.
   */
  public TimedRecordBuilder setLabel(LabelBuilder builderForValue)
  {
    if (this.labelBuilder_ == null)
    {
      this.label_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0 && this.labelBuilder_ != null) {
        this.labelBuilder_.setMessage(builderForValue.build());
      }
    }
    else
    {
      this.labelBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 0x4;
    return this;
  }
  
  /**
   * A label that is already set and not the default instance is merged into through
   * LabelBuilder.mergeLabel, so only a value actually present in the incoming label overwrites it.
   * Otherwise the incoming label replaces it.
   */
  public TimedRecordBuilder mergeLabel(Label value)
  {
    boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
    if (this.labelBuilder_ == null)
    {
      if (((this.bitField & 0x4) == 4) && (this.label_ != Label.getDefaultInstance()))
      {
        this.label_ = Label.newBuilder(this.label_).mergeLabel(value).buildPartial();
        if (branchFlag && this.labelBuilder_ != null) {
          this.label_ = value;
        }
      }
      else
      {
        this.label_ = value;
      }
      onChanged();
      if (branchFlag && this.labelBuilder_ != null) {
        this.labelBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.labelBuilder_.mergeFrom(value);
    }
    this.bitField |= 0x4;
    return this;
  }
  
  /**
   * Resets the label to the default instance and clears bit 0x4.
   */
  public TimedRecordBuilder clearLabel()
  {
    if (this.labelBuilder_ == null)
    {
      this.label_ = Label.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0 && this.labelBuilder_ != null) {
        this.labelBuilder_.clear();
      }
    }
    else
    {
      this.labelBuilder_.clear();
    }
    this.bitField &= 0xFFFFFFFB;
    return this;
  }
  
  /**
   * Marks the label as present and switches it to builder mode before returning the nested
   * LabelBuilder.
   */
  public LabelBuilder getLabelBuilder()
  {
    this.bitField |= 0x4;
    onChanged();
    return (LabelBuilder)getLabelFieldBuilder().getBuilder();
  }
  
  public LabelOrBuilder getLabelOrBuilder()
  {
    if (this.labelBuilder_ != null) {
      return (LabelOrBuilder)this.labelBuilder_.getMessageOrBuilder();
    }
    return this.label_;
  }
  
  /**
   * One-way switch for the label, matching getRangeFieldBuilder.
   */
  private SingleFieldBuilder<Label, LabelBuilder, LabelOrBuilder> getLabelFieldBuilder()
  {
    if (this.labelBuilder_ == null)
    {
      this.labelBuilder_ = new SingleFieldBuilder(this.label_, getParentForChildren(), isClean());
      
      this.label_ = null;
    }
    return this.labelBuilder_;
  }
  
  static TimedRecordBuilder newBuilder()
  {
    return create();
  }
  
  /**
   * The marker argument only sets this overload apart from the private parent constructor it
   * delegates to.
   */
  TimedRecordBuilder(Object parent, ConstructorMarker marker)
  {
    this(parent);
  }
}
