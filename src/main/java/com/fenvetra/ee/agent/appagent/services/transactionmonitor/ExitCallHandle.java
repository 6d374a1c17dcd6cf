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

    default boolean hasSocketData() {
        return hasCalls();
    }

    default long getReadCount() {
        return getCallCount();
    }

    default long getReadTime() {
        return getTotalTime();
    }

    default long getReadBytes() {
        return getTotalCpu();
    }

    default long getWriteCount() {
        return getErrorCount();
    }

    default long getWriteTime() {
        return getTotalWait();
    }

    default long getWriteBytes() {
        return getTotalWaitCpu();
    }
}
