/*
 * Read accessors for an optional id, name (as String or raw bytes), priority and timestamp. Each
 * field comes with its own presence check.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Rule5 and RuleBuilder2.
 */
public interface RuleOrBuilder3 extends MessageOrBuilder
{
  boolean hasId();

  long getId();

  boolean hasName();

  String getName();

  com.google.protobuf.ByteString getNameBytes();

  boolean hasPriority();

  int getPriority();

  boolean hasTimestamp();

  long getTimestamp();
}
