package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

/**
 * The retry state of an operation that is tried again until it is committed or its retries
 * run out.
 */
public interface RetryableOperationState {
    void setCommitted(boolean committed);

    int getRetries();

    void incrementRetries();

    int getRemaining();
}
