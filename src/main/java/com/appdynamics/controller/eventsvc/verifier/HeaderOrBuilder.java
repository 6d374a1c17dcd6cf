/*
 * Shared read view of Header and HeaderBuilder; declares no accessors of its own.
 */
package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.MessageOrBuilder;

public interface HeaderOrBuilder extends MessageOrBuilder {
}
