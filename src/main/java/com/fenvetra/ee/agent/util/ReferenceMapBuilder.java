package com.fenvetra.ee.agent.util;

/**
 * Builds an unbounded reference cache (see {@link RuleCounterMapBuilder}).
 */
public class ReferenceMapBuilder extends RuleCounterMapBuilder {
}
