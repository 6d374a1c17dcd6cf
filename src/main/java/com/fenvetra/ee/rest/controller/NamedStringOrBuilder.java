package com.fenvetra.ee.rest.controller;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read side of the controller request message: one optional string, label (field number 1).
 */
public interface NamedStringOrBuilder extends MessageOrBuilder {

  boolean hasLabel();

  String getLabel();

  ByteString getLabelBytes();
}
