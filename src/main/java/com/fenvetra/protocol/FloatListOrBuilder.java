package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by FloatList and FloatListBuilder.
 */
public interface FloatListOrBuilder extends MessageOrBuilder
{
  boolean hasValue();

  boolean getValue();

  List<Float> getValuesList();

  int getValuesCount();

  float getValues(int index);
}
