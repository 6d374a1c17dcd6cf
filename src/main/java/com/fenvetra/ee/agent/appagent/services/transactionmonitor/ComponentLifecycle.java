package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

public interface ComponentLifecycle
{
    /**
     * Called when the service should start.
     */
    void onStart();

    /**
     * Called when the service should end.
     */
    void onEnd();
}
