/*
 * Declares has-checks for affected entity type, match operator, node type and pattern, and reads
 * the pattern as text or as bytes.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by NodeFilter and NodeFilterBuilder.
 */
public interface NodeFilterOrBuilder extends MessageOrBuilder {
    boolean hasAffectedEntityType();
    boolean hasMatchOperator();
    boolean hasNodeType();
    String getPattern();
    ByteString getPatternBytes();
    boolean hasPattern();
}
