package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

/**
 * Decides which caught throwables are not turned into errors at all (ErrorHandling.createErrorInfo).
 */
public interface ThrowableFilter {

    /** Whether the throwable is left out. */
    boolean isFiltered(Throwable t);
}
