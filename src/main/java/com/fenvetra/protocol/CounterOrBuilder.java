package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Counter and CounterBuilder.
 */
public interface CounterOrBuilder extends MessageOrBuilder
{
  boolean hasSize();

  int getSize();

  boolean hasLimit();

  int getLimit();

  boolean hasEnabled();

  boolean getEnabled();

  boolean hasVerbose();

  boolean getVerbose();
}
