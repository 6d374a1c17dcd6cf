package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

/**
 * How a JMX metric rule's query expression compares an MBean attribute with its value:
 * whole match, substring, prefix or suffix.
 */
public enum QueryExpressionType {
    EQUALS, CONTAINS, STARTS_WITH, ENDS_WITH
}
