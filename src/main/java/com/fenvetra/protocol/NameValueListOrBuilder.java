package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by NameValueList and NameValueListBuilder: optional name (field 1) and the
 * repeated NameValuePair pairs (field 2).
 */
public interface NameValueListOrBuilder extends MessageOrBuilder
{
  boolean hasName();

  String getName();

  ByteString getNameBytes();

  List<Common$NameValuePair> getPairsList();

  Common$NameValuePair getPairs(int index);

  int getPairsCount();

  List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList();

  Common$NameValuePairOrBuilder getPairsOrBuilder(int index);
}
