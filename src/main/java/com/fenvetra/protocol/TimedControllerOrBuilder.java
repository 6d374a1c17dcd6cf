package com.fenvetra.protocol;

import com.fenvetra.ee.rest.controller.ItemListOrBuilder;
import com.fenvetra.ee.rest.controller.PageList;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by TimedController and TimedControllerBuilder: optional timestamp (field 1)
 * and optional controller PageList (field 2).
 */
public interface TimedControllerOrBuilder extends MessageOrBuilder
{
  boolean hasTimestamp();

  long getTimestamp();

  boolean hasController();

  PageList getController();

  ItemListOrBuilder getControllerOrBuilder();
}
