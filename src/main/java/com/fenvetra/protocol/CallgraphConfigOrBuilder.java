package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by CallgraphConfig and FilterSettingsBuilder: the optional int32 priority
 * (field 1), the repeated strings includes (field 2) and excludes (field 3), the optional int32
 * limit (field 4) and the optional bools enabled (field 5) and strict (field 6).
 */
public interface CallgraphConfigOrBuilder extends MessageOrBuilder
{
  boolean hasPriority();

  int getPriority();

  List<String> getIncludesList();

  int getIncludesCount();

  String getIncludes(int index);

  ByteString getIncludesBytes(int index);

  List<String> getExcludesList();

  int getExcludesCount();

  String getExcludes(int index);

  ByteString getExcludesBytes(int index);

  boolean hasLimit();

  int getLimit();

  boolean hasEnabled();

  boolean getEnabled();

  boolean hasStrict();

  boolean getStrict();
}
