package com.fenvetra.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the rule set messages' proto file. Its serialized file descriptor is hidden, so no
 * file is built and the descriptors and field accessor tables below stay null: reflection-based
 * paths cannot run, while the wire-format paths (writeTo, parseFrom) do not need them.
 */
public final class RulesProto
{
  private static Descriptors.Descriptor ruleSetDescriptor_;
  private static GeneratedMessage.FieldAccessorTable ruleSetFieldAccessorTable_;
  private static Descriptors.Descriptor ruleSetListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable ruleSetListFieldAccessorTable_;

  private RulesProto()
  {
  }

  static Descriptors.Descriptor getRuleSetDescriptor()
  {
    return ruleSetDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRuleSetFieldAccessorTable()
  {
    return ruleSetFieldAccessorTable_;
  }

  static Descriptors.Descriptor getRuleSetListDescriptor()
  {
    return ruleSetListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRuleSetListFieldAccessorTable()
  {
    return ruleSetListFieldAccessorTable_;
  }
}
