/*
 * Read-only accessors for a repeated item field of Record4 messages, shared by the built message
 * and its builder.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface ItemListOrBuilder3 extends MessageOrBuilder
{
  public abstract List<Record4> getItemList();

  public abstract Record4 getItem(int index);

  public abstract int getItemCount();

  public abstract List<? extends RecordOrBuilder6> getItemOrBuilderList();

  public abstract RecordOrBuilder6 getItemOrBuilder(int index);
}
