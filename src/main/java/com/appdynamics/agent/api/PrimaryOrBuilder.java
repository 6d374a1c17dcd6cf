package com.appdynamics.agent.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by {@link Primary} and {@link PrimaryBuilder}. No file in the tree reads a
 * field of Primary, so none is declared; its content travels as unknown fields.
 */
public interface PrimaryOrBuilder extends MessageOrBuilder
{
}
