/*
 * Read-side view of a message with a repeated entry field, shared by the built message and its
 * builder, with two boolean has-queries alongside.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface EntryListOrBuilder2 extends MessageOrBuilder
{
  public abstract List<TagValueBuilder20> getEntryList();

  public abstract TagValueBuilder20 getEntry(int index);

  public abstract int getEntryCount();

  public abstract List<? extends RecordOrBuilder6> getEntryOrBuilderList();

  public abstract RecordOrBuilder6 getEntryOrBuilder(int index);

  public abstract boolean hasNext();

  public abstract boolean hasPrevious();
}
