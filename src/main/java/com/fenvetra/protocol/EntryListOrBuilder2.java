package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface EntryListOrBuilder2 extends MessageOrBuilder
{
  public abstract List<Entry5> getEntryList();

  public abstract Entry5 getEntry(int index);

  public abstract int getEntryCount();

  public abstract List<? extends EntryOrBuilder5> getEntryOrBuilderList();

  public abstract EntryOrBuilder5 getEntryOrBuilder(int index);

  public abstract boolean hasNext();

  public abstract boolean hasPrevious();
}
