package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by NodeProperties2 and PairBatchBuilder: optional sequence number (field 1)
 * and the repeated NameValuePair pairs (field 2).
 */
public interface NodePropertiesOrBuilder extends MessageOrBuilder
{
  boolean hasSequenceNumber();

  long getSequenceNumber();

  List<Common$NameValuePair> getPairsList();

  Common$NameValuePair getPairs(int index);

  int getPairsCount();

  List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList();

  Common$NameValuePairOrBuilder getPairsOrBuilder(int index);
}
