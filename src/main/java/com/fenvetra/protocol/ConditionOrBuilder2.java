/*
 * Declares a presence check and a getter for each of four values: a count, a label (also as raw
 * bytes), a level and a total.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Condition3 and CounterBuilder2.
 */
public interface ConditionOrBuilder2 extends MessageOrBuilder
{
  boolean hasCount();

  long getCount();

  boolean hasLabel();

  String getLabel();

  com.google.protobuf.ByteString getLabelBytes();

  boolean hasLevel();

  int getLevel();

  boolean hasTotal();

  long getTotal();
}
