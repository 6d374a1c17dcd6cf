package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * No field of the nested message is known here; only the MessageOrBuilder methods apply.
 */
public interface ConditionOrBuilder extends EntityRefOrBuilder {
}
