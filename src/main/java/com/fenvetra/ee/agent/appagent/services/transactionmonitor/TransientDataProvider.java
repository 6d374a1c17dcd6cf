package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.events.TransientEventData;

/**
 * A source of data for a business transaction discovery session. The discovery service starts it
 * with the session, hands it the data dispatched to its type, asks it for an event each time the
 * pending events are collected, and resets it when the session ends.
 */
public interface TransientDataProvider {

    /** A discovery session with the given id started. */
    void onSessionStart(String sessionId);

    /** Data dispatched to this provider while the session runs. */
    void onTarget(Object data);

    /** The event carrying the data collected so far, or null when there is nothing to send. */
    TransientEventData buildEvent(TransientBTDiscoveryConfig config);

    /** The session ended: drops the collected data. */
    void reset();
}
