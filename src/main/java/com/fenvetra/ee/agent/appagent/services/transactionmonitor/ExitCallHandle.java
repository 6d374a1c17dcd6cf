package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Handle on an exit call of a transaction with the socket activity accumulated on it: the reads
 * (count, time, bytes) and the writes (count, time, bytes). As a {@link CallInfo} it is what the
 * exit call metrics take.
 */
public interface ExitCallHandle extends CallInfo {

    int getCallCount();

    long getTotalTime();

    long getTotalCpu();

    int getErrorCount();

    long getTotalWait();

    long getTotalWaitCpu();

    boolean hasCalls();
}
