/*
 * Read-only accessors for a repeated record field of Record4 messages, available as built messages
 * or as RecordOrBuilder6 views.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface RecordListOrBuilder extends MessageOrBuilder
{
  public abstract List<Record4> getRecordList();

  public abstract Record4 getRecord(int index);

  public abstract int getRecordCount();

  public abstract List<? extends RecordOrBuilder6> getRecordOrBuilderList();

  public abstract RecordOrBuilder6 getRecordOrBuilder(int index);
}
