package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Polls the JVM for deadlocked threads and reports them; the instrumentation service creates it.
 */
public interface DeadlockDetector extends Runnable {
    /** (Re)schedules the poll every given number of seconds. */
    void setPollIntervalSeconds(int seconds);
}
