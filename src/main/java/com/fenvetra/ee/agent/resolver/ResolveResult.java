package com.fenvetra.ee.agent.resolver;

/**
 * What {@link ResolverClient#fetch(boolean, boolean)} fetched: the configuration text and the host
 * names, each only when asked for.
 */
class ResolveResult {
    String config;
    String[] hosts;
}
