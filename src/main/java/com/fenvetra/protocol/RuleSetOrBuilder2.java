package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of RuleSet4 (a metric definition header and a rule body), implemented by RuleSet4 and
 * its builder RuleSetBuilder2.
 */
public interface RuleSetOrBuilder2 extends MessageOrBuilder {
    boolean hasHeader();
    MetricDefinition getHeader();
    MetricDefinitionOrBuilder getHeaderOrBuilder();
    boolean hasBody();
    RuleBody getBody();
    RuleBodyOrBuilder getBodyOrBuilder();
}
