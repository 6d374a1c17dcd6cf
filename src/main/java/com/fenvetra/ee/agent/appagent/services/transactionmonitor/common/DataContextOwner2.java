package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/** The interceptor that owns a {@link DataContextThreadLocal2}, the per-thread store of its data-collector contexts. */
interface DataContextOwner2 {
}
