package com.fenvetra.ee.controller.api.dto;

import java.io.Serializable;

/**
 * Marker for the objects the agent and the controller exchange; they are serialized (as Java objects or, through
 * their {@link ProtoField} annotations, as protobuf messages).
 */
public interface SingularitySerializable extends Serializable {
}
