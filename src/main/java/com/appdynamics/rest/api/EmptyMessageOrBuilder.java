/*
 * Adds no accessors of its own, so only the generic protobuf MessageOrBuilder methods apply.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

public interface EmptyMessageOrBuilder extends MessageOrBuilder {
}
