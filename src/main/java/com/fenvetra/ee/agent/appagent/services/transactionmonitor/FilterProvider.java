package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/** The rule source that owns an {@link ObjectClassFilter} or a {@link PrefixExclusionFilter}, the class filter it hands the instrumentation. */
interface FilterProvider {
}
