/*
 * Read-only accessors for header and status fields with presence checks, plus a view getter
 * returning a StringValueOrBuilder.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ResponseOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasHeader();

  public abstract Header getHeader();

  public abstract HeaderOrBuilder getHeaderOrBuilder();

  public abstract boolean hasStatus();

  public abstract RuleSchedule getStatus();

  public abstract StringValueOrBuilder getValueOrBuilder();
}
