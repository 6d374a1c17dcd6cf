package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/** The rule source that owns an {@link ObjectClassFilter}, the class filter it hands the instrumentation. */
interface FilterProvider {
}
