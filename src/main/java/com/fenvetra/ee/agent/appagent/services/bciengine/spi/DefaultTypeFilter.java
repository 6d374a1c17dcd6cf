package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Type filter that leaves the decision to the rule's other filters.
 */
public class DefaultTypeFilter extends TypeFilter {
}
