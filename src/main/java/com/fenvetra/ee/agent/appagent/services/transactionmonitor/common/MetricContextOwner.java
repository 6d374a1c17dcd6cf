package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/** The interceptor that owns a {@link MetricContextThreadLocal}, the per-thread store of its metric contexts. */
interface MetricContextOwner {
}
