package com.appdynamics.agent.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the api messages' proto file. Its serialized file descriptor is hidden (empty
 * here), so no file is built and every descriptor and field accessor table below stays null:
 * reflection-based paths (getDescriptorForType, getAllFields, toString, equals and hashCode of the
 * messages) cannot run, while the wire-format paths (writeTo, parseFrom) do not need them.
 */
public final class ApiProto
{
  private static Descriptors.Descriptor int32MessageDescriptor_;
  private static GeneratedMessage.FieldAccessorTable int32MessageFieldAccessorTable_;
  private static Descriptors.Descriptor entryDescriptor_;
  private static GeneratedMessage.FieldAccessorTable entryFieldAccessorTable_;
  private static Descriptors.Descriptor entry2Descriptor_;
  private static GeneratedMessage.FieldAccessorTable entry2FieldAccessorTable_;
  private static Descriptors.Descriptor itemDescriptor_;
  private static GeneratedMessage.FieldAccessorTable itemFieldAccessorTable_;
  private static Descriptors.Descriptor configSectionDescriptor_;
  private static GeneratedMessage.FieldAccessorTable configSectionFieldAccessorTable_;
  private static Descriptors.Descriptor configDescriptor_;
  private static GeneratedMessage.FieldAccessorTable configFieldAccessorTable_;
  private static Descriptors.Descriptor primaryDescriptor_;
  private static GeneratedMessage.FieldAccessorTable primaryFieldAccessorTable_;
  private static Descriptors.Descriptor settingsDescriptor_;
  private static GeneratedMessage.FieldAccessorTable settingsFieldAccessorTable_;

  private ApiProto()
  {
  }

  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  /** Descriptor of {@link Int32Message}. */
  static Descriptors.Descriptor getDescriptor()
  {
    return int32MessageDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable()
  {
    return int32MessageFieldAccessorTable_;
  }

  /** Descriptor of {@link Entry} (key, value, kind). */
  static Descriptors.Descriptor getEntryDescriptor()
  {
    return entryDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getEntryFieldAccessorTable()
  {
    return entryFieldAccessorTable_;
  }

  /** Descriptor of {@link Entry2} (number, name, label, startTime, endTime). */
  static Descriptors.Descriptor getEntry2Descriptor()
  {
    return entry2Descriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getEntry2FieldAccessorTable()
  {
    return entry2FieldAccessorTable_;
  }

  static Descriptors.Descriptor getItemDescriptor()
  {
    return itemDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getItemFieldAccessorTable()
  {
    return itemFieldAccessorTable_;
  }

  static Descriptors.Descriptor getConfigSectionDescriptor()
  {
    return configSectionDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getConfigSectionAccessorTable()
  {
    return configSectionFieldAccessorTable_;
  }

  /** Descriptor of {@link InstanceConfig}. */
  static Descriptors.Descriptor getConfigDescriptor()
  {
    return configDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getConfigFieldAccessorTable()
  {
    return configFieldAccessorTable_;
  }

  static Descriptors.Descriptor getPrimaryDescriptor()
  {
    return primaryDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getPrimaryFieldAccessorTable()
  {
    return primaryFieldAccessorTable_;
  }

  static Descriptors.Descriptor getSettingsDescriptor()
  {
    return settingsDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getSettingsFieldAccessorTable()
  {
    return settingsFieldAccessorTable_;
  }
}
