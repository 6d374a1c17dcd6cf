/*
 * Declares a has test and a getter for each of five optional fields, plus the name as raw UTF-8
 * bytes, readable alike from a message or a builder.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by ScalarFieldsMessage and ScalarFieldsBuilder.
 */
public interface ScalarFieldsOrBuilder extends MessageOrBuilder
{
  boolean hasName();

  String getName();

  com.google.protobuf.ByteString getNameBytes();

  boolean hasPriority();

  int getPriority();

  boolean hasLimit();

  int getLimit();

  boolean hasTimeout();

  int getTimeout();

  boolean hasThreshold();

  float getThreshold();
}
