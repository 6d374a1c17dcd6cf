/*
 * Read access to three optional fields, a label as text or bytes, a long amount and a boolean,
 * each with a presence test.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Page and ScalarDataBuilder.
 */
public interface PageOrBuilder extends MessageOrBuilder
{
  boolean hasLabel();

  String getLabel();

  com.google.protobuf.ByteString getLabelBytes();

  boolean hasAmount();

  long getAmount();

  boolean hasEnabled();

  boolean getEnabled();
}
