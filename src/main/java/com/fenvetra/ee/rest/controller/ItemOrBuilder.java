/*
 * Read access to an Item's optional string key, as String or bytes, and its optional bytes value,
 * each with a presence check.
 */
package com.fenvetra.ee.rest.controller;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ItemOrBuilder
    extends MessageOrBuilder {

  boolean hasKey();
  String getKey();
  ByteString
      getKeyBytes();

  
  boolean hasValue();
  
  ByteString getValueBytes();
}
