package com.fenvetra.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the rule messages' proto file (dynamic rules, filter messages, error
 * configuration). Its serialized file descriptor is hidden, so, as in ProtoDescriptors2, no file is
 * built and every descriptor and field accessor table stays null: only the reflection paths of the
 * messages are unavailable, writeTo and parseFrom do not need them.
 */
public final class RuleProtos
{
  private static Descriptors.Descriptor dynamicRuleDescriptor_;
  private static GeneratedMessage.FieldAccessorTable dynamicRuleAccessorTable_;
  private static Descriptors.Descriptor filterMessageDescriptor_;
  private static GeneratedMessage.FieldAccessorTable filterMessageAccessorTable_;
  private static Descriptors.Descriptor errorConfigurationDescriptor_;
  private static GeneratedMessage.FieldAccessorTable errorConfigurationFieldAccessorTable_;
  private static Descriptors.FileDescriptor descriptor;

  private RuleProtos()
  {
  }

  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  static Descriptors.Descriptor dynamicRuleDescriptor()
  {
    return dynamicRuleDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable dynamicRuleAccessorTable()
  {
    return dynamicRuleAccessorTable_;
  }

  static Descriptors.Descriptor filterMessageDescriptor()
  {
    return filterMessageDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable filterMessageAccessorTable()
  {
    return filterMessageAccessorTable_;
  }

  static Descriptors.Descriptor getErrorConfigurationDescriptor()
  {
    return errorConfigurationDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getErrorConfigurationFieldAccessorTable()
  {
    return errorConfigurationFieldAccessorTable_;
  }
}
