/*
 * Read-only accessors for a repeated option field, offered both as Option messages and as
 * OptionOrBuilder views, shared by the message and its builder.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface OptionListOrBuilder extends MessageOrBuilder
{
  public abstract List<Option> getOptionList();

  public abstract Option getOption(int index);

  public abstract int getOptionCount();

  public abstract List<? extends OptionOrBuilder> getOptionOrBuilderList();

  public abstract OptionOrBuilder getOptionOrBuilder(int index);
}
