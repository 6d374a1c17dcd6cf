/*
 * Static holder for six message descriptors and their field accessor tables from a second proto
 * file, each field read through one package-private getter. getDescriptor and
 * registerAllExtensions are its only public members. Nothing in the class assigns the fields, so
 * every getter returns its field's value unchanged.
 */
package com.fenvetra.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of one of the protocol's proto files. Its serialized file descriptor is hidden (empty
 * here), so no file is built and every descriptor and field accessor table below stays null:
 * reflection-based paths (getDescriptorForType, getAllFields, toString, equals and hashCode of the
 * messages) cannot run, while the wire-format paths (writeTo, parseFrom) do not need them.
 */
public final class ProtoDescriptors2
{
  /**
   * Each descriptor field sits next to its accessor table, and each field is read by exactly one
   * getter below; no field here is shared with ProtoDescriptors.
   */
  private static Descriptors.Descriptor counterDescriptor_;
  private static GeneratedMessage.FieldAccessorTable counterFieldAccessorTable_;
  private static Descriptors.Descriptor floatListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable floatListFieldAccessorTable_;
  private static Descriptors.Descriptor nameValuePairListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable nameValuePairListFieldAccessorTable_;
  private static Descriptors.Descriptor stallConfiguration2Descriptor_;
  private static GeneratedMessage.FieldAccessorTable stallConfiguration2FieldAccessorTable_;
  private static Descriptors.Descriptor stampedAltValueDescriptor_;
  private static GeneratedMessage.FieldAccessorTable stampedAltValueFieldAccessorTable_;
  private static Descriptors.Descriptor stampedValueDescriptor_;
  private static GeneratedMessage.FieldAccessorTable stampedValueFieldAccessorTable_;
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Private so that this static-only holder is never instantiated.
   */
  private ProtoDescriptors2()
  {
  }

  /**
   * The body is empty, so the registry is left unchanged and is never dereferenced.
   */
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  /**
   * Returns the file descriptor field unchanged; while it stays unassigned, a call chained onto
   * the result throws NullPointerException.
   */
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  /**
   * The getters from here down are package-private, so only classes in com.fenvetra.protocol can
   * reach these descriptors and tables.
   */
  static Descriptors.Descriptor getCounterDescriptor()
  {
    return counterDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getCounterFieldAccessorTable()
  {
    return counterFieldAccessorTable_;
  }

  static Descriptors.Descriptor getFloatListDescriptor()
  {
    return floatListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getFloatListFieldAccessorTable()
  {
    return floatListFieldAccessorTable_;
  }

  static Descriptors.Descriptor getNameValuePairListDescriptor()
  {
    return nameValuePairListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getNameValuePairListFieldAccessorTable()
  {
    return nameValuePairListFieldAccessorTable_;
  }

  static Descriptors.Descriptor getStallConfiguration2Descriptor()
  {
    return stallConfiguration2Descriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getStallConfiguration2FieldAccessorTable()
  {
    return stallConfiguration2FieldAccessorTable_;
  }

  static Descriptors.Descriptor getStampedAltValueDescriptor()
  {
    return stampedAltValueDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getStampedAltValueFieldAccessorTable()
  {
    return stampedAltValueFieldAccessorTable_;
  }

  static Descriptors.Descriptor getStampedValueDescriptor()
  {
    return stampedValueDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getStampedValueFieldAccessorTable()
  {
    return stampedValueFieldAccessorTable_;
  }
}
