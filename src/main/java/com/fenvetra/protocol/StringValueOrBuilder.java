/*
 * Read-only accessors for an optional string value, readable as a String or in its raw ByteString
 * form.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface StringValueOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasValue();

  public abstract String getValue();

  public abstract ByteString getValueBytes();
}
