package com.fenvetra.ee.agent.appagent.services;

/**
 * Records the timing data of a transaction (end-user data, exit calls) when enabled.
 */
public interface TransactionTimingRecorder {
    boolean isEnabled();

    void record(Object data);
}
