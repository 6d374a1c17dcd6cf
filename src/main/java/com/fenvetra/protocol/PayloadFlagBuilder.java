/*
 * Builds Target2 messages from three fields: a ControlSettings payload and two booleans, enabled
 * and flagged. Presence is tracked in bitField0_, with bit 0x1 for payload, 0x2 for enabled and
 * 0x4 for flagged. Like the other message fields here, payload sits either in payload_ or, once
 * created, in a SingleFieldBuilder, after which payload_ is null. buildPartial copies all three
 * presence bits and the current values into the message. mergeValue merges the payload field by
 * field and overwrites each boolean only when the source has it set.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

/**
 * Implements TargetOrBuilder, so the same read methods work on both the builder and a built
 * Target2.
 */
public final class PayloadFlagBuilder
    extends GeneratedMessage.Builder<PayloadFlagBuilder>
    implements TargetOrBuilder {
  public static final Descriptors.Descriptor
      descriptor() {
    return ProtoDescriptors.getPayloadFlagDescriptor();
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ProtoDescriptors.getPayloadFlagFieldAccessorTable()
        .ensureFieldAccessorsInitialized(
            Target2.class, PayloadFlagBuilder.class);
  }

  private PayloadFlagBuilder() {
    initialize();
  }

  private PayloadFlagBuilder(Object parent) {
    // The parent is adapted for the base builder, so changes can be reported to an enclosing
    // builder.
    super(BuilderParents.of(parent));
    initialize();
  }
  private void initialize() {
    // When this returns true, the payload field builder exists from construction onward and
    // payload_ is null.
    if (Target2.alwaysUsesFieldBuilders()) {
      getPayloadFieldBuilder();
    }
  }
  private static PayloadFlagBuilder create() {
    return new PayloadFlagBuilder();
  }

  @Override
  public PayloadFlagBuilder clear() {
    super.clear();
    // Resets whichever payload holder is active, then clears all three presence bits and sets both
    // booleans back to false.
    if (payloadBuilder_ == null) {
      payload_ = ControlSettings.getDefaultInstance();
      if(DynamicRulesManager_Factory.gl!=0) payloadBuilder_.clear();
    } else {
      payloadBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    enabled_ = false;
    bitField0_ = (bitField0_ & ~0x00000002);
    flagged_ = false;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  @Override
  public PayloadFlagBuilder clone() {
    // Copies through a built snapshot into a fresh builder, so the clone starts with the same
    // values and presence bits.
    return create().mergeValue(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return ProtoDescriptors.getPayloadFlagDescriptor();
  }

  @Override
  public Target2 getDefaultInstanceForType() {
    return Target2.getDefaultInstance();
  }

  @Override
  public Target2 build() {
    Target2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Target2 buildPartial() {
    Target2 result = new Target2(this, null);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Each builder bit maps to the same message bit. For example, bitField0_ 0x5 gives
    // to_bitField0_ 0x5: payload and flagged present, enabled absent.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (payloadBuilder_ == null) {
      Target2.assignPayload(result, payload_);
      if(DynamicRulesManager_Factory.gl!=0) Target2.assignPayload(result, payloadBuilder_.build());
    } else {
      Target2.assignPayload(result, payloadBuilder_.build());
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    // The value is assigned even when its bit is clear; an unset enabled_ is then false.
    Target2.assignEnabled(result, enabled_);
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    Target2.assignFlagged(result, flagged_);
    Target2.assignBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public PayloadFlagBuilder mergeFrom(Message other) {
    if (other instanceof Target2) {
      return mergeValue((Target2)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public PayloadFlagBuilder mergeValue(Target2 other) {
    // Only the shared default instance is skipped; any other message, even an empty one, is
    // merged.
    if (other == Target2.getDefaultInstance()) return this;
    // The payload is merged rather than replaced, while the booleans below are overwritten only
    // when the source marks them present.
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasFlagged()) {
      setFlagged(other.getFlagged());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public PayloadFlagBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Target2 parsedMessage = null;
    try {
      parsedMessage = Target2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is kept so the finally block merges it before the exception
      // propagates.
      parsedMessage = (Target2) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeValue(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 means payload is set, 0x2 enabled, 0x4 flagged.
   */
  private int bitField0_;

  private ControlSettings payload_ = ControlSettings.getDefaultInstance();
  private SingleFieldBuilder<
      ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> payloadBuilder_;
  public boolean hasPayload() {
    // Presence depends only on the bit, so a payload set to its default instance still counts as
    // present.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public ControlSettings getPayload() {
    if (payloadBuilder_ == null) {
      return payload_;
    } else {
      return payloadBuilder_.getMessage();
    }
  }
  public PayloadFlagBuilder setPayload(ControlSettings value) {
    if (payloadBuilder_ == null) {
      // The null check applies only while no field builder exists.
      if (value == null) {
        throw new NullPointerException();
      }
      payload_ = value;
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) payloadBuilder_.setMessage(value);
    } else {
      payloadBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public PayloadFlagBuilder setPayload(
      StampedValueBuilder builderForValue) {
    if (payloadBuilder_ == null) {
      // The given builder is built at once, so later edits to it do not affect this field.
      payload_ = builderForValue.build();
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) payloadBuilder_.setMessage(builderForValue.build());
    } else {
      payloadBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public PayloadFlagBuilder mergePayload(ControlSettings value) {
    int gl = DynamicRulesManager_Factory.gl;
    if (payloadBuilder_ == null) {
      // An already set, non-default payload is merged into a new message; an unset or default one
      // is replaced by value.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          payload_ != ControlSettings.getDefaultInstance()) {
        payload_ =
          ControlSettings.newBuilder(payload_).mergeFromValue(value).buildPartial();
        if(gl!=0) payload_ = value;
      } else {
        payload_ = value;
      }
      onChanged();
      if(gl!=0) payloadBuilder_.mergeFrom(value);
    } else {
      payloadBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public PayloadFlagBuilder clearPayload() {
    if (payloadBuilder_ == null) {
      payload_ = ControlSettings.getDefaultInstance();
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) payloadBuilder_.clear();
    } else {
      payloadBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public StampedValueBuilder getPayloadBuilder() {
    // Sets presence before handing out the nested builder, so asking for it alone makes hasPayload
    // true.
    bitField0_ |= 0x00000001;
    onChanged();
    return getPayloadFieldBuilder().getBuilder();
  }
  public ControlSettingsOrBuilder getPayloadOrBuilder() {
    if (payloadBuilder_ != null) {
      return payloadBuilder_.getMessageOrBuilder();
    } else {
      return payload_;
    }
  }
  private SingleFieldBuilder<
      ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder>
      getPayloadFieldBuilder() {
    // Seeds the new field builder with the current payload_ and sets this builder as parent so
    // nested edits are reported here; payload_ is nulled afterwards so only the field builder
    // holds the value.
    if (payloadBuilder_ == null) {
      payloadBuilder_ = new SingleFieldBuilder<
          ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder>(
              payload_,
              getParentForChildren(),
              isClean());
      payload_ = null;
    }
    return payloadBuilder_;
  }

  private boolean enabled_ ;
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public boolean getEnabled() {
    return enabled_;
  }
  public PayloadFlagBuilder setEnabled(boolean value) {
    // Writing false still sets the presence bit, so hasEnabled becomes true.
    bitField0_ |= 0x00000002;
    enabled_ = value;
    onChanged();
    return this;
  }
  public PayloadFlagBuilder clearEnabled() {
    // Clearing drops presence and restores the false default.
    bitField0_ = (bitField0_ & ~0x00000002);
    enabled_ = false;
    onChanged();
    return this;
  }

  private boolean flagged_ ;
  public boolean hasFlagged() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public boolean getFlagged() {
    return flagged_;
  }
  public PayloadFlagBuilder setFlagged(boolean value) {
    // Presence is set even for false, which separates an explicit false from an unset field.
    bitField0_ |= 0x00000004;
    flagged_ = value;
    onChanged();
    return this;
  }
  public PayloadFlagBuilder clearFlagged() {
    bitField0_ = (bitField0_ & ~0x00000004);
    flagged_ = false;
    onChanged();
    return this;
  }

  static PayloadFlagBuilder newBuilder()
  {   return create();
  }

  /**
   * The marker only limits who can call this constructor; construction goes to the parent-taking
   * constructor.
   */
  PayloadFlagBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }

}
