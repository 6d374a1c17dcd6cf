package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by StallConfiguration2 and SettingsBuilder: the optional bool flag (field 1)
 * and the optional int32 count (field 2) and interval (field 3).
 */
public interface SettingsOrBuilder4 extends MessageOrBuilder
{
  boolean hasFlag();

  boolean getFlag();

  boolean hasCount();

  int getCount();

  boolean hasInterval();

  int getInterval();
}
