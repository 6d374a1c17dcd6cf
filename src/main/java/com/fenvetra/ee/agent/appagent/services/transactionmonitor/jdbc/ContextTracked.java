package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.util.ContextHolder;

/**
 * A JDBC tracker that keeps its transaction context per thread.
 */
public interface ContextTracked {

    /** @return the per-thread holder of the tracker's transaction context */
    ContextHolder<TransactionContext> getContextHolder();
}
