package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by PairList and PairListBuilder: the repeated Pair field (field 1).
 */
public interface PairListOrBuilder extends MessageOrBuilder
{
  List<Pair> getPairList();

  Pair getPair(int index);

  int getPairCount();

  List<? extends PairOrBuilder> getPairOrBuilderList();

  PairOrBuilder getPairOrBuilder(int index);
}
