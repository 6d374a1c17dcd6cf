package com.appdynamics.rest.api;

/**
 * No field of the nested message is known here; only the MessageOrBuilder methods apply.
 */
public interface EntityRefOrBuilder extends EntityGroupOrBuilder {
}
