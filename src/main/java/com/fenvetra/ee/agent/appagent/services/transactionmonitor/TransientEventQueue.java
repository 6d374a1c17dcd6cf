package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.events.TransientEventData;

/**
 * a queue from which the agent can emit
 * required transient data back to the controller.
 */
public interface TransientEventQueue
{
    TransientEventData createEvent(TransientBTDiscoveryConfig transientBTDiscoveryConfig);

    public void record(Object ... args);

    void setSessionId(String sessionId);

    void reset();

    void clearQueue();
}
