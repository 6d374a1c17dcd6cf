/*
 * Read-only accessors for three singular message fields, info, config and token, each offered as a
 * has-check, a message getter and a view getter.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface RequestOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasInfo();

  public abstract FilterConfig getInfo();

  public abstract PageListOrBuilder getInfoOrBuilder();

  public abstract boolean hasConfig();

  public abstract RuleSet getConfig();

  public abstract EntryListOrBuilder2 getConfigOrBuilder();

  public abstract boolean hasToken();

  public abstract ActionConfig getToken();

  public abstract OptionListOrBuilder getTokenOrBuilder();
}
