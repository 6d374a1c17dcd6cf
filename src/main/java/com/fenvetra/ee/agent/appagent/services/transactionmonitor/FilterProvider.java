package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/** The rule source that owns an {@link ObjectClassFilter}, a {@link PrefixExclusionFilter} or a pojo2 ClassPreloadFilter, the class filter it hands the instrumentation. */
public interface FilterProvider {
}
