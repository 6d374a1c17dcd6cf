/*
 * Builds TimedController messages from a long timestamp and a nested PageList controller.
 * bitField0_ bit 0x1 marks the timestamp as set and bit 0x2 marks the controller as set. The
 * controller is held either in controller_ or, once asked for, in a SingleFieldBuilder, after
 * which controller_ is null and all access goes through the field builder. buildPartial copies
 * both presence bits and values into a new TimedController. Merging overwrites the timestamp but
 * merges the controller field by field.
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
 * Implements TimedControllerOrBuilder, so fields can be read through the same interface on the
 * builder and on a built message.
 */
public final class TimedControllerBuilder
    extends GeneratedMessage.Builder<TimedControllerBuilder>
    implements TimedControllerOrBuilder {
  public static final Descriptors.Descriptor
      descriptor() {
    return ProtoDescriptors.getTimedControllerDescriptor();
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ProtoDescriptors.getTimedControllerFieldAccessorTable()
        .ensureFieldAccessorsInitialized(
            TimedController.class, TimedControllerBuilder.class);
  }

  private TimedControllerBuilder() {
    initialize();
  }

  private TimedControllerBuilder(Object parent) {
    // The parent is adapted for the base builder, so changes here can be reported to an enclosing
    // builder.
    super(BuilderParents.of(parent));
    initialize();
  }
  private void initialize() {
    // When this returns true, the controller field builder is created during construction, leaving
    // controller_ null for the builder's whole life.
    if (TimedController.alwaysUsesFieldBuilders()) {
      getControllerFieldBuilder();
    }
  }
  private static TimedControllerBuilder create() {
    return new TimedControllerBuilder();
  }

  @Override
  public TimedControllerBuilder clear() {
    super.clear();
    // The timestamp goes back to 0 and loses presence before the controller holder is reset.
    timestamp_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    if (controllerBuilder_ == null) {
      controller_ = com.fenvetra.ee.rest.controller.PageList.getDefaultInstance();
      if(DynamicRulesManager_Factory.gl!=0) controllerBuilder_.clear();
    } else {
      controllerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  @Override
  public TimedControllerBuilder clone() {
    // The clone is filled from a built snapshot, so it takes the same values and presence bits
    // without sharing the nested controller builder.
    return create().mergeValue(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return ProtoDescriptors.getTimedControllerDescriptor();
  }

  @Override
  public TimedController getDefaultInstanceForType() {
    return TimedController.getDefaultInstance();
  }

  @Override
  public TimedController build() {
    TimedController result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public TimedController buildPartial() {
    TimedController result = new TimedController(this, null);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Presence bits map one to one. For example, bitField0_ 0x2 gives to_bitField0_ 0x2:
    // controller present and timestamp absent, though timestamp_ (0) is still assigned.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    TimedController.assignTimestamp(result, timestamp_);
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    // The controller value comes from whichever holder is active.
    if (controllerBuilder_ == null) {
      TimedController.assignController(result, controller_);
      if(DynamicRulesManager_Factory.gl!=0) TimedController.assignController(result, controllerBuilder_.build());
    } else {
      TimedController.assignController(result, controllerBuilder_.build());
    }
    TimedController.assignBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public TimedControllerBuilder mergeFrom(Message other) {
    if (other instanceof TimedController) {
      return mergeValue((TimedController)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TimedControllerBuilder mergeValue(TimedController other) {
    // Only the shared default instance is skipped by identity; other messages go through the
    // checks below.
    if (other == TimedController.getDefaultInstance()) return this;
    // A set timestamp in the source overwrites this one, including a set value of 0, while an
    // unset one leaves it alone.
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasController()) {
      mergeController(other.getController());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public TimedControllerBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    TimedController parsedMessage = null;
    try {
      parsedMessage = TimedController.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Whatever was parsed before the failure is merged in the finally block, so the builder can
      // change even when an exception is thrown.
      parsedMessage = (TimedController) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeValue(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 means timestamp is set; bit 0x2 means controller is set.
   */
  private int bitField0_;

  private long timestamp_ ;
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public long getTimestamp() {
    return timestamp_;
  }
  public TimedControllerBuilder setTimestamp(long value) {
    // The bit is set on every write, so setTimestamp(0) still makes hasTimestamp true.
    bitField0_ |= 0x00000001;
    timestamp_ = value;
    onChanged();
    return this;
  }
  public TimedControllerBuilder clearTimestamp() {
    // Clearing drops presence and restores 0.
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
    onChanged();
    return this;
  }

  private com.fenvetra.ee.rest.controller.PageList controller_ = com.fenvetra.ee.rest.controller.PageList.getDefaultInstance();
  private SingleFieldBuilder<
      com.fenvetra.ee.rest.controller.PageList, com.fenvetra.ee.rest.controller.ConfigBuilder, com.fenvetra.ee.rest.controller.ItemListOrBuilder> controllerBuilder_;
  public boolean hasController() {
    // Presence is read from the bit alone, not from whether the controller equals its default.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public com.fenvetra.ee.rest.controller.PageList getController() {
    if (controllerBuilder_ == null) {
      return controller_;
    } else {
      return controllerBuilder_.getMessage();
    }
  }
  public TimedControllerBuilder setController(com.fenvetra.ee.rest.controller.PageList value) {
    if (controllerBuilder_ == null) {
      // The null check runs only on the plain-field path.
      if (value == null) {
        throw new NullPointerException();
      }
      controller_ = value;
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) controllerBuilder_.setMessage(value);
    } else {
      controllerBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  public TimedControllerBuilder setController(
      com.fenvetra.ee.rest.controller.ConfigBuilder builderForValue) {
    if (controllerBuilder_ == null) {
      // The given builder is built immediately, so edits made to it afterwards do not reach this
      // field.
      controller_ = builderForValue.build();
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) controllerBuilder_.setMessage(builderForValue.build());
    } else {
      controllerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  public TimedControllerBuilder mergeController(com.fenvetra.ee.rest.controller.PageList value) {
    int gl = DynamicRulesManager_Factory.gl;
    if (controllerBuilder_ == null) {
      // A set, non-default controller is merged into a new PageList; otherwise the incoming value
      // replaces it.
      if (((bitField0_ & 0x00000002) == 0x00000002) &&
          controller_ != com.fenvetra.ee.rest.controller.PageList.getDefaultInstance()) {
        controller_ =
          com.fenvetra.ee.rest.controller.PageList.newBuilder(controller_).mergeValue(value).buildPartial();
        if(gl!=0) controller_ = value;
      } else {
        controller_ = value;
      }
      onChanged();
      if(gl!=0) controllerBuilder_.mergeFrom(value);
    } else {
      controllerBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }
  public TimedControllerBuilder clearController() {
    if (controllerBuilder_ == null) {
      controller_ = com.fenvetra.ee.rest.controller.PageList.getDefaultInstance();
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) controllerBuilder_.clear();
    } else {
      controllerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }
  public com.fenvetra.ee.rest.controller.ConfigBuilder getControllerBuilder() {
    // Marks the controller present before returning the nested builder, so fetching it alone makes
    // hasController true, and the field stays in field-builder form from then on.
    bitField0_ |= 0x00000002;
    onChanged();
    return getControllerFieldBuilder().getBuilder();
  }
  public com.fenvetra.ee.rest.controller.ItemListOrBuilder getControllerOrBuilder() {
    if (controllerBuilder_ != null) {
      return controllerBuilder_.getMessageOrBuilder();
    } else {
      return controller_;
    }
  }
  private SingleFieldBuilder<
      com.fenvetra.ee.rest.controller.PageList, com.fenvetra.ee.rest.controller.ConfigBuilder, com.fenvetra.ee.rest.controller.ItemListOrBuilder>
      getControllerFieldBuilder() {
    // The field builder is seeded with controller_ and given this builder as parent so nested
    // edits mark it changed; controller_ is then nulled so only one holder keeps the value.
    if (controllerBuilder_ == null) {
      controllerBuilder_ = new SingleFieldBuilder<
          com.fenvetra.ee.rest.controller.PageList, com.fenvetra.ee.rest.controller.ConfigBuilder, com.fenvetra.ee.rest.controller.ItemListOrBuilder>(
              controller_,
              getParentForChildren(),
              isClean());
      controller_ = null;
    }
    return controllerBuilder_;
  }

  static TimedControllerBuilder newBuilder()
  {   return create();
  }

  /**
   * The marker only limits access; the call goes to the parent-taking constructor.
   */
  TimedControllerBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }

}
