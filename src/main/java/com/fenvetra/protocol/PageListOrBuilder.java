/*
 * Read-only accessors for a repeated page field and an enabled flag, where hasEnabled tells
 * whether getEnabled reflects a set value or the default.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface PageListOrBuilder extends MessageOrBuilder
{
  public abstract List<Page> getPageList();

  public abstract Page getPage(int index);

  public abstract int getPageCount();

  public abstract List<? extends PageOrBuilder> getPageOrBuilderList();

  public abstract PageOrBuilder getPageOrBuilder(int index);

  public abstract boolean hasEnabled();

  public abstract boolean getEnabled();
}
