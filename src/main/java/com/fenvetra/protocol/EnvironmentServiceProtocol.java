package com.fenvetra.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the environment service messages' proto file. Its serialized file descriptor is
 * hidden, so no file is built and the event descriptor and field accessor table stay null:
 * reflection-based paths cannot run, while the wire-format paths (writeTo, parseFrom) do not need them.
 */
public final class EnvironmentServiceProtocol
{
  private static Descriptors.Descriptor eventDescriptor_;
  private static GeneratedMessage.FieldAccessorTable eventFieldAccessorTable_;

  private EnvironmentServiceProtocol()
  {
  }

  static Descriptors.Descriptor internalGetEventDescriptor()
  {
    return eventDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable internalGetEventFieldAccessorTable()
  {
    return eventFieldAccessorTable_;
  }
}
