/*
 * Lets callers read field 1 as a whole list, as an OrBuilder-typed list, as a count, or as a
 * single element by index.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by NameValuePairList and NameValuePairListBuilder: the repeated NameValuePair
 * field (field 1).
 */
public interface NameValuePairListOrBuilder extends MessageOrBuilder
{
  List<Common$NameValuePair> getNameValuePairList();

  /**
   * In NameValuePairList, an index outside 0 to count - 1 throws from List.get.
   */
  Common$NameValuePair getNameValuePair(int index);

  int getNameValuePairCount();

  List<? extends Common$NameValuePairOrBuilder> getNameValuePairOrBuilderList();

  Common$NameValuePairOrBuilder getNameValuePairOrBuilder(int index);
}
