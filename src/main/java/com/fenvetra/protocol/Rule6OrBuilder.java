/*
 * Declares the version getter with its presence check and the string-list getters (the whole list,
 * its count, and one element as text or as bytes) on top of RuleOrBuilder4's accessors.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by Rule6 and TagListBuilder.
 */
public interface Rule6OrBuilder extends RuleOrBuilder4
{
  boolean hasVersion();

  long getVersion();

  List<String> getValuesList();

  int getValuesCount();

  String getValues(int index);

  ByteString getValuesBytes(int index);
}
