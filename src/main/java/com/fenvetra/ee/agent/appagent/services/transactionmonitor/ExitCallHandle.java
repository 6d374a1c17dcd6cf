package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Handle on an exit call of a transaction with the calls, errors and times accumulated on it.
 */
public interface ExitCallHandle {

    int getCallCount();

    long getTotalTime();

    long getTotalCpu();

    int getErrorCount();

    long getTotalWait();

    long getTotalWaitCpu();

    boolean hasCalls();
}
