/*
 * Builds Config2 messages through the protobuf GeneratedMessage.Builder API: one nested
 * ErrorConfiguration2 field plus four boolean flags, each with its own presence bit in bitField.
 * The nested value is held either in the plain value field or, once getValueFieldBuilder has run,
 * inside valueBuilder, which then owns it while value is set to null; accessors check valueBuilder
 * first to find the live copy. Setters and merges set the presence bit and call onChanged.
 * buildPartial copies the fields and their presence bits into a new Config2, and stream parsing
 * ends up in mergeFields.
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

public final class ConfigBuilder3 extends GeneratedMessage.Builder<ConfigBuilder3> implements ConfigOrBuilder2
{
  /**
   * Presence bits: 0x1 value, 0x2 firstFlag, 0x4 secondFlag, 0x8 thirdFlag, 0x10 fourthFlag. A
   * flag's stored boolean does not say whether it was set; only its bit does.
   */
  private int bitField;
  /**
   * Holds the nested message until the field builder is created; from then on it is null and
   * valueBuilder is the only copy.
   */
  private ErrorConfiguration2 value = ErrorConfiguration2.getDefaultInstance();

  /**
   * Created lazily by getValueFieldBuilder; while it is null the plain value field is the one that
   * counts.
   */
  private SingleFieldBuilder<ErrorConfiguration2, SettingsMessageBuilder, ErrorConfigurationOrBuilder> valueBuilder;

  private boolean firstFlag;
  private boolean secondFlag;
  private boolean thirdFlag;
  private boolean fourthFlag;

  public static final Descriptors.Descriptor
  getDescriptor()
  {
    return ProtoDescriptors.getConfigDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.getConfigFieldAccessorTable().ensureFieldAccessorsInitialized(Config2.class, ConfigBuilder3.class);
  }

  private ConfigBuilder3()
  {
    initFields();
  }

  /**
   * Used for builders nested under another builder; the parent is adapted by BuilderParents.of
   * before it reaches the base class.
   */
  private ConfigBuilder3(Object parent)
  {
    super(BuilderParents.of(parent));
    initFields();
  }

  // Creates the nested field builder up front when the message class asks for it.
  private void initFields()
  {
    if (Config2.shouldInitFieldBuilders())
      getValueFieldBuilder();
  }

  private static ConfigBuilder3 newBuilder()
  {
    return new ConfigBuilder3();
  }

  /**
   * Resets every field to its default and clears all five presence bits. Each negative mask is the
   * complement of one bit: -2 is ~0x1 and -17 is ~0x10. When a field builder exists it is cleared
   * in place, because value is null at that point.
   */
  public ConfigBuilder3 clear()
  {
    super.clear();
    if (this.valueBuilder == null) {
      this.value = ErrorConfiguration2.getDefaultInstance();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.valueBuilder.clear();
      }
    }
    else
    {
      this.valueBuilder.clear();
    }
    this.bitField &= -2;
    this.firstFlag = false;
    this.bitField &= -3;
    this.secondFlag = false;
    this.bitField &= -5;
    this.thirdFlag = false;
    this.bitField &= -9;
    this.fourthFlag = false;
    this.bitField &= -17;
    return this;
  }

  /**
   * Builds a partial message from this builder and merges it into a fresh builder with no parent.
   * Only fields whose presence bits are set carry over, since mergeFields checks each has method.
   */
  public ConfigBuilder3 clone()
  {
    return newBuilder().mergeFields(buildPartial());
  }

  public Descriptors.Descriptor
  getDescriptorForType()
  {
    return ProtoDescriptors.getConfigDescriptor();
  }

  public Config2 getDefaultInstanceForType()
  {
    return Config2.getDefaultInstance();
  }

  /**
   * Unlike buildPartial, this throws the uninitialized-message exception when the result reports
   * itself incomplete.
   */
  public Config2 build()
  {
    Config2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Presence bits are copied only where they are set here, while the flag values are copied
   * regardless; a cleared flag is already false. Example: bitField 0x5 gives to_bitField 0x5, so
   * the result reports value and secondFlag present and the other three flags absent. onBuilt runs
   * last to tell the base builder that a message was produced.
   */
  public Config2 buildPartial()
  {
    Config2 result = new Config2(this, null);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    if (this.valueBuilder == null) {
      Config2.setValue(result, this.value);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        Config2.setValue(result, (ErrorConfiguration2)this.valueBuilder.build());
      }
    }
    else {
      Config2.setValue(result, (ErrorConfiguration2)this.valueBuilder.build());
    }
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    Config2.setFirstFlag(result, this.firstFlag);
    if ((from_bitField & 0x4) == 4) {
      to_bitField |= 4;
    }
    Config2.setSecondFlag(result, this.secondFlag);
    if ((from_bitField & 0x8) == 8) {
      to_bitField |= 8;
    }
    Config2.setThirdFlag(result, this.thirdFlag);
    if ((from_bitField & 0x10) == 16) {
      to_bitField |= 16;
    }
    Config2.setFourthFlag(result, this.fourthFlag);
    Config2.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }

  /**
   * A Config2 takes the typed, field-by-field path; any other message type falls back to the
   * descriptor-based merge in the base class.
   */
  public ConfigBuilder3 mergeFrom(Message other)
  {
    if ((other instanceof Config2)) {
      return mergeFields((Config2)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Only fields that the other message marks present overwrite this builder, so absent flags keep
   * their current values, and the nested value is merged rather than replaced. The identity check
   * skips the default instance, which has nothing set.
   */
  public ConfigBuilder3 mergeFields(Config2 other) {
    if (other == Config2.getDefaultInstance()) return this;
    if (other.hasValue()) {
      mergeValue(other.getValue());
    }
    if (other.hasFirstFlag()) {
      setFirstFlag(other.getFirstFlag());
    }
    if (other.hasSecondFlag()) {
      setSecondFlag(other.getSecondFlag());
    }
    if (other.hasThirdFlag()) {
      setThirdFlag(other.getThirdFlag());
    }
    if (other.hasFourthFlag()) {
      setFourthFlag(other.getFourthFlag());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  /**
   * Parses a whole Config2 and merges it. If parsing fails partway, whatever was decoded before
   * the error is still merged in the finally block before the exception propagates, so the builder
   * can hold part of the input after an IOException.
   */
  public ConfigBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Config2 parsedMessage = null;
    try {
      parsedMessage = (Config2)Config2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Config2)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFields(parsedMessage);
    }
    return this;
  }

  public boolean hasValue()
  {
    return (this.bitField & 0x1) == 1;
  }

  /**
   * When a field builder exists, its current message is returned, because value is null then.
   */
  public ErrorConfiguration2 getValue()
  {
    if (this.valueBuilder == null) {
      return this.value;
    }
    return (ErrorConfiguration2)this.valueBuilder.getMessage();
  }

  /**
   * Rejects null on the plain path; the presence bit is set on both paths.
   */
  public ConfigBuilder3 setValue(ErrorConfiguration2 value) {
    if (this.valueBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.value = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.valueBuilder.setMessage(value);
      }
    }
    else {
      this.valueBuilder.setMessage(value);
    }
    this.bitField |= 1;
    return this;
  }

  /**
   * Builds the given builder at once, so later edits to builderForValue do not reach this field.
   */
  public ConfigBuilder3 setValue(SettingsMessageBuilder builderForValue) {
    if (this.valueBuilder == null) {
      this.value = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.valueBuilder.setMessage(builderForValue.build());
      }
    }
    else {
      this.valueBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 1;
    return this;
  }

  /**
   * When a non-default value is already present, the incoming message is merged into it field by
   * field through a new builder. Otherwise the incoming message simply becomes the stored value;
   * for example, merging into a field that was never set just stores it.
   */
  public ConfigBuilder3 mergeValue(ErrorConfiguration2 value) {
    int flag = DynamicRulesManager_Factory.controlFlag;
    if (this.valueBuilder == null) {
      if (((this.bitField & 0x1) == 1) && (this.value != ErrorConfiguration2.getDefaultInstance()))
      {
        this.value = 
          ErrorConfiguration2.newBuilder(this.value).mergeFromTyped(value).buildPartial();
        if (flag != 0) {
          this.value = value;
        }
      }
      else
      {
        this.value = value;
      }
      onChanged();
      if (flag != 0) {
        this.valueBuilder.mergeFrom(value);
      }

    }
    else
    {
      this.valueBuilder.mergeFrom(value);
    }
    this.bitField |= 1;
    return this;
  }

  /**
   * Resets the nested value and drops its presence bit. hasValue then returns false, even though
   * getValue returns the default message.
   */
  public ConfigBuilder3 clearValue()
  {
    if (this.valueBuilder == null) {
      this.value = ErrorConfiguration2.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.valueBuilder.clear();
      }
    }
    else {
      this.valueBuilder.clear();
    }
    this.bitField &= -2;
    return this;
  }

  /**
   * Marks the field present before handing out a mutable builder that the caller will edit; this
   * also forces the field builder to exist, which moves value into it.
   */
  public SettingsMessageBuilder getValueBuilder()
  {
    this.bitField |= 1;
    onChanged();
    return (SettingsMessageBuilder)getValueFieldBuilder().getBuilder();
  }

  /**
   * Gives a read-only view without creating the field builder.
   */
  public ErrorConfigurationOrBuilder getValueOrBuilder() {
    if (this.valueBuilder != null) {
      return (ErrorConfigurationOrBuilder)this.valueBuilder.getMessageOrBuilder();
    }
    return this.value;
  }

  /**
   * Moves the current value into a new SingleFieldBuilder tied to this builder's
   * parent-for-children and clean state, then nulls value so that only one copy stays live.
   */
  private SingleFieldBuilder<ErrorConfiguration2, SettingsMessageBuilder, ErrorConfigurationOrBuilder> getValueFieldBuilder()
  {
    if (this.valueBuilder == null) {
      this.valueBuilder = new SingleFieldBuilder(this.value, 
        getParentForChildren(), 
        isClean());
      this.value = null;
    }
    return this.valueBuilder;
  }

  /**
   * All four flags share the same has/get/set/clear pattern: set marks the flag's bit and stores
   * the value, clear drops the bit and stores false, and both call onChanged.
   */
  public boolean hasFirstFlag()
  {
    return (this.bitField & 0x2) == 2;
  }

  public boolean getFirstFlag() {
    return this.firstFlag;
  }

  public ConfigBuilder3 setFirstFlag(boolean value) {
    this.bitField |= 2;
    this.firstFlag = value;
    onChanged();
    return this;
  }

  public ConfigBuilder3 clearFirstFlag() {
    this.bitField &= -3;
    this.firstFlag = false;
    onChanged();
    return this;
  }

  public boolean hasSecondFlag()
  {
    return (this.bitField & 0x4) == 4;
  }

  public boolean getSecondFlag() {
    return this.secondFlag;
  }

  public ConfigBuilder3 setSecondFlag(boolean value) {
    this.bitField |= 4;
    this.secondFlag = value;
    onChanged();
    return this;
  }

  public ConfigBuilder3 clearSecondFlag() {
    this.bitField &= -5;
    this.secondFlag = false;
    onChanged();
    return this;
  }

  public boolean hasThirdFlag()
  {
    return (this.bitField & 0x8) == 8;
  }

  public boolean getThirdFlag() {
    return this.thirdFlag;
  }

  public ConfigBuilder3 setThirdFlag(boolean value) {
    this.bitField |= 8;
    this.thirdFlag = value;
    onChanged();
    return this;
  }

  public ConfigBuilder3 clearThirdFlag() {
    this.bitField &= -9;
    this.thirdFlag = false;
    onChanged();
    return this;
  }

  public boolean hasFourthFlag()
  {
    return (this.bitField & 0x10) == 16;
  }

  public boolean getFourthFlag() {
    return this.fourthFlag;
  }

  public ConfigBuilder3 setFourthFlag(boolean value) {
    this.bitField |= 16;
    this.fourthFlag = value;
    onChanged();
    return this;
  }

  public ConfigBuilder3 clearFourthFlag() {
    this.bitField &= -17;
    this.fourthFlag = false;
    onChanged();
    return this;
  }
  /**
   * Package-level factory for a top-level builder with no parent.
   */
  static ConfigBuilder3 create() {
    return newBuilder();
  }

  /**
   * helper is not used; construction is the same as with a parent alone.
   */
  ConfigBuilder3(Object parent, BuilderHelper helper)
  {
    this(parent);
  }
}
