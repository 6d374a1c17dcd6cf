package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

/**
 * What the transaction monitor asks of the JDBC call tracking: switching it on and off, and
 * dropping the calls a thread still has open when its transaction ends. {@link JdbcCallTracker}
 * is the tracker.
 */
public interface JdbcTracker {

    void enableTracking();

    void disableTracking();

    /** Drops the open JDBC calls of the current thread. */
    void clearCurrentThread();

    /** Drops the open JDBC calls of the given thread. */
    void clearThread(Thread thread);
}
