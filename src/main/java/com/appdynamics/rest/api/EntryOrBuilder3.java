/*
 * Declares the reads that a message and its builder both offer: action and condition counts,
 * presence of an enabled flag, and name and type as String or raw bytes.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by RuleConfig and RuleMessageBuilder.
 */
public interface EntryOrBuilder3 extends MessageOrBuilder {
    int getActionsCount();
    int getConditionsCount();
    boolean hasEnabled();
    String getName();
    ByteString getNameBytes();
    boolean hasName();
    String getType();
    ByteString getTypeBytes();
    boolean hasType();
}
