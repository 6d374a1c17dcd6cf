package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Pair and PairBuilder: the optional strings first (field 1) and second
 * (field 2).
 */
public interface PairOrBuilder extends MessageOrBuilder
{
  boolean hasFirst();

  String getFirst();

  ByteString getFirstBytes();

  boolean hasSecond();

  String getSecond();

  ByteString getSecondBytes();
}
